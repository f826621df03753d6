package com.didi.sdk.foundation.tools

import com.didi.sdk.tools.utils.ktx.appContext

/** Colours from the app's resources. */
object ResourcesHelper {
    /**
     * Context.getColor is available from API 23 on.
     */
    @JvmStatic
    fun getColor(resId: Int): Int = appContext.getColor(resId)
}
