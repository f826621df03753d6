package com.didi.sdk.tools.utils

/** Runs tasks on the main thread; served by ThreadUtils. */
object HandlerUtil {

    /**
     * Both calls go to ThreadUtils.
     */
    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) = ThreadUtils.postDelayed(task, delayMillis)

    @JvmStatic
    fun removeCallbacks(task: Runnable) = ThreadUtils.removeCallbacks(task)
}
