/*
 * Publishes or edits a trip: the caller supplies the trip fields as a map, and the request adds
 * the current city id and coordinates from CityStore before sending.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.core.sfc.home.model.SFCPublishTravelResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 行程发布/修改接口
 */
suspend fun publishTravelCoroutine(
    params: Map<String, Any>,
    callback: NetRequestCallback<SFCPublishTravelResponse>
): Any? {
    // City id, lat and lng are read from CityStore at call time, so they reflect whatever city is
    // stored then; the caller's map is added after them.
    return NetClient.getInstance().send(
        NetRequest.Builder()
            .operation("dPublishTravel")
            .token(BusinessEnvironment.getInstance().uid)
            .param("city_id", CityStore.getInstance().cityId)
            .param("lat", CityStore.getInstance().lat)
            .param("lng", CityStore.getInstance().lng)
            .params(params)
            .build(), callback
    )
}
