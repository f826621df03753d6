/*
 * Sends the order-list query: it builds a dBusinessOrderList request and passes it with the
 * callback to the shared NetClient. The request carries the current city id plus the caller's
 * params.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

class SfcBusinessOrderListRequest(
    private val params: Map<String, Any>,
    private val callback: NetRequestCallback<SFCOrderResponse>
) {
    /**
     * The host comes from orderListUrl, not baseUrl as in the sibling requests. The city id is
     * read anew on each call.
     */
    suspend fun invokeWithScope(scope: CoroutineScope) =
        NetClient.get().execute(
            NetRequest.Builder()
                .api("dBusinessOrderList")
                .host(BusinessEnvironment.get().orderListUrl())
                .param("city_id", CityStore.get().cityId())
                .params(params)
                .build(),
            callback
        )

}
