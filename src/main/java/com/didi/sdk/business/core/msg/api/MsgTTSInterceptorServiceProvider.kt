package com.didi.sdk.business.core.msg.api

/** Lets the app keep the message centre from reading a message aloud. */
interface MsgTTSInterceptorServiceProvider {

    abstract class IMsgCenterTTSInterceptor {
        /** True to keep this message silent. */
        abstract fun isIntercepted(isEmergencyType: Boolean): Boolean
    }

    companion object {
        /** The app's interceptor, which the message centre asks before each message it reads aloud. */
        @JvmStatic
        var interceptor: IMsgCenterTTSInterceptor? = null
    }
}
