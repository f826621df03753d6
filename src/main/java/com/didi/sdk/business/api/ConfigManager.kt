package com.didi.sdk.business.api

import com.didi.sdk.business.config.api.BizServerConfig

/** The config module: holds where the app's remote config comes from, and fetches it from there. */
class ConfigManager private constructor() {

    /**
     * Null until init.
     */
    var params: ConfigParams? = null
        private set

    fun init(params: ConfigParams) {
        this.params = params
        // params is set before the fetch. A null host or path is sent as an empty string, and the
        // fetch is still made.
        BizServerConfig.doGetConfig(params.host.orEmpty(), params.path.orEmpty())
    }

    companion object {
        private val INSTANCE = ConfigManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
