/*
 * Turns the reply to the check-strive-order request into one boolean for the caller's block. Each
 * path dismisses the loading indicator first, and failures also toast the server's errmsg. Within
 * either override the block runs once, with true only when the body is non-null and errno is 0.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 检查抢单回调
 */
class CheckStriveOrderCallback(
    private val checkResultBlock: (Boolean) -> Unit
) : NetRequestCallback<BaseNetResponse> {

    override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
        handleCheckResult(id, response)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().dismiss()
        ToastManager.getInstance().showToast(response?.errmsg)
        // The block is invoked with false here as well, so the caller gets a result on transport
        // errors too.
        checkResultBlock.invoke(false)
    }

    /**
     * 处理检查结果
     */
    private fun handleCheckResult(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().dismiss()
        if (response == null || response.errno != 0) {
            ToastManager.getInstance().showToast(response?.errmsg)
            checkResultBlock.invoke(false)
            return
        }
        checkResultBlock.invoke(true)
    }
}
