package com.didi.sdk.business.api;

import android.content.pm.ApplicationInfo;

/** Facts about the installed app. */
public final class AppInfoService {

    private static final AppInfoService INSTANCE = new AppInfoService();

    private AppInfoService() {
    }

    public static AppInfoService getInstance() {
        return INSTANCE;
    }

    public static AppInfoService instance() {
        return INSTANCE;
    }

    public String getAppId() {
        return ThemeManager.getInstance().appId();
    }

    public String getCompanyId() {
        return ThemeManager.getInstance().getCompanyId();
    }

    public String getPackageName() {
        return ThemeManager.getInstance().getPackageName();
    }

    public boolean isDebug() {
        return (ContextProvider.getInstance().getAppContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isFunOrderEnabled() {
        return false;
    }

    /** The theme colour as "#RRGGBB". */
    public String getPrimaryColorStr() {
        return String.format("#%06X", 0xFFFFFF & ThemeManager.getInstance().getThemeColor());
    }
}
