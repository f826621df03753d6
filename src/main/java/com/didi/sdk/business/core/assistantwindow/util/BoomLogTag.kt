package com.didi.sdk.business.core.assistantwindow.util

object BoomLogTag {
    /**
     * Tag for the busy-period log lines; filter logs by it.
     */
    const val TAG = "OrderBoom"
}
