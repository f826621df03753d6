package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ContextProvider

/** The driver app's Application: sets the instance, then runs the start-up steps. */
class DriverApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        ContextProvider.getInstance().init(this)
    }

    companion object {
        private lateinit var instance: DriverApp

        @JvmStatic
        fun getInstance(): DriverApp = instance
    }
}
