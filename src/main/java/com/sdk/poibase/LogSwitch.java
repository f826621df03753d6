package com.sdk.poibase;

/** Whether MapLog also sends its lines to the remote logger. */
public class LogSwitch {
    private static boolean remoteLogEnabled = false;

    public static boolean isRemoteLogEnabled() {
        return remoteLogEnabled;
    }

    public static void setRemoteLogEnabled(boolean enabled) {
        remoteLogEnabled = enabled;
    }
}
