/*
 * Queries the status of a trip a passenger has published, by its travel id, and delivers the
 * CheckTravelStatusResponse to the callback.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 查询乘客所发的行程状态
 */
suspend fun checkTravelStatusCoroutine(
    travelId: String,
    callback: NetRequestCallback<CheckTravelStatusResponse>
): Any? {
    // The token slot is filled with the environment's uid rather than its token field, and send's
    // return value is passed back as is.
    return NetClient.getInstance().send(
        NetRequest.Builder()
            .operation("dCheckTravelStatus")
            .token(BusinessEnvironment.getInstance().uid)
            .param("travel_id", travelId)
            .build(), callback
    )
}
