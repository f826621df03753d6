package com.didi.sdk.business.api;

import android.util.Log;

/** The business modules' logger: writes every line to android.util.Log under a tag. */
public final class BusinessLog {

    private static final String TAG = "BusinessLog";
    private static final BusinessLog INSTANCE = new BusinessLog();

    private BusinessLog() {
    }

    public static BusinessLog getInstance() {
        return INSTANCE;
    }

    public static BusinessLog getLogger() {
        return INSTANCE;
    }

    public void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public void info(String tag, String msg) {
        Log.i(tagOf(tag), String.valueOf(msg));
    }

    public void i(String tag, String msg) {
        info(tag, msg);
    }

    public void log(String msg) {
        info(msg);
    }

    public void log(String tag, String msg) {
        info(tag, msg);
    }

    public void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public void debug(String tag, String msg) {
        Log.d(tagOf(tag), String.valueOf(msg));
    }

    public void d(String tag, String msg) {
        debug(tag, msg);
    }

    public void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public void warn(String msg, Throwable t) {
        Log.w(TAG, String.valueOf(msg), t);
    }

    public void warn(String tag, String msg, Throwable t) {
        Log.w(tagOf(tag), String.valueOf(msg), t);
    }

    public void w(String tag, String msg) {
        Log.w(tagOf(tag), String.valueOf(msg));
    }

    public void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public void error(String tag, String msg) {
        Log.e(tagOf(tag), String.valueOf(msg));
    }

    public void error(String tag, String msg, Throwable t) {
        Log.e(tagOf(tag), String.valueOf(msg), t);
    }

    public void logError(String tag, String msg) {
        error(tag, msg);
    }

    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? TAG : tag;
    }
}
