/*
 * Sends config requests and caller-built requests through the shared NetClient, always starting
 * them from a worker thread. doGetConfig builds its request from the fixed version and Android
 * type values plus the current phone and city id. Both methods return at once, and results arrive
 * only through the optional callback.
 */
package com.didi.sdk.business.config.api

import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.api.UserStore
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ThreadUtils
import com.didichuxing.foundation.rpc.annotation.ThreadType

class BizServerConfig {

    companion object{
        // apiConfig 请求版本号：0.1
        private const val DEFAULT_CONFIG_VERSION = "0.1"

        private const val APP_TYPE_ANDROID = 1

        private const val APP_TYPE_IOS = 2

        // 线程类型：工作线程
        private val CALLBACK_THREAD_TYPE = ThreadType.WORKER

        /**
         * 获取apiConfig 配置信息
         */
        @JvmOverloads
        fun doGetConfig(baseUrl: String, apiName: String, callback: NetRequestCallback<String> ?= null) {
            // 请求在工作线程；
            ThreadUtils.runOnWorker {
                // The phone and city id are read when the worker task runs rather than when
                // doGetConfig is called, so they reflect the stores at send time.
                NetClient.getInstance().execute(NetParam.Builder()
                        .baseUrl(baseUrl)
                        .apiName(apiName)
                        .addParam("version", DEFAULT_CONFIG_VERSION)
                        .addParam("apptype", APP_TYPE_ANDROID)
                        .addParam("ostype", APP_TYPE_ANDROID)
                        .addParam("phone", UserStore.getInstance().phone)
                        .addParam("city_id", CityStore.getInstance().cityId)
                        .threadType(CALLBACK_THREAD_TYPE)
                        .build(), callback)
            }
        }

        /**
         * 对指定接口callback
         */
        fun doCallbackToApi(param: NetParam, callback: NetRequestCallback<String> ?= null) {
            // The caller's NetParam is passed on as given, so its own settings decide the thread
            // the callback runs on.
            ThreadUtils.runOnWorker {
                NetClient.getInstance().execute(param, callback)
            }
        }
    }
}
