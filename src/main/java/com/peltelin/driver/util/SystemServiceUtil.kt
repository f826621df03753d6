package com.peltelin.driver.util

import android.content.Context

/** Looks up a system service by name; null when the context has none by that name. */
object SystemServiceUtil {

    @JvmStatic
    fun getSystemService(context: Context, name: String): Any? = context.applicationContext.getSystemService(name)
}
