package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.BusinessLog

/** The push module's log. */
object PushLogger {
    /**
     * Info level only. It writes to the same log as PushUtil.log.
     */
    fun i(tag: String, msg: String) = BusinessLog.getInstance().info(tag, msg)
}
