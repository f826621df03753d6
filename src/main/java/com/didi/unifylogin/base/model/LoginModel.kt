package com.didi.unifylogin.base.model

import android.content.Context
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.unifylogin.utils.simplifycode.LoginServiceCallback
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.ParameterizedType

/**
 * Sends the login requests through NetClient to the environment's base address, as JSON named after the param
 * type ("CommonVerifyParam" goes to "commonVerify"), and hands the answer, parsed into the callback's response
 * type, to the callback on the main thread; a failed request answers with its errno and message.
 */
class LoginModel private constructor() {
    private val gson = Gson()

    fun <T> sendRequest(param: Any, callback: LoginServiceCallback<T>) {
        // T is read from the callback's generic superclass, so the callback must be a subclass
        // with a concrete type argument, e.g. object : LoginServiceCallback<CodeMtResponse>.
        // Otherwise this cast fails.
        val type = (callback.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // The param's Gson fields become the top-level JSON body; e.g. MfaCodeMtParam posts to
        // "mfaCodeMt".
        val request = NetRequest.Builder().method(NetRequestType.POST_JSON)
            .path(param.javaClass.simpleName.removeSuffix("Param").replaceFirstChar { it.lowercase() })
            .param(gson.toJsonTree(param).asJsonObject.entrySet().associate { it.key to it.value })
            .build()
        NetClient.getInstance().send(request, object : NetRequestCallback<String> {
            override fun onReceiveResponse(id: String?, response: String?) {
                callback.handleResponse(gson.fromJson<T>(response, type))
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                // The error body uses errno and error, the BaseResponse field names, so T parses
                // it like a normal answer.
                val error = JsonObject().apply { addProperty("errno", response!!.errno); addProperty("error", response.errmsg) }
                callback.handleResponse(gson.fromJson<T>(error, type))
            }
        })
    }

    companion object {
        private val instance = LoginModel()

        /**
         * The context is ignored, and every caller shares one instance.
         */
        @JvmStatic
        fun getInstance(context: Context?): LoginModel = instance
    }
}
