package com.didi.sdk.foundation.tools

import androidx.annotation.StringRes
import com.didi.sdk.tools.utils.ktx.getAppContext

/**
 * String resources read through the application context, usable without an activity.
 */
object ResUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = getAppContext().getString(id)
}
