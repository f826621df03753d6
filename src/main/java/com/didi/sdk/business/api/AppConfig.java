package com.didi.sdk.business.api;

import android.content.Context;
import android.provider.Settings;

/** The device id and the signed-in driver's token, as the logger reports them. */
public final class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        Context context = ContextProvider.getInstance().getAppContext();
        // Null before the app context exists; otherwise ANDROID_ID, which newer Android scopes per
        // signing key.
        return context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getToken() {
        return BusinessEnvironment.getInstance().getToken();
    }
}
