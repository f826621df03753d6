package com.didi.sdk.tools.utils

/**
 * Null counts as empty, so callers need no null check first.
 */
object StringUtils {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
