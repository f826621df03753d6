package com.didi.sdk.business.api

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq

/** Keeps the latest order-paid push for the pages that show payment. */
class PayOrderNotifier private constructor() {
    /**
     * Volatile, so a message set on one thread is seen by pages reading on another. Only the
     * latest message is kept.
     */
    @Volatile
    var latestPayMessage: DriverMsgPayReq? = null
        private set

    fun notifyPayMessage(msg: DriverMsgPayReq) {
        latestPayMessage = msg
    }

    companion object {
        private val instance = PayOrderNotifier()

        @JvmStatic
        fun getInstance() = instance
    }
}
