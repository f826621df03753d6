package com.peltelin.driver.app

import android.content.Intent
import android.os.Looper
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.DRNManager
import com.didi.sdk.business.api.MapInitializer
import com.didi.sdk.business.api.PayManager
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.business.api.UpgradeManager
import com.didi.sdk.business.api.serving.common.ServingKeys
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.broadorder.api.BroadOrderManager
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.peltelin.driver.app.third.audiorecorder.push.OrderServingRecordDmcMsgReceiver
import com.peltelin.driver.app.third.audiorecorder.push.model.PushRecordMsg
import com.peltelin.driver.app.third.location.LocationInitHelper
import com.peltelin.driver.app.third.net.NetParams
import com.peltelin.driver.order_serving.carpool.util.TimeOutUtil
import com.peltelin.driver.order_serving.modifydeparture.push.ModifyDeparturePushMsgParser
import com.peltelin.driver.order_serving.serving.ordercache.OrderServingCacheManager
import com.peltelin.driver.other.privacy.LocalStorageHolder
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DriverAppStartUpTest {

    private val app get() = RuntimeEnvironment.getApplication() as DriverApp

    @Test
    fun startUpWaitsForTheAgreementThenSetsUpEveryModule() {
        // Set explicitly, since the store outlives each test's Application.
        LocalStorageHolder.instance.setAgreed(false)
        val before = ConfigManager.getInstance().params
        app.onCreate()
        // Unagreed, start-up stops early and the config params stay the same object.
        assertSame(before, ConfigManager.getInstance().params)

        // The first login records the agreement and restarts the app.
        LocalStorageHolder.instance.setAgreed(true)
        app.onCreate()

        val config = ConfigManager.getInstance().params!!
        assertNotSame(before, config)
        assertEquals("dGetConfig/index", config.path)
        assertEquals(BusinessEnvironment.getInstance().apiV1DriverUrl, config.host)

        // Going online and then losing a permission leaves the car offline: start-up ties the two
        // managers together.
        CarStatusManager.getInstance().changeStatus(1)
        PermissionManager.getInstance().onPermissionDenied()
        assertFalse(CarStatusManager.getInstance().isOnline)

        val pay = PayManager.getInstance().params!!
        // Pay biz id is "101-<appCode>-001", with source type 2.
        assertEquals("101-${ThemeManager.getInstance().appCode}-001", pay.getBizId())
        assertEquals(2, pay.getSourceType())

        // 1_200_000 ms is 20 minutes between city updates, with 3 geocoding retries.
        assertEquals(1_200_000L, LocationInitHelper.getUpdateCityInterval())
        assertEquals(3, LocationInitHelper.getMaxRetryGeoCount())

        // Driver info is a provider function, called on each read.
        val driver = MapInitializer.getInstance().config!!.driverInfoProvider!!()
        assertEquals(3000, driver.roadDestDist)
        assertEquals(598, driver.productId)

        val header = DRNManager.getInstance().config!!.header!!
        // Common header params are NetParams.getParams(true), and the empty-params provider
        // returns an empty map.
        assertEquals(NetParams.getParams(true), header.commonParams!!())
        assertTrue(header.emptyParams!!().isEmpty())

        assertEquals("https://apm.platform.example", UpgradeManager.getInstance().businessInfo!!.getHost())
        assertSame(app, BroadOrderManager.getInstance().config!!.app)
        // Withdraw again so the next test starts unagreed.
        LocalStorageHolder.instance.setAgreed(false)
    }

    @Test
    fun pushHandlersActOnTheirMessages() {
        // Type 991004 carries an order id and record id, and the receiver caches the record under
        // the order id.
        OrderServingRecordDmcMsgReceiver().onReceived(DmcMsg(991004, PushRecordMsg("o1", "r1")))
        assertEquals("r1", OrderServingCacheManager.getInstance().getRecord("o1"))

        ModifyDeparturePushMsgParser().onReceived("""{"oid":"o2"}""")
        // A body that does not parse sends no broadcast, so only one is seen below.
        ModifyDeparturePushMsgParser().onReceived("bad")
        val sent = shadowOf(app).broadcastIntents
        assertEquals(1, sent.size)
        assertEquals(ServingKeys.Extras.ActionNames.ACTION_ORDER_CHANGE_ROUTE, sent[0].action)
        assertEquals("o2", sent[0].getStringExtra(ServingKeys.Extras.Params.ORDER_OID))
    }

    @Test
    fun longRequestTimesOutAfterThirtySeconds() {
        var error: BaseNetResponse? = null
        val timer = TimeOutUtil()
        timer.startTimer(object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, response: BaseNetResponse?) = Unit
            override fun onReceiveError(id: String?, response: BaseNetResponse?) { error = response }
        })
        // The main looper's clock is advanced by hand: at 29 s nothing fires, and the 30th second
        // sets the flag and reports the timeout errno.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertFalse(timer.getLongTimeOut())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(timer.getLongTimeOut())
        assertEquals(TimeOutUtil.IS_LONG_TIME_OUT_ERROR_NO, error!!.errno)
    }
}
