/*
 * Defines the contract for resource cache interceptors linked as a chain of responsibility. Each
 * implementation gets a Chain, can read the original request from it, and either returns a
 * resource itself or passes a request on through proceed. The older view/request overload is kept
 * beside the chain form.
 */
package com.didi.onehybrid.business.function.cache

import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.wrapper.IWebResourceRequest
import com.didi.onehybrid.api.wrapper.IWebResourceResponse
import com.didi.onehybrid.business.function.cache.resource.ICacheRequest
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import java.io.IOException

/**
 * 资源缓存拦截器
 */
interface WebResourceInterceptor {

    /**
     * 对 cacheWebResource 进行操作，可加载本地资源，或从网络拉取对应数据
     */
    @Throws(IOException::class)
    fun intercept(chain: Chain): ICacheWebResource?


    /**
     * for compatibility
     */
    @Deprecated("replace with intercept(chain: Chain): IWebResourceResponse",
        ReplaceWith("intercept(chain: Chain)"),
        DeprecationLevel.WARNING)
    /**
     * The null default lets implementers override only the chain form, and callers of this
     * overload then receive no response.
     */
    fun intercept(view: IWebView?, resourceRequest: IWebResourceRequest?): IWebResourceResponse? {
        return null
    }

    interface Chain {
        /**
         * 返回原始的ICacheRequest
         */
        fun request(): ICacheRequest

        /**
         * 需要按责任链的方式进行调换
         * @throws Exception
         */
        @Throws(Exception::class)
        fun proceed(request: ICacheRequest): ICacheWebResource?
    }
}
