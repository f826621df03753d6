package com.didi.sdk.tools.utils.ktx

import android.graphics.drawable.Drawable

/** The app's resources by id. */
object ResourceUtils {
    /**
     * A bad id throws rather than returning null.
     */
    @JvmStatic
    fun getDrawable(resId: Int): Drawable? = appContext.getDrawable(resId)

    @JvmStatic
    fun getString(resId: Int): String = appContext.getString(resId)

    @JvmStatic
    fun getColor(resId: Int): Int = appContext.getColor(resId)
}
