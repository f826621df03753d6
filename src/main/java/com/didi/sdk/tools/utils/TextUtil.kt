package com.didi.sdk.tools.utils

/** Text checks. */
object TextUtil {
    /**
     * True for null as well as for "".
     */
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
