// Stand-in for the security SDK's device collector (com.didichuxing.security.safecollector): the app id and model.
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.os.Build;

public class DeviceInfo {
    public static String getAppIdentifier(Context context) {
        return context.getPackageName();
    }

    public static String model() {
        return Build.MODEL;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
