package com.didi.sdk.tools.utils

/** Drops a click that follows the last accepted one too fast (the same rule as ClickFilter). */
object ClickUtil {
    /**
     * Shares ClickFilter's last-click time, so a click through either counts against both.
     */
    @JvmStatic
    fun isFastClick(): Boolean = ClickFilter.isFastClick()
}
