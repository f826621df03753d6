package com.didi.unifylogin.api;

public class LoginApiConfig {
    /**
     * A process-wide flag; it stays false until setEncryptEnabled(true) is called.
     */
    private static boolean encryptEnabled;

    public static boolean isEncryptEnabled() {
        return encryptEnabled;
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }
}
