package com.didi.sdk.business.core.carstatus.api

import com.didi.sdk.business.api.ServingStatusManager
import com.didi.sdk.business.core.carstatus.api.model.CarStatusModel

/** The driver's online state: offline or online, and idle when online and serving no order. */
class CarStatusManager private constructor() {

    /**
     * Volatile, so a status set on one thread is seen by readers on others.
     */
    @Volatile
    private var status = OnlineStateBusinessServiceProvider.STATUS_OFFLINE

    val isOnline: Boolean
        get() = status == OnlineStateBusinessServiceProvider.STATUS_ONLINE

    /**
     * Offline is never idle.
     */
    val isIdle: Boolean
        get() = isOnline && !ServingStatusManager.getInstance().isServing

    /**
     * Any int is stored; only STATUS_ONLINE counts as online.
     */
    fun changeStatus(status: Int) {
        this.status = status
    }

    /** Puts the server's intercept dialog in the driver's way. */
    fun intercept(model: CarStatusModel) {
        // The false answer for no activity is dropped here.
        CarStatusApi.getInstance().showDialog(model)
    }

    companion object {
        private val INSTANCE = CarStatusManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
