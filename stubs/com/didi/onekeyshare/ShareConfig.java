// Stand-in for the share SDK's settings (com.didi.onekeyshare): holds the panel theme.
package com.didi.onekeyshare;

public class ShareConfig {
    private static final ShareConfig INSTANCE = new ShareConfig();
    private Object defaultTheme;

    public static ShareConfig getInstance() {
        return INSTANCE;
    }

    public void setDefaultTheme(Object theme) {
        defaultTheme = theme;
    }

    public Object getDefaultTheme() {
        return defaultTheme;
    }
}
