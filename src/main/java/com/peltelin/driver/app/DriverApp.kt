package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.api.ServingStatusManager
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import com.peltelin.driver.app.third.broadorder.BroadOrderInitHelper
import com.peltelin.driver.app.third.drn.DRNInitHelper
import com.peltelin.driver.app.third.location.LocationInitHelper
import com.peltelin.driver.app.third.map.MapInitHelper
import com.peltelin.driver.app.third.prism.PrismInitHelper
import com.peltelin.driver.app.third.twohundredeighteenbrycsi.ConfigInitHelper
import com.peltelin.driver.app.third.twohundredeighteenbzzmged.PayInitHelper
import com.peltelin.driver.app.third.twohundredeighteenezdithd.PermissionInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import com.peltelin.driver.message.TTSInterceptor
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
        ConfigInitHelper.init(this)
        PermissionInitHelper.init(this)
        PayInitHelper.init(this)
        LocationInitHelper.init(this)
        MapInitHelper.init(this)
        DRNInitHelper.init(this)
        PrismInitHelper.init(this)
        UpgradeInitHelper.init(this)
        BroadOrderInitHelper.init(this)
        MsgTTSInterceptorServiceProvider.interceptor = TTSInterceptor()
        RecoverReportManager.startRecoverReport()
    }

    companion object {
        private lateinit var instance: DriverApp

        @JvmStatic
        fun getInstance(): DriverApp = instance
    }
}
