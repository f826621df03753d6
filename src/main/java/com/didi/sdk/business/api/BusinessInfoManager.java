package com.didi.sdk.business.api;

/** Holds the business modules' config once the login page's libraries are set up. */
public final class BusinessInfoManager {

    public static final BusinessInfoManager instance = new BusinessInfoManager();

    private BusinessInfoConfig config;

    private BusinessInfoManager() {
    }

    public void init(BusinessInfoConfig config) {
        this.config = config;
    }

    /**
     * Null until init has run. A later init replaces the config.
     */
    public BusinessInfoConfig getConfig() {
        return config;
    }
}
