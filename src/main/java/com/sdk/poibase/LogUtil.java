package com.sdk.poibase;

import android.util.Log;

/** Logcat front of the POI modules. */
public class LogUtil {
    /**
     * These are plain pass-throughs: no level check is made here, and the tag is used as given.
     */
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
