package com.sdk.address.util

import android.content.Context

/** dp to pixels for the address views. */
object DisplayUtils {
    /**
     * Adding 0.5 before truncating rounds to nearest. Example: 10 dp at density 2.625 is 26.25,
     * plus 0.5 is 26.75, giving 26 px.
     */
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

/** The same conversion under the name SugHomeCompanyItemView uses. */
object DisplayUtil {
    fun dp2px(context: Context, dp: Float): Int = DisplayUtils.dpToPx(context, dp)
}

/** The same conversion under the name WayPointAddTipsViewV6 uses. */
object DensityUtil {
    fun dip2px(context: Context, dp: Float): Int = DisplayUtils.dpToPx(context, dp)
}
