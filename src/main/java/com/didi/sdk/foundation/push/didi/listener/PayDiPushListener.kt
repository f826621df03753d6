package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.squareup.wire.Wire

/** Takes order-paid messages off the long link and hands them to [onReceived]. */
abstract class PayDiPushListener : AbsPushRcvDataListener(), DiPushListener {
    /**
     * The same Wire instance parses every message and is handed to onReceived.
     */
    private val wire = Wire()

    abstract fun onReceived(wire: Wire, msg: DriverMsgPayReq)

    override fun onReceive(msgType: Int, data: ByteArray?) {
        // Only order-paid messages with data are handled. Everything else on the link is ignored.
        if (msgType != MsgType.kMsgTypeDriverMsgPayReq.value || data == null) return
        // A payload that does not parse is dropped without a log, and onReceived is not called.
        runCatching { wire.parseFrom(data, DriverMsgPayReq::class.java) }.getOrNull()?.let { onReceived(wire, it) }
    }
}
