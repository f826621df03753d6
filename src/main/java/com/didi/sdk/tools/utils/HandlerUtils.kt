package com.didi.sdk.tools.utils

/** Main-thread posting under this name; served by UiThreadHandler. */
object HandlerUtils {
    /**
     * Unlike HandlerUtil, these calls go to UiThreadHandler, not ThreadUtils.
     */
    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) = UiThreadHandler.postDelayed(runnable, delayMillis)

    @JvmStatic
    fun removeCallbacks(runnable: Runnable) = UiThreadHandler.removeCallbacks(runnable)
}
