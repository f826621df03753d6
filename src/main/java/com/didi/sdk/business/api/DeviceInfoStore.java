package com.didi.sdk.business.api;

/** The device's identifiers that requests may carry. */
public final class DeviceInfoStore {

    private static final DeviceInfoStore INSTANCE = new DeviceInfoStore();

    private DeviceInfoStore() {
    }

    public static DeviceInfoStore getInstance() {
        return INSTANCE;
    }

    /** Null: apps may not read the IMEI since Android 10. */
    public String getImei() {
        // Never returns an identifier, so callers must handle null.
        return null;
    }
}
