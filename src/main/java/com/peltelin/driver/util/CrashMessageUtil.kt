package com.peltelin.driver.util

import android.app.Application
import android.content.Context
import android.util.Log
import java.io.File

object CrashMessageUtil {

    /** The app, its version and the throwable's stack trace, as the crash log records them. */
    @JvmStatic
    fun createCrashMessage(app: Application, throwable: Throwable): String {
        // A failed version lookup leaves the version blank instead of breaking the crash message.
        val version = try {
            app.packageManager.getPackageInfo(app.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        return "${app.packageName} ${version ?: ""}\n${Log.getStackTraceString(throwable)}"
    }

    /**
     * Clears the app's cached data before a restart. Shared preferences stay, so the agreement and
     * launcher page saved just before survive the restart.
     */
    @JvmStatic
    fun clearAppData(context: Context) {
        // Only the contents of cacheDir are deleted. The directory itself and everything outside
        // it stay.
        context.cacheDir?.listFiles()?.forEach(File::deleteRecursively)
    }
}
