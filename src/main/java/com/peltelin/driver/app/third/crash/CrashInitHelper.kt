package com.peltelin.driver.app.third.crash

import android.app.Application
import android.util.Log
import com.peltelin.driver.util.CrashMessageUtil

/** Logs the crash message of an uncaught throwable, then hands it on to the previous handler. */
object CrashInitHelper {

    private const val TAG = "CrashInitHelper"

    private var installed = false

    @JvmStatic
    fun init(app: Application) {
        // A second call would wrap this handler in itself and log each crash twice.
        if (installed) return
        installed = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            Log.e(TAG, CrashMessageUtil.createCrashMessage(app, throwable))
            // Handing on keeps the previous handler's behaviour. With none, the throwable ends
            // here.
            previous?.uncaughtException(thread, throwable)
        }
    }
}
