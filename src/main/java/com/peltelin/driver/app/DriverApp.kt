package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.api.ServingStatusManager
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.other.privacy.PrivacyProtocolManager
import com.peltelin.driver.other.recoverreport.RecoverReportManager

/**
 * The driver app's Application: sets the instance, then runs the start-up steps. Before the driver
 * agrees to the privacy terms only the launcher routing starts; the login path starts the login
 * page's libraries itself, and the first login restarts the app behind the agreement.
 */
class DriverApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        ContextProvider.getInstance().init(this)
        ServingStatusManager.getInstance().setServingProvider { OrderCache.getInstance().getServingOrders().isNotEmpty() }
        PrivacyProtocolManager.observeLoginState()
        if (!PrivacyProtocolManager.shouldInitApplication()) {
            return
        }
        PrivacyProtocolManager.initPassport(this)
        RecoverReportManager.startRecoverReport()
    }

    companion object {
        private lateinit var instance: DriverApp

        @JvmStatic
        fun getInstance(): DriverApp = instance
    }
}
