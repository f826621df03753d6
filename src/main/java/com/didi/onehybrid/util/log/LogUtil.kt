package com.didi.onehybrid.util.log

import android.util.Log

/** The hybrid kit's log. */
object LogUtil {
    /**
     * log writes at info level; d writes at debug level.
     */
    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
