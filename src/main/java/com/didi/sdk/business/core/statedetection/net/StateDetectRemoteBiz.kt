/*
 * Sends the driver state-detection requests to the backend: a status check in callback style, two
 * suspend fetches for the selector order list and hot-map data, and an upload of driver features.
 * Each request is built with NetRequest.Builder, sets its own host and path, and reads latitude,
 * longitude and city id from CityStore when the call runs. The suspend fetches move to
 * Dispatchers.Default and then wait inside suspendCancellableCoroutine until a NetClient callback
 * resumes them with the parsed response or throws an exception. The class holds no fields, so
 * calls do not depend on each other or on call order.
 */
package com.didi.sdk.business.core.statedetection.net

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.business.api.UserManager
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowManager
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.ThreadUtils
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 远程网络请求
 */
class StateDetectRemoteBiz {

    /**
     * 获取听单状态数据
     */
    fun requestDetect(callback: NetRequestCallback<BaseNetResponse?>?) {
        // Returns at once and builds the request on a background thread; the result comes only
        // through the callback, which may be null and is passed to NetClient unchanged.
        ThreadUtils.runOnBackground { sendCheckDriverStatus(callback) }
    }

    private fun sendCheckDriverStatus(callback: NetRequestCallback<BaseNetResponse?>?) {
        val request = NetRequest.Builder().run {
            setHost(BusinessEnvironment.getInstance().host)
            setPath("dCheckDriverStatus")
            // The flag is sent as 1 when the assistant window's message notice is on and 0
            // otherwise, read when the request is built.
            addParam("message_notice_status",
                    if (AssistantWindowManager.getInstance().isMessageNoticeOn) 1 else 0)
            addParam("lat", CityStore.getInstance().lat)
            addParam("lng", CityStore.getInstance().lng)
            addParam("city_id", CityStore.getInstance().cityId)
        }.build()
        // The request has no request type set, so it uses whatever default NetRequest.Builder
        // applies.
        NetClient.getInstance().request(request, callback)
    }

    /**
     *听单状态数据请求
     */
    suspend fun fetchSelectorOrderList(): StateDetectSelectorOrderListResponse {
        // The value this block returns is the response that the inner suspendCancellableCoroutine
        // resumes with, so callers get either a successful response or an exception.
        return withContext(Dispatchers.Default) {
            NetRequest.Builder().run {
                setHost(BusinessEnvironment.getInstance().orderHost)
                setPath("dGetCyborgOrderList/index")
                setRequestType(NetRequestType.POST)
                addParam("detection_type", 1)
                addParam("order_type", 0)
                addParam("scene_type", 1)
                addParam("filter_type", 2)
                // mic_status is 1 while AudioRecorderManager reports recording and 0 otherwise.
                addParam("mic_status", if (AudioRecorderManager.getInstance().isRecording()) 1 else 0)
                addParam("loop_type", 1)
                addParam("city_id", CityStore.getInstance().cityId)
                addParam("is_auto", 0)
                addParam("online_status", 1)
                addParam("is_need_block", 1)
                addParam("origin_id", 15)
                addParam("view_type", 1)
                addParam("page_size", 6)
                addParam("sort_type", 0)
                // Current epoch milliseconds, so every call sends a new session id.
                addParam("session_id", System.currentTimeMillis())
                addParam("lat", CityStore.getInstance().lat)
                addParam("lng", CityStore.getInstance().lng)
                // This runs inside the builder's run block, so the plain build() below is called
                // on the builder receiver and produces the finished request.
                suspendCancellableCoroutine<StateDetectSelectorOrderListResponse> { cont ->
                    val request = build()
                    NetClient.getInstance()
                            .request(request, object :
                                    NetRequestCallback<StateDetectSelectorOrderListResponse> {
                                override fun onReceiveResponse(
                                        id: String?,
                                        result: StateDetectSelectorOrderListResponse?
                                ) {
                                    // Only a non-null result with errno 0 counts as success; for
                                    // example, errno 1 throws an Exception that carries the
                                    // server's errmsg, and a null result throws an Exception with
                                    // a null message.
                                    if (result != null && result.errno == 0){
                                        cont.resume(result)
                                    }else{
                                        cont.resumeWithException(Exception(result?.errmsg))
                                    }
                                }

                                override fun onReceiveError(
                                        id: String?,
                                        response: BaseNetResponse
                                ) {
                                    // An error callback always ends the coroutine with an
                                    // Exception built from the error response's errmsg.
                                    cont.resumeWithException(Exception(response.errmsg))
                                }
                            })
                }
            }
        }
    }

