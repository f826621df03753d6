package com.didi.sdk.tools.utils.ktx

import android.content.Context
import com.didi.sdk.business.api.ContextProvider

/** The application context. */
val appContext: Context
    get() = ContextProvider.getInstance().appContext

/**
 * Function form of the property; each call reads ContextProvider anew.
 */
fun appContext(): Context = appContext

fun getString(resId: Int): String = appContext.getString(resId)
