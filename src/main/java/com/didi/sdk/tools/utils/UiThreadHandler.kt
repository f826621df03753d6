package com.didi.sdk.tools.utils

/** Posts work to the main thread; served by ThreadUtils. */
class UiThreadHandler {
    /**
     * Same main handler as ThreadUtils, so removeCallbacks here cancels posts made through either.
     */
    companion object {
        @JvmStatic
        fun post(runnable: Runnable) = ThreadUtils.post(runnable)

        @JvmStatic
        fun postDelayed(runnable: Runnable, delayMillis: Long) = ThreadUtils.postDelayed(runnable, delayMillis)

        @JvmStatic
        fun removeCallbacks(runnable: Runnable) = ThreadUtils.removeCallbacks(runnable)
    }
}
