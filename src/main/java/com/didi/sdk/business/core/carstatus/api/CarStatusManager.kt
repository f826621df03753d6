package com.didi.sdk.business.core.carstatus.api

import com.didi.sdk.business.api.ServingStatusManager

/** The driver's online state: offline or online, and idle when online and serving no order. */
class CarStatusManager private constructor() {

    @Volatile
    private var status = OnlineStateBusinessServiceProvider.STATUS_OFFLINE

    val isOnline: Boolean
        get() = status == OnlineStateBusinessServiceProvider.STATUS_ONLINE

    val isIdle: Boolean
        get() = isOnline && !ServingStatusManager.getInstance().isServing

    fun changeStatus(status: Int) {
        this.status = status
    }

    companion object {
        private val INSTANCE = CarStatusManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
