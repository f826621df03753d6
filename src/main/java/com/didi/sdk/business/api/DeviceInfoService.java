package com.didi.sdk.business.api;

import android.os.Build;

/** Facts about the device the app runs on. */
public final class DeviceInfoService {

    private static final DeviceInfoService INSTANCE = new DeviceInfoService();

    private DeviceInfoService() {
    }

    public static DeviceInfoService getInstance() {
        return INSTANCE;
    }

    public String getModel() {
        // Read from the system on each call.
        return Build.MODEL;
    }
}
