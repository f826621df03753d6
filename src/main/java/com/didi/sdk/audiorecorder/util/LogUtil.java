package com.didi.sdk.audiorecorder.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "AudioRecorder";

    public static void info(String tag, String msg) {
        // Always logged under "AudioRecorder", with the tag put before the message and no
        // separator.
        Log.i(TAG, tag + msg);
    }

    public static void error(String msg, Exception e) {
        Log.e(TAG, msg, e);
    }
}
