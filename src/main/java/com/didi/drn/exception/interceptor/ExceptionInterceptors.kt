package com.didi.drn.exception.interceptor

import com.didi.drn.container.DRNContainer
import com.didi.drn.util.Logger2
import com.didi.drn.util.intercept.Interceptor
import com.didi.drn.util.intercept.Response
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.facebook.react.common.JavascriptException
import org.json.JSONObject

/** One JS exception: the error, the container it came from (if known) and its info. */
class ExceptionRequest(val exception: JavascriptException, val container: DRNContainer?, val info: JSONObject)

/** Handles an exception request or passes it on; the answer tells whether it was handled. */
interface ExceptionInterceptor : Interceptor<Boolean, ExceptionRequest>

/** First link: logs the exception and passes it on. */
class HeadExceptionInterceptor : ExceptionInterceptor {
    override fun intercept(chain: Interceptor.Chain<Boolean, ExceptionRequest>?): Response<Boolean> {
        // A null chain returns false (not handled), without logging anything.
        val request = chain?.request() ?: return Response(false)
        Logger2.logWithTag("DRNException", "${request.value.info} ${request.value.exception.message}")
        // If the rest of the chain answers null, the exception counts as not handled.
        return chain.proceed(request) ?: Response(false)
    }
}

/** Middle link: tracks the exception and passes it on. */
class MiddleExceptionInterceptor : ExceptionInterceptor {
    override fun intercept(chain: Interceptor.Chain<Boolean, ExceptionRequest>?): Response<Boolean> {
        val request = chain?.request() ?: return Response(false)
        val info = request.value.info
        // Missing keys in info default to false for isFatal and to an empty string for name.
        OmegaSDK.trackEvent(
            "drn_js_exception",
            mapOf<String, Any?>(
                "name" to info.optString("name"),
                "isFatal" to info.optBoolean("isFatal"),
                "message" to request.value.exception.message
            )
        )
        // If the rest of the chain answers null, the exception counts as not handled.
        return chain.proceed(request) ?: Response(false)
    }
}

/** Last link: a fatal exception puts its container in the error state; the exception counts as handled. */
class TailExceptionInterceptor : ExceptionInterceptor {
    override fun intercept(chain: Interceptor.Chain<Boolean, ExceptionRequest>?): Response<Boolean> {
        val request = chain?.request() ?: return Response(false)
        // Only a fatal exception changes the container's state, and a null container is skipped.
        if (request.value.info.optBoolean("isFatal")) {
            request.value.container?.setContainerState(DRNContainer.RN_CONTAINER_STATE_ERROR)
        }
        // This link answers true without calling proceed, so no link placed after it ever runs.
        return Response(true)
    }
}
