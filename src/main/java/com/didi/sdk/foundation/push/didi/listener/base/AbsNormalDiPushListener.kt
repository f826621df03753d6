package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.protobuf.PushMsg
import com.squareup.wire.Message
import com.squareup.wire.Wire

/** Takes app push messages of one payload type and hands the decoded payload to [onReceived]. */
abstract class AbsNormalDiPushListener<T : Message> : AbsPushRcvDataListener(), DiPushListener {
    private val wire = Wire()

    open fun getMsgTypeEnum(): MsgType = MsgType.kMsgTypeAppPushMessageReq

    abstract fun getPayloadTypeEnum(): PushMessageType

    abstract fun getPayloadMsgTypeClazz(): Class<T>

    abstract fun onReceived(wire: Wire, msg: T)

    override fun onReceive(msgType: Int, data: ByteArray?) {
        // First gate: the link message type, which is app push unless a subclass overrides
        // getMsgTypeEnum. Null data is dropped.
        if (msgType != getMsgTypeEnum().value || data == null) return
        val push = runCatching { wire.parseFrom(data, PushMsg::class.java) }.getOrNull() ?: return
        // Second gate: the payload type inside the PushMsg envelope. An envelope without a payload
        // is dropped.
        if (push.type != getPayloadTypeEnum().value || push.payload == null) return
        // A parse failure at either level drops the message without a log.
        val msg = runCatching { wire.parseFrom(push.payload.toByteArray(), getPayloadMsgTypeClazz()) }.getOrNull() ?: return
        onReceived(wire, msg)
    }
}
