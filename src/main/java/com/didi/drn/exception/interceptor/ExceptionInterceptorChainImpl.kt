/*
 * Runs a list of exception interceptors in order, one chain link per index. Each proceed call
 * gives the interceptor at the current index a new link one step further on. An interceptor
 * continues the run by calling proceed on the link it receives.
 */
package com.didi.drn.exception.interceptor

import com.didi.drn.util.Logger2
import com.didi.drn.util.intercept.Request
import com.didi.drn.util.intercept.Response

class ExceptionInterceptorChainImpl constructor(
    private val interceptors: List<ExceptionInterceptor>,
    private val index: Int,
    private val request: Request<ExceptionRequest>
) : ExceptionInterceptorChain {
    private val TAG = "ExceptionInterceptorCha"

    override fun request(): Request<ExceptionRequest> {
        return request
    }

    override fun proceed(request: Request<ExceptionRequest>?): Response<Boolean> {
        // Once past the last interceptor, the chain ends with a false response.
        if (index >= interceptors.size) {
            return Response(false)
        }
        val next =
            ExceptionInterceptorChainImpl(interceptors, index + 1, request ?: this.request)
        val interceptor = interceptors[index]
        Logger2.logWithTag(TAG, "Chain--- " + interceptor.javaClass.name + " proceed start ...")
        val response = interceptor.intercept(next)
        Logger2.logWithTag(
            TAG,
            "Chain--- " + interceptor.javaClass.name + " proceed end ,response is null " + response + " ..."
        )
        return response
    }
}
