package com.didi.payment.base.log;

import android.util.Log;

public class LogUtil {
    public static void warn(String tag, String module, String msg) {
        // The module goes before the message, as "module: msg".
        Log.w(tag, module + ": " + msg);
    }
}
