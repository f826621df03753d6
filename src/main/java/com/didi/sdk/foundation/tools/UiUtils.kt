package com.didi.sdk.foundation.tools

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.utils.ktx.getAppContext

object UiUtils {
    /** The colour a string like "#FF7F41" names; the colour resource when the string is empty or no colour. */
    @JvmStatic
    fun color(colorStr: String?, @ColorRes defaultRes: Int): Int {
        // The same rule as ResourceUtil.parseColor: null, empty and unparseable text all give the
        // resource colour.
        if (!colorStr.isNullOrEmpty()) {
            try {
                return Color.parseColor(colorStr)
            } catch (e: IllegalArgumentException) {
            }
        }
        return ContextCompat.getColor(getAppContext(), defaultRes)
    }

    @JvmStatic
    fun dpF(dp: Float): Float = dp * getAppContext().resources.displayMetrics.density

    @JvmStatic
    fun dp(dp: Float): Int = (dpF(dp) + 0.5f).toInt()

    /** Fills the drawable with the colours (a gradient when there are several) and rounds its corners. */
    @JvmStatic
    fun gradientDrawable(drawable: GradientDrawable, colors: List<String>, orientation: GradientDrawable.Orientation,
                         topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float): Drawable {
        // Unparseable strings are dropped here, unlike ResourceTools.buildGradient, so the
        // remaining colours close up.
        val parsed = colors.mapNotNull {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        drawable.orientation = orientation
        // No valid colour leaves the fill as it was; one colour gives a solid fill, since a
        // gradient needs at least two.
        when (parsed.size) {
            0 -> {}
            1 -> drawable.setColor(parsed[0])
            else -> drawable.colors = parsed.toIntArray()
        }
        drawable.cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        return drawable
    }
}
