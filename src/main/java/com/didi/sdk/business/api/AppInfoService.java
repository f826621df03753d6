package com.didi.sdk.business.api;

import android.content.pm.ApplicationInfo;

import com.didichuxing.apollo.sdk.Apollo;

/** Facts about the installed app. */
public final class AppInfoService {

    private static final AppInfoService INSTANCE = new AppInfoService();

    private AppInfoService() {
    }

    public static AppInfoService getInstance() {
        return INSTANCE;
    }

    /**
     * Gives the same instance as getInstance.
     */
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
        // Needs the app context; a null context throws here.
        return (ContextProvider.getInstance().getAppContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Whether the fun-order theme is on, as the toggle service's "hhdriver_fun_order" says. */
    public boolean isFunOrderEnabled() {
        // Read from the toggle service on each call, so the answer can change while the app runs.
        return Apollo.getToggle("hhdriver_fun_order").allow();
    }

    /** The theme colour as "#RRGGBB". */
    public String getPrimaryColorStr() {
        // Alpha is masked off and six hex digits are kept: 0xFF2196F3 gives "#2196F3".
        return String.format("#%06X", 0xFFFFFF & ThemeManager.getInstance().getThemeColor());
    }
}
