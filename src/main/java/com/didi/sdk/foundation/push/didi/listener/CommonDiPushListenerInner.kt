package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.api.push.ModuleManager
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.CommonMsgReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.util.PushUtil
import com.squareup.wire.Wire
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Takes common messages off the long link and hands each one's text to the listeners of its type,
 * added here or through ModuleManager.
 */
open class CommonDiPushListenerInner(private val msgType: MsgType = MsgType.kMsgTypeCommonMsgReq) : AbsPushRcvDataListener() {
    /**
     * Copy-on-write, so listeners can be added or removed during a delivery. As a set, a listener
     * added twice is called once.
     */
    private val listeners = CopyOnWriteArraySet<CommonDiPushListener>()

    fun addListener(listener: CommonDiPushListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: CommonDiPushListener) {
        listeners.remove(listener)
    }

    override fun onReceive(msgType: Int, data: ByteArray?) {
        // Other link message types and null data are ignored, so several listeners can share the
        // link.
        if (msgType != this.msgType.value || data == null) return
        // A payload that does not parse is logged and dropped.
        val msg = runCatching { Wire().parseFrom(data, CommonMsgReq::class.java) }
            .onFailure { PushUtil.log(TAG, "bad common message: ${it.message}") }.getOrNull() ?: return
        // A missing type reads as 0, so only listeners targeting 0 receive such a message.
        val type = Wire.get(msg.type, 0)
        (listeners + ModuleManager.getInstance().listeners).filter { it.targetMsgType == type }.forEach { it.onReceived(msg.data) }
    }

    private companion object {
        const val TAG = "CommonDiPushListenerInner -> "
    }
}
