package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper

/** Posts work to the main thread. */
class UiThreadHandler {
    companion object {
        private val handler by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic
        fun post(runnable: Runnable) {
            handler.post(runnable)
        }

        @JvmStatic
        fun postDelayed(runnable: Runnable, delayMillis: Long) {
            handler.postDelayed(runnable, delayMillis)
        }

        @JvmStatic
        fun removeCallbacks(runnable: Runnable) {
            handler.removeCallbacks(runnable)
        }
    }
}
