package com.didi.sdk.foundation.tools

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.didi.sdk.tools.utils.ktx.getAppContext

/** Resources of the application context. */
object ResourceHelper {
    /**
     * With no parent, the layout root's layout_ attributes are dropped, and the view is themed by
     * the application context, not an activity.
     */
    @JvmStatic
    fun inflate(@LayoutRes id: Int): View = LayoutInflater.from(getAppContext()).inflate(id, null)

    @JvmStatic
    fun getString(@StringRes id: Int): String = getAppContext().getString(id)

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes id: Int): Int = getAppContext().resources.getDimensionPixelSize(id)
}
