/*
 * Sets the alpha byte of an ARGB color int from either a 0..1 fraction or a 0..255 int, clamped to
 * 0..255; the member extensions only call the companion functions.
 */
package com.didi.sdk.tools.utils

import kotlin.math.max
import kotlin.math.min

class ColorUtil {

    fun Int.getWithAlpha(alpha: Float): Int {
        return getColorWithAlpha(this, alpha)
    }

    fun Int.getWithAlphaInt(alpha: Int): Int {
        return getColorWithAlphaInt(this, alpha)
    }

    companion object {
        @JvmStatic
        fun getColorWithAlpha(color: Int, alpha: Float): Int {
            val scaled = (alpha * 255).toInt()
            // Truncates before clamping, so alpha 0.5 gives 127 and 0xFF112233 becomes 0x7F112233.
            return (min(255, max(0, scaled)) shl 24) + (color and 0x00FFFFFF)
        }

        @JvmStatic
        fun getColorWithAlphaInt(color: Int, alpha: Int): Int {
            return (min(255, max(0, alpha)) shl 24) + (color and 0x00FFFFFF)
        }
    }
}
