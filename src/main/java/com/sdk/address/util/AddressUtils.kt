package com.sdk.address.util

import android.graphics.drawable.GradientDrawable
import android.widget.TextView

/** The colour helpers as the holders call them; the bodies are those of ColorUtils.kt. */
object AddressUtils {
    /**
     * Each member only forwards to the top-level helper of the same job, so any change in
     * behaviour belongs in that helper.
     */
    fun setTColor(tv: TextView, color: String?) = tv.setTColor(color)

    fun isValidColor(color: String?): Boolean = matchColor(color)

    fun tryCatch(block: () -> Unit) = com.sdk.address.util.tryCatch(block)

    fun setColor(drawable: GradientDrawable, color: String?) = drawable.setColor(color)

    fun setStrokeColor(drawable: GradientDrawable, width: Int, color: String?) = drawable.setStrokeColor(width, color)
}
