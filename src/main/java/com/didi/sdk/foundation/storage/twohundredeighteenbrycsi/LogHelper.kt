package com.didi.sdk.foundation.storage.twohundredeighteenbrycsi

import android.util.Log
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.foundation.storage.core.kvfactory.KVStorageFactory

/**
 * System logs go to android.util.Log only while the storage log switch is on;
 * all other logs go to BusinessLog.
 */
object LogHelper {
    @JvmStatic
    val instance: LogHelper get() = this

    /**
     * Non-system messages are joined as "tag msg" into one debug string and always logged,
     * whatever the switch says.
     */
    fun d(tag: String, msg: String, systemLog: Boolean) {
        if (!systemLog) {
            BusinessLog.getInstance().debug("$tag $msg")
        } else {
            // When the switch is off, system logs are dropped entirely and never fall back to
            // BusinessLog.
            if (KVStorageFactory.Companion.getInstance().isLogEnabled()) {
                Log.d(tag, msg)
            }
        }
    }

    fun e(tag: String, msg: String, throwable: Throwable?, systemLog: Boolean) {
        if (!systemLog) {
            BusinessLog.getInstance().error(tag, msg, throwable)
        } else {
            // The throwable may be null and is passed through unchanged to both sinks.
            if (KVStorageFactory.Companion.getInstance().isLogEnabled()) {
                Log.e(tag, msg, throwable)
            }
        }
    }
}
