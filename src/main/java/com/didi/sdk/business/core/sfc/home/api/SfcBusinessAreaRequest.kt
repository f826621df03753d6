/*
 * Sends the business-area query: it builds a NetRequest for the dBusinessArea api on the base
 * host, carrying the current city id and the caller's params, and passes it with the callback to
 * the shared NetClient.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

class SfcBusinessAreaRequest(
    private val params: Map<String, Any>,
    private val callback: NetRequestCallback<SFCBusinessAreaResponse>
) {
    /**
     * The city id is read from CityStore on every call rather than at construction, so a reused
     * instance follows city changes.
     */
    suspend fun invokeWithScope(scope: CoroutineScope) =
        NetClient.get().execute(
            NetRequest.Builder()
                .api("dBusinessArea")
                .host(BusinessEnvironment.get().baseUrl())
                .param("city_id", CityStore.get().cityId())
                .params(params)
                .build(),
            callback
        )
}
