package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.core.safety.collect.SafetyCollectManager

/** The driver app's Application: sets the instance, then runs the start-up steps. */
class DriverApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        ContextProvider.getInstance().init(this)
        SafetyCollectManager.init()
    }

    companion object {
        private lateinit var instance: DriverApp

        @JvmStatic
        fun getInstance(): DriverApp = instance
    }
}
