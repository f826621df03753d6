/*
 * Asks for destination county info. It pairs a target city id, fixed when the object is built,
 * with the user's current city id and coordinates, and hands the request and callback to
 * NetClient.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

class SfcDestCountyInfoRequest(
    private val targetCityId: Int,
    private val callback: NetRequestCallback<SFCDestCountyResponse>
) {
    /**
     * The city id, lat and lng come from separate CityStore lookups at call time. target_city_id
     * comes from the constructor and can differ from city_id.
     */
    suspend fun invokeWithScope(scope: CoroutineScope) =
        NetClient.get().execute(
            NetRequest.Builder()
                .api("dGetDestCountyInfo")
                .host(BusinessEnvironment.get().baseUrl())
                .param("target_city_id", targetCityId)
                .param("city_id", CityStore.get().cityId())
                .param("lat", CityStore.get().lat())
                .param("lng", CityStore.get().lng())
                .build(),
            callback
        )
}
