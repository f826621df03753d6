/*
 * Shares one application Context process-wide through a static field; getAppContext returns null
 * until setAppContext has run.
 */
package app.context;

import android.content.Context;

/**
 * Provide app context
 */
public final class AppContextHolder {
    private static Context appContext;

    public static void setAppContext(Context context) {
        // Keeping the application Context, not the caller's, avoids holding an Activity alive.
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
