package com.didi.sdk.foundation.tools

import android.app.Activity
import android.content.Context
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.ContextProvider

/** The running app: its context, the page on top, and its log. */
object AppRuntime {
    fun getApplicationContext(): Context = ContextProvider.getInstance().appContext

    /**
     * May be null; check it before use.
     */
    fun getTopActivity(): Activity? = ContextProvider.getInstance().currentActivity()

    /**
     * Plain messages are logged at info, those with an exception at warn.
     */
    fun log(msg: String) = BusinessLog.getInstance().info(msg)

    fun log(msg: String, e: Exception) = BusinessLog.getInstance().warn(msg, e)
}
