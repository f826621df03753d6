package com.peltelin.driver.order_serving.serving.request

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.model.ApplyArrivedResponse

/** Tells the server that the driver arrived at the pick-up of an appointment order. */
class ArrivedRequest {

    /** The answer comes back parsed as an [ApplyArrivedResponse]. */
    fun applyArrived(oid: String, callback: NetRequestCallback<Any?>) {
        val request = NetRequest.Builder()
            .path("dApplyArrived")
            .addParam("oid", oid)
            .build()
        // Wraps the caller's untyped callback in one typed to ApplyArrivedResponse. Success and
        // error are forwarded as they come, with the response passed on as Any?.
        NetClient.getInstance().send(request, object : NetRequestCallback<ApplyArrivedResponse> {
            override fun onReceiveResponse(id: String?, response: ApplyArrivedResponse?) = callback.onReceiveResponse(id, response)
            override fun onReceiveError(id: String?, response: BaseNetResponse?) = callback.onReceiveError(id, response)
        })
    }
}
