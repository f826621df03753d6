package com.didi.sdk.business.core.sfc.api

import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.core.sfc.api.provider.CardActionCallback
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.business.api.BusinessEnvironment

/** The SFC requests other parts of the app send. */
class SFCApi private constructor() {
    private val apiProvider = ApiProvider()

    fun getApiProvider() = apiProvider

    class ApiProvider {
        /** Sends an action on a passenger's card (dCardAction); a refusal is shown as a toast. */
        fun sendCardAction(params: Map<String, Any>, callback: CardActionCallback) {
            val request = NetRequest.Builder().api("dCardAction").params(BusinessEnvironment.get().commonParams()).params(params).build()
            NetClient.get().send(request, object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(tag: String?, response: BaseNetResponse?) {
                    if (response?.errno == 0) callback.onSuccess() else ToastManager.getInstance().showToast(response?.errmsg)
                }

                override fun onReceiveError(tag: String?, response: BaseNetResponse?) {
                    ToastManager.getInstance().showToast(response?.errmsg)
                }
            })
        }
    }

    companion object {
        private val instance = SFCApi()

        @JvmStatic
        fun getInstance() = instance
    }
}
