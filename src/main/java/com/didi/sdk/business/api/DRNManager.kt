package com.didi.sdk.business.api

/** The React Native container: holds its config. */
class DRNManager private constructor() {

    var config: DRNConfig? = null
        private set

    fun init(config: DRNConfig) {
        this.config = config
    }

    companion object {
        private val INSTANCE = DRNManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
