package com.didi.sdk.business.api;

import android.app.Application;

/** The tracking config a business provides; this app provides none, so the built-in one is used. */
public final class TrackConfigProvider {

    private static final TrackConfigProvider INSTANCE = new TrackConfigProvider();

    private TrackConfigProvider() {
    }

    public static TrackConfigProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Always returns null, whatever app is passed, so a caller must handle a null config.
     */
    public TrackConfig getConfig(Application app) {
        return null;
    }
}
