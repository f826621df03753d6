package com.didi.sdk.foundation.tools

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.ContextProvider

/** Strings, colours and gradients from the app's resources and from server colour strings. */
object ResourceUtil {

    @JvmStatic
    fun getString(resId: Int): String = ContextProvider.getInstance().appContext.getString(resId)

    /** The colour a string like "#FF7F41" names, or the fallback colour resource when it names none. */
    @JvmStatic
    fun parseColor(color: String?, fallbackColorRes: Int): Int {
        // Null and empty go straight to the fallback; only IllegalArgumentException from parsing
        // is caught below.
        if (!color.isNullOrEmpty()) {
            try {
                // "#FF7F41" gives 0xFFFF7F41: #RRGGBB is fully opaque, and #AARRGGBB sets alpha
                // itself.
                return Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
            }
        }
        return ContextCompat.getColor(ContextProvider.getInstance().appContext, fallbackColorRes)
    }

    /** Fills the drawable with a gradient and rounds its corners: top-left, top-right, bottom-right, bottom-left. */
    @JvmStatic
    fun applyGradient(
        drawable: GradientDrawable, startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation,
        topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float
    ): Drawable {
        drawable.orientation = orientation
        // Exactly two stops, start and end.
        drawable.colors = intArrayOf(startColor, endColor)
        // Eight values, an x and y radius per corner, clockwise from top-left, so each corner is a
        // circular arc.
        drawable.cornerRadii = floatArrayOf(
            topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
        )
        return drawable
    }
}
