package com.didi.sdk.business.api;

import android.app.Application;

/** The logger a business assembles for the app; this app assembles none, so the built-in one is used. */
public final class LogFactory {

    private static final LogFactory INSTANCE = new LogFactory();

    private LogFactory() {
    }

    public static LogFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Always null, which callers take as the sign to use the built-in logger.
     */
    public LogConfig create(Application app) {
        return null;
    }
}
