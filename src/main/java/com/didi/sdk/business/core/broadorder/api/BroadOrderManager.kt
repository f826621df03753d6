package com.didi.sdk.business.core.broadorder.api

/** The broadcast-order module: holds the app it runs in. */
class BroadOrderManager private constructor() {

    var config: BroadOrderBusinessConfig? = null
        private set

    fun init(config: BroadOrderBusinessConfig) {
        this.config = config
    }

    companion object {
        private val INSTANCE = BroadOrderManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
