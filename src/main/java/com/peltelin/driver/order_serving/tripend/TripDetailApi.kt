package com.peltelin.driver.order_serving.tripend

import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse

/** The trip detail request of the trip-end page. */
class TripDetailApi {
    class TripDetailRequest {
        fun request(oid: String, travelId: String?, needEvaluate: Boolean, fromHistory: Boolean, callback: NetRequestCallback<NTripDetailResponse>) {
            // The flags are sent as 1 or 0, and a null travelId as an empty string. The callback
            // receives NTripDetailResponse directly, with no wrapping.
            val request = NetRequest.Builder().path("dTripDetail")
                .addParam("oid", oid)
                .addParam("travel_id", travelId ?: "")
                .addParam("need_evaluate", if (needEvaluate) 1 else 0)
                .addParam("from_history", if (fromHistory) 1 else 0)
                .build()
            NetClient.getInstance().send(request, callback)
        }
    }
}
