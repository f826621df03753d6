package com.didi.sdk.business.api

/** The IM service. No IM SDK is in the app: the plain stand-in service is disabled and holds no sessions. */
object IMServiceHelper {

    interface IMService {
        fun isIMEnabled(): Boolean
        fun getIMSessionId(params: IMServiceProvider.InvokeImParamsI): String?
        fun releaseIM(params: IMServiceProvider.InvokeImParamsI)
    }

    private val DISABLED = object : IMService {
        override fun isIMEnabled() = false
        override fun getIMSessionId(params: IMServiceProvider.InvokeImParamsI): String? = null
        override fun releaseIM(params: IMServiceProvider.InvokeImParamsI) {}
    }

    /**
     * Callers should check isIMEnabled first; a session id is always null here.
     */
    @JvmStatic
    fun getService(): IMService = DISABLED
}
