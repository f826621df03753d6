package com.peltelin.driver.order_serving.api

import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse

/** The trip info request: an order's travel and the orders in it. */
class TripInfoRequest {
    /**
     * Both ids are sent as given; the result or error comes only through the callback.
     */
    fun requestTripInfo(oid: String, travelId: String, callback: NetRequestCallback<NTripInfoResponse>) {
        val request = NetRequest.Builder().path("dTripInfo")
            .addParam("oid", oid)
            .addParam("travel_id", travelId)
            .build()
        NetClient.getInstance().send(request, callback)
    }
}
