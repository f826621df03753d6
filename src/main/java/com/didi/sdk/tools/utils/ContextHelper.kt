package com.didi.sdk.tools.utils

import android.content.Context
import android.os.Handler
import android.os.Looper

/** Runs a block on the main thread of a context. */
object ContextHelper {

    @JvmStatic
    fun runInContext(context: Context, block: () -> Unit) {
        // On the main thread the block runs at once, before this returns; elsewhere it runs later.
        if (Looper.myLooper() == context.mainLooper) block() else Handler(context.mainLooper).post(block)
    }
}