    /**
     * 获取热力区域数据
     */
    suspend fun fetchHotMapRecommend(): StateDetectHotMapRecommendResponse {
        // Unlike the order-list fetch, this builds the request before suspending and sets the host
        // last; the builder keeps whichever host is set before build().
        return withContext(Dispatchers.Default) {
            val netRequest = NetRequest.Builder().run {
                setPath("dHeatMapRecommend")
                addParam("detection_type", 1)
                addParam("lat", CityStore.getInstance().lat)
                addParam("lng", CityStore.getInstance().lng)
                addParam("city_id", CityStore.getInstance().cityId)
                setHost(BusinessEnvironment.getInstance().host)
                build()
            }
            // The coroutine stays suspended until one of the two callbacks below resumes it.
            suspendCancellableCoroutine<StateDetectHotMapRecommendResponse> { cont ->
                NetClient.getInstance().request(
                        netRequest,
                        object : NetRequestCallback<StateDetectHotMapRecommendResponse> {
                            override fun onReceiveResponse(
                                    id: String?,
                                    result: StateDetectHotMapRecommendResponse?
                            ) {
                                // Uses the same success rule as the order-list fetch: a non-null
                                // result with errno 0 is returned, and anything else becomes an
                                // exception.
                                if (result != null && result.errno == 0) {
                                    cont.resume(result)
                                } else {
                                    cont.resumeWithException(Exception(result?.errmsg))
                                }
                            }

                            override fun onReceiveError(
                                    id: String?,
                                    response: BaseNetResponse?
                            ) {
                                // The error response is nullable here, so the exception message
                                // can be null.
                                cont.resumeWithException(Exception(response?.errmsg))
                            }
                        })
            }
        }
    }

    /**
     * 特征数据写入
     */
    suspend fun updateDriverFeature(
            updateFeature: List<StateDetectBean.WeakInfo.DriverFeature>?,
            callback: NetRequestCallback<BaseNetResponse>?
    ) {
        // Returns nothing useful to the caller; the server's answer reaches only the given
        // callback, and the suspension covers just the dispatcher switch and the request
        // submission.
        withContext(Dispatchers.Default) {
            // 读取首个特征值，异常忽略
            try {
                updateFeature?.get(0)?.value
            } catch (ex: Throwable) {
            }
            NetRequest.Builder().run {
                setHost(BusinessEnvironment.getInstance().featureHost)
                setPath("dUpdateDriverFeature/index")
                // The body is sent as POST_JSON, and update_features goes in as a JSON string made
                // by Gson; a null list serializes to the text "null".
                setRequestType(NetRequestType.POST_JSON)
                addParam("ticket", UserManager.getInstance().ticket)
                addParam("city_id", CityStore.getInstance().cityId)
                addParam("lat", CityStore.getInstance().lat)
                addParam("lng", CityStore.getInstance().lng)
                addParam("access_key_id", ThemeManager.getInstance().accessKeyId)
                addParam("appversion", ThemeManager.getInstance().appVersion)
                // A new Gson instance is created on each call to serialize the feature list.
                addParam("update_features", Gson().toJson(updateFeature))
                val request = build()
                NetClient.getInstance().request(request, callback)
            }
        }
    }
}
