package com.didi.sdk.business.api;

import android.app.Application;

/** The app and its privacy status, as the business modules read them. */
public final class BusinessInfoConfig {

    private final Application app;
    private final boolean privacyStatus;

    private BusinessInfoConfig(Application app, boolean privacyStatus) {
        this.app = app;
        this.privacyStatus = privacyStatus;
    }

    public Application getApp() {
        return app;
    }

    public boolean getPrivacyStatus() {
        return privacyStatus;
    }

    /**
     * privacyStatus is false unless it is set. The app is given only to build.
     */
    public static final class Builder {
        private boolean privacyStatus;

        public Builder setPrivacyStatus(boolean privacyStatus) {
            this.privacyStatus = privacyStatus;
            return this;
        }

        /**
         * The app is not checked, so a null app is kept as given.
         */
        public BusinessInfoConfig build(Application app) {
            return new BusinessInfoConfig(app, privacyStatus);
        }
    }
}
