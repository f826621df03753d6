package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/** The SFC home requests. */
object SFCHomeApi {
    /**
     * This passes the order id and callback on to checkStriveOrderCoroutine. It must run inside a
     * coroutine.
     */
    suspend fun checkStriveOrder(oid: String, callback: NetRequestCallback<BaseNetResponse>) {
        checkStriveOrderCoroutine(oid, callback)
    }
}
