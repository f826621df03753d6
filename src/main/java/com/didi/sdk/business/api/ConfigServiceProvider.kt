package com.didi.sdk.business.api

interface ConfigServiceProvider {
    /**
     * The callback may be null. onConfigUpdated reports whether the update succeeded.
     */
    fun updateConfig(callback: ConfigRequest.Callback?)

    interface ConfigRequest {
        interface Callback {
            fun onConfigUpdated(success: Boolean)
        }
    }
}
