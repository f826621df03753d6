/*
 * Starts the strive-order check for one order id through SFCHomeApi. The caller's block is wired
 * to a CheckStriveOrderCallback, which reports the boolean outcome.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SFCHomeApi
import kotlinx.coroutines.CoroutineScope

/**
 * 检查抢单
 */
class CheckStriveOrderCoroutine(
    private val oid: String,
    private val checkResultBlock: (Boolean) -> Unit
) {
    suspend fun invokeWithScope(scope: CoroutineScope) {
        SFCHomeApi.checkStriveOrder(
            oid,
            CheckStriveOrderCallback(checkResultBlock)
        )
    }
}
