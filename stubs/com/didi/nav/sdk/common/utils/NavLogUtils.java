// Stand-in for the navigation SDK's log (com.didi.nav.sdk).
package com.didi.nav.sdk.common.utils;

import android.util.Log;

public class NavLogUtils {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
