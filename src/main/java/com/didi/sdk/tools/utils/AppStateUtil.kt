package com.didi.sdk.tools.utils

import android.app.ActivityManager
import android.content.Context

/** The app's process state. */
class AppStateUtil {
    object Foreground {
        /** Whether this app's process is the one the user sees. */
        @JvmStatic
        fun isAppForeground(context: Context): Boolean {
            // A missing service answers false.
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
            // May be null, which gives false; from Android 5 it lists only this app's own
            // processes, which is enough here.
            return am.runningAppProcesses.orEmpty().any {
                it.processName == context.packageName &&
                    it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
    }
}
