package com.didi.sdk.tools.utils.ktx

import android.content.res.Resources

/** A colour resource as a colour. */
fun colorRes(resId: Int): Int = appContext.getColor(resId)

/** The screen's width in pixels. */
fun screenWidth(): Int = appContext.resources.displayMetrics.widthPixels

/** The status bar's height in pixels, 0 when the system names none. */
val statusBarHeight: Int
    get() {
        // Looked up by name in the system resources, so no app context is needed.
        val id = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        // An id of 0 means the name was not found.
        return if (id > 0) Resources.getSystem().getDimensionPixelSize(id) else 0
    }
