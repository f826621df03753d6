/*
 * Sends three network requests about one travel, identified by travelId: loading the choose-order
 * page, fetching pre-cancel information, and cancelling. Each suspend function switches to the IO
 * dispatcher, builds a named Request with the shared common parameters plus travel_id, and passes
 * it to NetClient with the caller's callback. Responses therefore come back through that callback,
 * not as return values.
 */
package com.didi.sdk.business.core.sfc.chooseorder.api

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCCancelTravelResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SfcChooseOrderApi {

    suspend fun getSfcChooseOrderPage(travelId: String, callback: NetRequestCallback<SFCChooseOrderResponse>) {
        // Running the send on the IO dispatcher keeps the network call off the caller's thread,
        // which may be the main thread.
        withContext(Dispatchers.IO) {
            // City id, lat and lng are read from CityStore as the request is built, so they
            // reflect the store at the moment of the call.
            NetClient.instance.send(Request.Builder()
                    .name("dGetSfcChooseOrderPage")
                    .params(BusinessEnvironment.getInstance().commonParams)
                    .param("travel_id", travelId)
                    .param("city_id", CityStore.getInstance().cityId)
                    .param("lat", CityStore.getInstance().lat)
                    .param("lng", CityStore.getInstance().lng)
                    .build(), callback)
        }
    }

    /**
     * This only sends travel_id; nothing here requires calling it before cancelTravel.
     */
    suspend fun getPreCancelTravelInfo(travelId: String, callback: NetRequestCallback<SFCPreCancelTravelResponse>) {
        withContext(Dispatchers.IO) {
            NetClient.instance.send(Request.Builder()
                    .name("dGetPreCancelTravelInfo")
                    .params(BusinessEnvironment.getInstance().commonParams)
                    .param("travel_id", travelId).build(), callback)
        }
    }

    suspend fun cancelTravel(travelId: String, callback: NetRequestCallback<SFCCancelTravelResponse>) {
        withContext(Dispatchers.IO) {
            NetClient.instance.send(Request.Builder()
                    .name("dCancelTravel")
                    .params(BusinessEnvironment.getInstance().commonParams)
                    .param("travel_id", travelId).build(), callback)
        }
    }
}
