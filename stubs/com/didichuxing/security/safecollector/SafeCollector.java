// Stand-in for the device-facts collector com.didichuxing.security.safecollector.SafeCollector.
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.TimeZone;

public final class SafeCollector {

    private SafeCollector() {
    }

    /** The device's time zone id, e.g. "Asia/Shanghai". */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
