package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main thread. */
object HandlerUtil {

    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        main.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun removeCallbacks(task: Runnable) {
        main.removeCallbacks(task)
    }
}
