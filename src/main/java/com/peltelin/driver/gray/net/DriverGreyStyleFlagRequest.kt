/*
 * Asks the server whether the gray style should be applied and reports the answer through the
 * given callback. A request for getIndexGrayStyle carrying the current token is built and sent,
 * and each response or error leads to one callback call.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didichuxing.foundation.rpc.annotation.ThreadType

/**
 * 处理自定义的灰度请求
 */
class DriverGreyStyleFlagRequest : GreyStyleFlagRequest {

    /**
     * The callback gets either onNeedApplyGreyStyle or onNoNeedApplyGreyStyle, never both,
     * depending on how the request ends.
     */
    override fun request(callback: GreyStyleFlagRequest.Callback) {
        val request: NetRequest =
            NetRequest.Builder()
                .setToken(BusinessEnvironment.getInstance().token)
                .setMethod("getIndexGrayStyle")
                .setThreadType(ThreadType.WORKER)
                .build()

        NetClient.getInstance()
            .sendRequest(request, object : NetRequestCallback<GrayStyleResponse> {
                override fun onReceiveResponse(id: String?, result: GrayStyleResponse?) {
                    //服务器返回的 data 存在且为灰色样式时才应用灰色样式，否则不应用
                    if (result?.data?.isGreyStyle() == true) {
                        callback.onNeedApplyGreyStyle()
                    } else {
                        callback.onNoNeedApplyGreyStyle()
                    }
                }

                // A failed request falls back to the normal style, so the caller is never left
                // without an answer.
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onNoNeedApplyGreyStyle()
                }
            })
    }


}
