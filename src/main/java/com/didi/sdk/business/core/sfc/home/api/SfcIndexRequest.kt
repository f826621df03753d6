/*
 * Sends the dSfcIndex home request to the base host with only the current city id, passing the
 * callback to NetClient.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

class SfcIndexRequest(private val callback: NetRequestCallback<SFCIndexResponse>) {
    /**
     * No caller params are accepted. The city id is read from CityStore each time this runs.
     */
    suspend fun invokeWithScope(scope: CoroutineScope) =
        NetClient.get().execute(
            NetRequest.Builder()
                .api("dSfcIndex")
                .host(BusinessEnvironment.get().baseUrl())
                .param("city_id", CityStore.get().cityId())
                .build(),
            callback
        )
}
