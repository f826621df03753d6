// Stand-in for the security SDK's app collector (com.didichuxing.security.safecollector): the running app's versions.
package com.didichuxing.security.safecollector;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageInfo;

public class AppInfo {
    public static String getAppVersion() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getBuildVersion() {
        PackageInfo info = packageInfo();
        return info == null ? "" : String.valueOf(info.getLongVersionCode());
    }

    private static PackageInfo packageInfo() {
        try {
            Application app = ActivityThread.currentApplication();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
