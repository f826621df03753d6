/*
 * Fetches the ride-sharing trip list for the current user, sending no parameters beyond the token,
 * and hands the SFCTravelResponse to the callback.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 顺风车订单列表
 */
suspend fun getTravelListCoroutine(callback: NetRequestCallback<SFCTravelResponse>): Any? {
    // As in the travel-status call, the uid goes into the token slot.
    return NetClient.getInstance().send(
        NetRequest.Builder()
            .operation("dGetTravelList")
            .token(BusinessEnvironment.getInstance().uid)
            .build(), callback
    )
}
