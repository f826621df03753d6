package com.didi.sdk.tools.utils

import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat

/** Colours a window's status bar from a colour resource, with dark icons on a light bar. */
object StatusBarUtils {
    @JvmStatic
    fun setStatusBarColor(window: Window?, colorRes: Int, lightBar: Boolean) {
        window ?: return
        // This colour shows only when the window draws its system bar backgrounds.
        window.statusBarColor = ContextCompat.getColor(window.context, colorRes)
        val flags = window.decorView.systemUiVisibility
        // Only the light-status-bar bit changes and the other flags stay; dark icons take effect
        // from API 23.
        window.decorView.systemUiVisibility =
            if (lightBar) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
