package com.didi.map.sdk.assistant.log;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        // Logs at debug level only, passing the tag to Log.d unchanged.
        Log.d(tag, msg);
    }
}
