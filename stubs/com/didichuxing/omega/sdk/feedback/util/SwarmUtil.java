// Stand-in for the analytics SDK's feedback helper com.didichuxing.omega.sdk.feedback.util.SwarmUtil: the app it runs in.
package com.didichuxing.omega.sdk.feedback.util;

import android.content.Context;

import app.context.AppContextHolder;

public final class SwarmUtil {
    /** The application context the host set at start. */
    public static Context getApplication() {
        return AppContextHolder.getAppContext();
    }
}
