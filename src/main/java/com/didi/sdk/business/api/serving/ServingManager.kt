package com.didi.sdk.business.api.serving

import com.didi.sdk.business.api.ServingStatusManager

/** Whether the driver is serving an order now. */
class ServingManager private constructor() {

    /**
     * Read again on every access; nothing is cached here.
     */
    val isServing: Boolean
        get() = ServingStatusManager.getInstance().isServing

    companion object {
        private val INSTANCE = ServingManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
