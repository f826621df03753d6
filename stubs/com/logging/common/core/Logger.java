// Stand-in for the logging library com.logging.common.core.Logger: tagged lines to logcat.
package com.logging.common.core;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static String buildTag(String name) {
        return "Ultron-" + name;
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
