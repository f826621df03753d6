/*
 * Thin wrappers over android.util.Log that write info, error and debug messages under the shared
 * tag TheOneExecutors.
 */
package com.didi.sdk.the_one_executors.twohundredeighteenefbwtrode

import android.util.Log

object LogUtil {
    fun logInfo(info: String) {
        Log.i("TheOneExecutors", info)
    }

    fun logError(error: String) {
        Log.e("TheOneExecutors", error)
    }

    fun logDebug(debug: String) {
        Log.d("TheOneExecutors", debug)
    }
}
