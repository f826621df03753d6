/*
 * Supplies a new Handler bound to the main looper each time it is invoked as a function.
 */
package com.didi.sdk.walknavigationline

import android.os.Handler
import android.os.Looper

object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler {
        return createMainHandler()
    }

    fun createMainHandler(): Handler {
        return Handler(Looper.getMainLooper());
    }
}
