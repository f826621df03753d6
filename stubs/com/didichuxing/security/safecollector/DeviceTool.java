// Stand-in for the device collector's device info (com.didichuxing.security.safecollector).
package com.didichuxing.security.safecollector;

import android.os.Build;

public class DeviceTool {
    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
