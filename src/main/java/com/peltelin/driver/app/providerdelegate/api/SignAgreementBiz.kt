package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SignAgreementBiz {

    /**
     * 请求签署协议
     *
     * @param scene         场景
     * @param docId         协议文档 id
     * @param callback      请求回调
     */
    @JvmStatic
    suspend fun requestSignAgreement(scene: String, docId: String, callback: NetRequestCallback<BaseNetResponse>) {
        // The request is built and sent on the IO dispatcher, and the caller's context resumes
        // afterwards.
        withContext(Dispatchers.IO) {
            val request = NetRequest.Builder()
                .path("dSignAgreement/index")
                .addParam("scene", scene)
                .addParam("doc_id", docId)
                .addParams(BusinessEnvironment.getInstance().getCommonParams())
                .build()
            // The outcome reaches the caller only through callback, because this function returns
            // nothing.
            NetClient.getInstance().send(request, callback)
        }

    }

}
