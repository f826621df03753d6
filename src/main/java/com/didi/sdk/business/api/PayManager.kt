package com.didi.sdk.business.api

/** The payment module: holds the params that its requests carry. */
class PayManager private constructor() {

    var params: PayServiceProvider.Params? = null
        private set

    /**
     * A later call replaces the params. params is null until the first call.
     */
    fun init(params: PayServiceProvider.Params) {
        this.params = params
    }

    companion object {
        private val INSTANCE = PayManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
