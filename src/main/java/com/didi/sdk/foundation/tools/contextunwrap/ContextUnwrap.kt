package com.didi.sdk.foundation.tools.contextunwrap

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.appcompat.view.ContextThemeWrapper as AppCompatContextThemeWrapper

/**
 * Returns this context if it is an [Activity]; otherwise strips one level of
 * theme wrapping (AppCompat or platform) and returns the base context.
 */
fun Context.activityContext() = if (this !is Activity) {
    // Only one wrapper level is removed, so a doubly wrapped context returns the inner wrapper,
    // which may still not be an Activity.
    when (this) {
        is AppCompatContextThemeWrapper -> baseContext
        is ContextThemeWrapper -> baseContext
        else -> this
    }
} else {
    this
}
