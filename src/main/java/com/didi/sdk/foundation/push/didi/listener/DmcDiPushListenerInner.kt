package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.DmcDiPushManager
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.CommonMsgReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.util.PushUtil
import com.google.gson.Gson
import com.squareup.wire.Wire
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Takes DMC messages off the long link: each one's JSON goes, decoded into the type a listener declares,
 * to the listeners of its type, added here or through DmcDiPushManager.
 */
open class DmcDiPushListenerInner(private val msgType: MsgType = MsgType.kMsgTypeDmcMsgReq) : AbsPushRcvDataListener() {
    /**
     * Copy-on-write, so changes during a delivery are safe. As a set, a duplicate add is ignored.
     */
    private val listeners = CopyOnWriteArraySet<DmcDiPushListener<*>>()

    fun addListener(listener: DmcDiPushListener<*>) {
        listeners.add(listener)
    }

    fun removeListener(listener: DmcDiPushListener<*>) {
        listeners.remove(listener)
    }

    override fun onReceive(msgType: Int, data: ByteArray?) {
        if (msgType != this.msgType.value || data == null) return
        // A payload that does not parse is dropped, and unlike the common listener nothing is
        // logged.
        val msg = runCatching { Wire().parseFrom(data, CommonMsgReq::class.java) }.getOrNull() ?: return
        // A missing type reads as 0. A listener gets the message only if 0 is among its target
        // types.
        val type = Wire.get(msg.type, 0)
        (listeners + DmcDiPushManager.getInstance().listeners)
            .filter { type in it.targetMsgTypes }
            .forEach { deliver(it, type, msg.data) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(listener: DmcDiPushListener<*>, type: Int, json: String?) {
        // Each listener fails on its own. A bad JSON body or a throwing listener is logged, and
        // the rest still get the message.
        runCatching {
            // Null JSON still reaches the listener, as a DmcMsg whose payload is null. A new Gson
            // is made for each delivery.
            val payload: Any? = json?.let { Gson().fromJson<Any>(it, payloadType(listener.javaClass)) }
            (listener as DmcDiPushListener<Any?>).onReceived(DmcMsg(type, payload))
        }.onFailure { PushUtil.log(TAG, "DMC $type to ${listener.javaClass.name} failed: ${it.message}") }
    }

    /** The T of the DmcDiPushListener<T> the class implements, or String. */
    private fun payloadType(clazz: Class<*>): Type {
        var c: Class<*>? = clazz
        while (c != null) {
            // Walks up the superclasses because a parent class may be the one that implements the
            // interface. Only interfaces named directly on a class are checked.
            c.genericInterfaces.filterIsInstance<ParameterizedType>()
                .firstOrNull { it.rawType == DmcDiPushListener::class.java }
                ?.let { return it.actualTypeArguments[0].takeIf { t -> t is Class<*> || t is ParameterizedType } ?: String::class.java }
            c = c.superclass
        }
        // No parameterized DmcDiPushListener was found, so the listener gets the raw JSON as a
        // String.
        return String::class.java
    }

    private companion object {
        const val TAG = "DmcDiPushListenerInner -> "
    }
}
