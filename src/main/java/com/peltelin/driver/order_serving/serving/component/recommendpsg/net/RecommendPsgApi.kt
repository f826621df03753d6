/*
 * Sends a POST request for a recommendation card tied to one order, sending the order id, a
 * need_content flag of 1, and the latitude and longitude held in CityStore. The request is
 * configured with ThreadType.MAIN. The response is typed as RecommendPsgResponse and goes to the
 * caller's callback.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.net

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse

class RecommendPsgApi {
    fun recommendPassenger(orderId: String?, callback: NetRequestCallback<RecommendPsgResponse>?): Any? {
        val request = NetRequest.Builder().host(BusinessEnvironment.get().apiHost).path("dRecommendCard").method(NetRequestType.POST).threadType(ThreadType.MAIN)
            .param("oid", orderId)
            .param("need_content", 1)
            .param("lat", CityStore.get().getLat())
            .param("lng", CityStore.get().getLng())
            .build()
        // Whatever NetClient.send returns is passed back untyped as Any?, so callers must cast it
        // themselves if they use it.
        return NetClient.get().send(request, callback)
    }
}
