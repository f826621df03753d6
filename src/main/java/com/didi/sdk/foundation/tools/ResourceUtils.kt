package com.didi.sdk.foundation.tools

import com.didi.sdk.tools.utils.ktx.appContext

/** Pixel sizes and strings from the app's resources. */
object ResourceUtils {
    /**
     * Rounds to whole pixels, and any non-zero size gives at least 1 px.
     */
    @JvmStatic
    fun getPixelSize(resId: Int): Int = appContext.resources.getDimensionPixelSize(resId)

    @JvmStatic
    fun getString(resId: Int): String = appContext.getString(resId)
}
