/*
 * Brings the app's task to the front. Each variant takes the task of AppRuntime's top activity and
 * asks ActivityManager to move it forward; bringAppForegroundIfNot does so only when the app is in
 * the background.
 */
package com.didi.sdk.foundation.tools

import android.app.ActivityManager
import android.content.Context
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.tools.utils.AppStateUtil

class AppUtil {

    companion object {
        /**
         * 如果应用不在前台，拉起应用进入前台
         */
        @JvmStatic
        fun bringAppForegroundIfNot() {
            val context = AppRuntime.getApplicationContext()
            // A foreground app is left alone, so calling this repeatedly is harmless.
            if (!AppStateUtil.Foreground.isAppForeground(context)) {
                bringActivityToFront(context)
            }
        }

        @JvmStatic
        fun bringActivityToFront(context: Context) {
            // The context argument only supplies the system service; the task to raise comes from
            // the top activity.
            val activity = AppRuntime.getTopActivity()
            if (activity == null) {
                BusinessLog.getInstance().warn("bringActivityToFront fail")
                return
            }
            try {
                (com.peltelin.driver.util.SystemServiceHelper.getSystemService(context.applicationContext, Context.ACTIVITY_SERVICE) as ActivityManager).moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            } catch (e: Exception) {
                // Failures are logged and swallowed, so callers never see the exception.
                BusinessLog.getInstance().warn("AppUtil", "failed to bringActivityToFront. ", e)
            }
        }

        @JvmStatic
        fun bringActivityToFront() {
            // Same as the overload, but uses AppRuntime's application context and logs through
            // AppRuntime.log.
            val activity = AppRuntime.getTopActivity()
            if (activity == null) {
                AppRuntime.log("bringActivityToFront fail")
                return
            }
            try {
                (com.peltelin.driver.util.SystemServiceHelper.getSystemService(AppRuntime.getApplicationContext(), Context.ACTIVITY_SERVICE) as ActivityManager).moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            } catch (e: Exception) {
                AppRuntime.log("AppUtil failed to bringActivityToFront. ", e)
            }
        }
    }
}
