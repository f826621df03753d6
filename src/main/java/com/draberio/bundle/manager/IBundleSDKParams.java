package com.draberio.bundle.manager;

import android.os.Build;

import java.util.Map;

/** The host's common request params for the bundle manager. */
public interface IBundleSDKParams {
    int getAccessKeyId();

    String getAppVersion();

    int getCityId();

    Map<String, Object> getExtraParams();

    String getInterfaceVersion();

    String getRNVersion();

    String getToken();

    /** From the extra params' "channel", else empty. */
    default String getChannel() {
        // getExtraParams must not return null; a missing or null value gives an empty string.
        Object channel = getExtraParams().get("channel");
        return channel == null ? "" : channel.toString();
    }

    /** From the extra params' "deviceId", else empty. */
    default String getDeviceId() {
        Object deviceId = getExtraParams().get("deviceId");
        return deviceId == null ? "" : deviceId.toString();
    }

    default String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    default String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Equals getInterfaceVersion unless an implementation overrides it.
     */
    default String getSdkVersion() {
        return getInterfaceVersion();
    }
}
