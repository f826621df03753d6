package com.didi.sdk.tools.utils.ktx

import android.content.res.Resources

/** dp to px at the system density. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/** dp to px at the system density. */
fun Float.toPx(): Float = dpToPx()
