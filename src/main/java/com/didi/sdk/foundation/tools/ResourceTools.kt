package com.didi.sdk.foundation.tools

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.didi.sdk.tools.utils.ktx.appContext

/** Dimensions from the app's resources, and gradients from server colour strings. */
object ResourceTools {
    @JvmStatic
    fun getDimension(resId: Int): Float = appContext.resources.getDimension(resId)

    /** Fills the drawable from the first to the last colour; a colour that doesn't parse is transparent. */
    @JvmStatic
    fun buildGradient(
        drawable: GradientDrawable, colors: List<String>?, orientation: GradientDrawable.Orientation,
        topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float
    ): Drawable {
        // A bad colour turns transparent rather than being dropped, so positions stay: ["#FF0000",
        // "bad"] fades from red to transparent. Only the first and last are used.
        val parsed = colors.orEmpty().map { runCatching { Color.parseColor(it) }.getOrDefault(Color.TRANSPARENT) }
        // A null or empty list gives a fully transparent fill.
        return ResourceUtil.applyGradient(
            drawable, parsed.firstOrNull() ?: Color.TRANSPARENT, parsed.lastOrNull() ?: Color.TRANSPARENT,
            orientation, topLeft, topRight, bottomRight, bottomLeft
        )
    }
}
