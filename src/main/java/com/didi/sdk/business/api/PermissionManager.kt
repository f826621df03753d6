package com.didi.sdk.business.api

/** The permission module: tells its config's callback when the driver denies a needed permission. */
class PermissionManager private constructor() {

    var config: PermissionConfig? = null
        private set

    fun init(config: PermissionConfig) {
        this.config = config
    }

    fun onPermissionDenied() {
        // Does nothing before init or when the config has no callback.
        config?.callback?.onPermissionDenied()
    }

    companion object {
        private val INSTANCE = PermissionManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
