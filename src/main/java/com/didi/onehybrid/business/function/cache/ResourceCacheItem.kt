/*
 * Decides whether a WebView resource request can be answered from the hybrid cache layer. Only GET
 * requests whose URL the supervisor accepts as cacheable go through the local lookup and then
 * through the supervisor's interceptors. A non-null response is reported to the runtime info as a
 * cache hit and returned at once. Every other path that has a URL reports a cache miss and returns
 * the base FunctionItem result. Any Throwable is printed and the base result is returned instead.
 */
package com.didi.onehybrid.business.function.cache

import android.content.Context
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.wrapper.IWebResourceRequest
import com.didi.onehybrid.api.wrapper.IWebResourceResponse
import com.didi.onehybrid.business.function.FunctionItem
import com.didi.onehybrid.business.setting.FusionSettingSupervisor
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.util.log.LogUtil

/**
 * 资源拦截及缓存
 */
class ResourceCacheItem(
    private val supervisor: FusionSettingSupervisor,
    private val fusionRuntimeInfo: FusionRuntimeInfo) : FunctionItem() {

    companion object {
        //异常计数
        private var EXCEPTION_COUNT = 0
    }

    private val TAG = "ResourceCacheItem"

    //拦截网络请求返回自定义缓存
    override fun shouldInterceptRequest(
        view: IWebView?, request: IWebResourceRequest?): IWebResourceResponse? {
        LogUtil.d(TAG, "shouldInterceptRequest enter ... ,url is " + request?.url?.toString())
        try {
            val url = request?.url?.toString()
            // The method is uppercased so that a lowercase name still counts as GET. A null method
            // skips the cache path, and the request is still reported as a miss when its URL is
            // present.
            val method = request?.method?.uppercase()
            if ("GET" == method && supervisor.isCacheable(view, url)) {
                val headers = request?.headers
                url?.let {
                    var response: IWebResourceResponse? = interceptRequest(
                        it, headers, view?.getActivity())
                    // 即使缓存未命中，也可能存在拦截器
                    if (response == null &&
                        !supervisor.interceptors.isNullOrEmpty()) {
                        // Every interceptor is called, even after one has answered, and the last
                        // non-null response wins. For example, three interceptors returning A,
                        // null and B give B.
                        for (interceptor in supervisor.interceptors) {
                            val intercept =
                                interceptor.intercept(view, request)
                            if (null != intercept) {
                                response = intercept
                            }
                        }
                    }
                    // A hit is reported here and returns; a miss is reported once, below, as for
                    // uncacheable URLs.
                    response?.let {
                        fusionRuntimeInfo.onCacheHit(url)
                        return it
                    }
                }
            }
            //如果 url 不可缓存，当作 cacheMiss 进行上报
            url?.let {
                // Non-GET requests also land here. A null URL reports nothing.
                fusionRuntimeInfo.onCacheMiss(it)
            }
        } catch (e: Throwable) {
            // A failure from the supervisor or an interceptor skips the miss report and falls
            // through to the base result.
            e.printStackTrace()
        }
        return super.shouldInterceptRequest(view, request)
    }

    /**
     * 拦截资源请求，当前不返回缓存 response
     */
    private fun interceptRequest(
        url: String?,
        headers: Map<String, String>?,
        context: Context?
    ): IWebResourceResponse? {
        if (url == null) {
            return null
        }

        return null
    }
}
