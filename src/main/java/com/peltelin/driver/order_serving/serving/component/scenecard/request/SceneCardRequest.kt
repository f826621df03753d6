package com.peltelin.driver.order_serving.serving.component.scenecard.request

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse

/** Fetches the scene card shown on the serving page of an order. */
class SceneCardRequest {

    /** The answer comes back parsed as a [SceneCardResponse]. */
    fun request(oid: String, callback: NetRequestCallback<Any?>) {
        // The inner callback only forwards. Both outcomes reach the caller unchanged, with the
        // response typed as Any?.
        NetClient.getInstance().send(NetRequest.Builder().path("dSceneCard").addParam("oid", oid).build(),
            object : NetRequestCallback<SceneCardResponse> {
                override fun onReceiveResponse(id: String?, response: SceneCardResponse?) = callback.onReceiveResponse(id, response)
                override fun onReceiveError(id: String?, response: BaseNetResponse?) = callback.onReceiveError(id, response)
            })
    }
}
