package com.didi.sdk.tools.utils

import android.content.res.Resources

/**
 * Uses the system display density: 16 dp at 3.0 is 48.5, which rounds down to 48.
 */
object DensityUtils {
    /** dp to px at the system density, rounded. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
