/*
 * Reports the arrival of app push messages back to the push server. AutoRegister installs the
 * class as a push listener, and generateKey binds it to the kMsgTypeAppPushMessageReq type. Each
 * received payload is decoded as a PushMsg, and its p_id is then sent in a GET request.
 */
package com.didi.sdk.foundation.push.didi.api

import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.NetRequest.Builder
import com.didi.sdk.foundation.push.PushConfig
import com.didi.sdk.foundation.push.PushParams
import com.didi.sdk.protobuf.MsgType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushClient
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.didichuxing.foundation.service.annotation.AutoRegister
import com.squareup.wire.Wire

@AutoRegister(PushReceiveListener::class)
class PushIdReporter : PushKey, PushReceiveListener<ByteArrayPushResponse> {

    override fun onReceive(response: ByteArrayPushResponse) {
        // Rechecks the type, so any other message is ignored.
        if (response.msgType != MsgType.kMsgTypeAppPushMessageReq.value) {
            return
        }

        // 必须找到p_id，否则不上报
        runCatching {
            // runCatching swallows decode failures, so a malformed payload or a null p_id sends no
            // request.
            sWire.parseFrom(response.originData, PushMsg::class.java)
        }.getOrNull()?.p_id?.also { pId ->
            uploadPushId(pId.toString())
        }
    }

    /**
     * 上报推送消息到达状态
     */
    private fun uploadPushId(pid: String) {
        // A null callback makes this fire-and-forget, so the server's reply and errors are never
        // observed.
        NetClient.get().send<Any>(Builder()
            .method(NetRequestType.GET)
            .url(NetClient.buildUrl(PushConfig.serverHost()))
            .path("/server/msgmonitor/update")
            .params(PushParams.resolvePushIdUploadParams(mapOf(
                "p_id" to pid,
                "state" to MSG_ARRIVED_PASS,
                "token" to PushClient.getClient().option.token
            )))
            .build(), null)
    }

    override fun generateKey(): Long {
        return PushKey.Creator.createPushMsgKey(MsgType.kMsgTypeAppPushMessageReq.value).generateKey()
    }

    companion object {
        /**
         * This is sent as the state parameter in every upload.
         */
        private const val MSG_ARRIVED_PASS = 3

        /**
         * One Wire instance is built on the first parse and reused afterwards.
         */
        private val sWire: Wire by lazy {
            Wire()
        }
    }
}
