package com.didi.sdk.tools.utils

import android.app.Activity

/**
 * A finishing activity counts as destroyed, since it is already closing.
 */
object ActivityUtil {
    /** True when there is no activity or it is finishing or destroyed. */
    @JvmStatic
    fun isActivityDestroyed(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
