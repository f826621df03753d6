package com.didi.sdk.business.api;

import android.content.Context;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/** The app's brand facts: its name, ids and colours. */
public final class ThemeManager {

    public static final ThemeManager instance = new ThemeManager();

    private static final String APP_ID = "peltelin_driver";
    private static final String COMPANY_ID = "1";
    private static final String ACCESS_KEY_ID = "1";
    /**
     * Parsed once when the class loads. Theme, highlight and cursor all use this colour.
     */
    private static final int THEME_COLOR = Color.parseColor("#FF7F41");

    private ThemeManager() {
    }

    public static ThemeManager getInstance() {
        return instance;
    }

    public String appId() {
        return APP_ID;
    }

    public String getAppCode() {
        return APP_ID;
    }

    public String getAppName() {
        // Needs the app context from ContextProvider. The label is read again on each call.
        Context context = ContextProvider.getInstance().getAppContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public String getPackageName() {
        return ContextProvider.getInstance().getAppContext().getPackageName();
    }

    public String getAppVersion() {
        Context context = ContextProvider.getInstance().getAppContext();
        // Any lookup failure gives an empty version instead of throwing.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public String getCompanyId() {
        return COMPANY_ID;
    }

    public String getAccessKeyId() {
        return ACCESS_KEY_ID;
    }

    public int getBizType() {
        return 1;
    }

    public String getAppMarketChannel() {
        return BusinessEnvironment.getInstance().getChannel();
    }

    /** Prefix of the app's own broadcast actions. */
    public String getActionPrefix() {
        // The package name serves as the prefix, so each installed app has its own actions.
        return getPackageName();
    }

    public int getThemeColor() {
        return THEME_COLOR;
    }

    public int getHighlightColor() {
        return THEME_COLOR;
    }

    public int getTextCursorColor() {
        return THEME_COLOR;
    }

    public boolean isStrict() {
        return false;
    }

    /**
     * Same answer as isStrict, which is always false.
     */
    public boolean isStrictMode() {
        return isStrict();
    }

    public boolean isDebug() {
        return AppInfoService.getInstance().isDebug();
    }

    public boolean isFunOrderTheme() {
        return AppInfoService.getInstance().isFunOrderEnabled();
    }

    public boolean isNewStyle() {
        return true;
    }

    public Map<String, Object> getCommonParams() {
        // Builds a new map on each call, so callers may change it freely. It holds the app_id,
        // company_id and app_version keys.
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", APP_ID);
        params.put("company_id", COMPANY_ID);
        params.put("app_version", getAppVersion());
        return params;
    }
}
