/*
 * Sends the dUpdateTravel request that modifies a trip. It builds the request from the
 * environment's server URL, the current city id and coordinates from CityStore, and the caller's
 * params, then hands it to NetClient on the IO dispatcher.
 */
package com.didi.sdk.business.core.sfc.modifytravel.api

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.core.sfc.modifytravel.model.SFCModifyTravelResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 修改行程
 */
object SFCModifyTravelBiz {
    /**
     *  接口 dUpdateTravel，修改行程
     */
    suspend fun updateTravel(params: Map<String, Any?>, callback: NetRequestCallback<SFCModifyTravelResponse>) {
        withContext(Dispatchers.IO) {
            // City id, lat and lng are read from CityStore at call time, and the caller's params
            // are added after them.
            val request = NetRequest.Builder()
                    .setApiName("dUpdateTravel")
                    .setUrl(BusinessEnvironment.getInstance().getServerUrl())
                    .addParam("city_id", CityStore.getInstance().getCityId())
                    .addParam("lat", CityStore.getInstance().getLat())
                    .addParam("lng", CityStore.getInstance().getLng())
                    .addParams(params)
                    .build()
            // The function itself returns nothing, so any response reaches the caller only through
            // callback.
            NetClient.getInstance().sendRequest(request, callback)
        }
    }

}
