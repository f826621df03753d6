/*
 * Re-requests a push ticket from the passport pushTicket path after a kick-off error and reports
 * the result to a PushConnStateListener.Callback. It also merges the logged-in user's push params
 * into an upload map. addPushOnKickOffError resets the retry counter, then requestPushTicket sends
 * the request. An errno of 50000 triggers one repeat request. The counter lives in the companion
 * object, so every caller shares it.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.google.gson.Gson

internal class PushFlavorConfig {

    companion object {
        private const val ERROR_INTERNAL = 50000
        private const val MAX_RETRY = 1

        /**
         * Counts repeat requests since the last reset. With MAX_RETRY 1 the sequence is: request,
         * 50000, retry, 50000, then onError(50000).
         */
        private var mRetry = 0

        // 重新请求 push ticket，结果回调给 callback
        @JvmStatic
        fun addPushOnKickOffError(callback: PushConnStateListener.Callback?) {
            mRetry = 0
            requestPushTicket(callback)
        }

        private fun requestPushTicket(callback: PushConnStateListener.Callback?) {
            val user: BusinessApi.User? = BusinessApi.instance().user
            // A null user, or isLogin that is null or false, reports -1 without any network call.
            if (user?.isLogin != true) {
                callback?.onError(-1)
                return
            }
            NetClient.getInstance().execute(
                    NetRequest.Builder()
                            .setBaseUrl(NetClient.getBaseUrl(SdkConfig.token()))
                            .setPath("/passport/login/v5/pushTicket")
                            .addParam("q", Gson().toJson(mapOf("appid" to SdkConfig.appId(), "ticket" to SdkConfig.ticket())))
                            .build(),
                    object : NetRequestCallback<BaseNetResponse> {
                        override fun onReceiveResponse(tag: String?, response: BaseNetResponse) {
                            // With a null callback the response is dropped, and no retry happens
                            // either.
                            callback?.let {
                                if (response.errno == 0) {
                                    callback.onSuccess()
                                } else if (response.errno == ERROR_INTERNAL) { // 尝试一次retry
                                    if (mRetry < MAX_RETRY) {
                                        mRetry++
                                        requestPushTicket(callback)
                                    } else {
                                        callback.onError(response.errno)
                                    }
                                } else {
                                    callback.onError(response.errno)
                                }
                            }
                        }

                        // Transport failures report -1, the same code as not logged in, and are
                        // never retried.
                        override fun onReceiveError(tag: String?, response: BaseNetResponse?) {
                            callback?.onError(-1)
                        }
                    }
            )
        }

        @JvmStatic
        fun resolvePushIdUploadParams(map: MutableMap<String, Any?>): MutableMap<String, Any?> {
            // A null anywhere in the chain or an empty pushParams leaves map unchanged; otherwise
            // pushParams entries overwrite matching keys, and the same map instance is returned.
            BusinessApi.instance().user?.loginInfo?.pushParams?.let {
                if (it.isNotEmpty()) {
                    map.putAll(it)
                }
            }
            return map
        }
    }
}
