package com.didi.sdk.tools.utils

/** Runs tasks off the main thread. */
object ThreadUtil {

    /**
     * Runs on the shared worker pool of ThreadUtils, not on a pool of its own.
     */
    @JvmStatic
    fun runOnBackground(task: () -> Unit) = ThreadUtils.runOnBackground(task)
}
