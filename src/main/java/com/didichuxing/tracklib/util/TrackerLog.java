package com.didichuxing.tracklib.util;

import android.util.Log;

/** The tracker's log. */
public class TrackerLog {
    public static void log(String msg) {
        Log.d("tracklib", msg);
    }
}
