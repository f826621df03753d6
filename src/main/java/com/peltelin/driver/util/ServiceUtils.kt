package com.peltelin.driver.util

import android.content.Context

/** System services, looked up without throwing. */
object ServiceUtils {
    fun getSystemService(context: Context, name: String): Any? =
        try {
            // Any exception becomes null, as does a name with no service.
            context.getSystemService(name)
        } catch (e: Exception) {
            null
        }
}
