package com.didi.sdk.tools.utils

/** Time helpers. */
class TimeUtils {

    /** Keeps a duration in milliseconds at least one second, so a zero interval can't spin. */
    object Formatter {
        /**
         * Example: 0 and 500 give 1000; 2500 stays 2500.
         */
        @JvmStatic
        fun format(millis: Long): Long = maxOf(millis, 1000L)
    }
}
