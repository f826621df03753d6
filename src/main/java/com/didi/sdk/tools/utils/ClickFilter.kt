package com.didi.sdk.tools.utils

import android.os.SystemClock

/** Drops a click that follows the last accepted one too fast. */
object ClickFilter {

    private const val MIN_INTERVAL_MS = 500L
    private var lastClick = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // 0 means no click yet. A rejected click doesn't restart the window: clicks at 1000, 1300
        // and 1600 ms accept the first and third.
        if (lastClick != 0L && now - lastClick < MIN_INTERVAL_MS) {
            return true
        }
        lastClick = now
        return false
    }
}
