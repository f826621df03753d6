package com.didi.sdk.tools.utils.ktx

import java.util.IllegalFormatException

/** Fills a "%s" template; null when the template is empty or doesn't fit the argument. */
object StringFormatUtils {
    @JvmStatic
    fun format(template: String, arg: String?): String? {
        if (template.isEmpty()) return null
        return try {
            // A null arg fills in as "", not "null". Example: "%s km" with "3" gives "3 km".
            String.format(template, arg ?: "")
        } catch (e: IllegalFormatException) {
            null
        }
    }
}
