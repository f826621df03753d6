package com.didi.unifylogin.base.model

import android.content.Context
import com.didi.unifylogin.utils.simplifycode.LoginServiceCallback

/**
 * Sends the login requests. Sign-in is a service that can't be had: this stand-in keeps the last request and
 * its callback, and nothing answers it.
 */
class LoginModel private constructor() {
    var lastParam: Any? = null
        private set
    var lastCallback: LoginServiceCallback<*>? = null
        private set

    fun <T> sendRequest(param: Any, callback: LoginServiceCallback<T>) {
        lastParam = param
        lastCallback = callback
    }

    companion object {
        private val instance = LoginModel()

        @JvmStatic
        fun getInstance(context: Context?): LoginModel = instance
    }
}
