/*
 * Asks the server whether the order with the given oid can be grabbed, and sends the server's
 * response to the caller's callback.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 是否可以抢单接口
 */
suspend fun checkStriveOrderCoroutine(oid: String, callback: NetRequestCallback<BaseNetResponse>): Any? {
    // The request carries the environment's session token and the oid, and whatever send returns
    // is handed back unchanged.
    return NetClient.getInstance().send(
        NetRequest.Builder()
            .operation("dCheckStriveOrder")
            .token(BusinessEnvironment.getInstance().token)
            .param("oid", oid)
            .build(), callback
    )
}
