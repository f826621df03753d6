package com.didi.sdk.business.api

/** The config module: holds where the app's remote config comes from. */
class ConfigManager private constructor() {

    var params: ConfigParams? = null
        private set

    fun init(params: ConfigParams) {
        this.params = params
    }

    companion object {
        private val INSTANCE = ConfigManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
