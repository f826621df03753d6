package com.didi.sdk.tools.utils

/** Runs a block on the main thread after a delay. */
object ThreadUtilNS {
    @JvmStatic
    fun post(block: () -> Unit, delayMillis: Long) {
        // A fresh Runnable wraps each block, so this post can't be cancelled later.
        UiThreadHandler.postDelayed(Runnable { block() }, delayMillis)
    }
}
