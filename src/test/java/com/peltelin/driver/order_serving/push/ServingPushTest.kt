package com.peltelin.driver.order_serving.push

import android.content.Context
import android.media.AudioManager
import android.content.DialogInterface
import android.os.Looper
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.FaceVerifier
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import com.google.gson.Gson
import com.peltelin.driver.MainActivity
import com.peltelin.driver.order_serving.carpool.util.ServingInterceptUtil
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ServingPushTest {

    private fun serve(oid: String, orderType: Int) = OrderCache.getInstance().update(listOf(NOrderInfo().apply {
        mOrderId = oid; mOrderType = orderType; isServing = true
    }))

    /**
     * A pickup dialog whose single button sends choice 19.
     */
    private val pickupJson = """{"type":7,"status":1,"pickup_status":2,"title":"Pick up",""" +
        """"buttons":[{"text":"Arrived","choice":19}]}"""

    @After
    fun clearOrders() = OrderCache.getInstance().clear()

    @Test
    fun pickupDialogPushShowsTheDialogForAnAppointmentOrderOnly() {
        // A live MainActivity is needed to host the dialog.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val receiver = CommonDialogDmcMsgReceiver()

        // Order type 0 shows no dialog even though o1 is listed and being served.
        serve("o1", 0)
        receiver.onReceived(DmcMsg(991008, CommonDialogDmcResultMsg("o1,o2", 1, pickupJson)))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        serve("o1", 1)
        // Each of these changes one thing from the case that shows: an order not served, the
        // second field 2 instead of 1, and an empty body. None shows a dialog.
        receiver.onReceived(DmcMsg(991008, CommonDialogDmcResultMsg("o3", 1, pickupJson)))
        receiver.onReceived(DmcMsg(991008, CommonDialogDmcResultMsg("o1,o2", 2, pickupJson)))
        receiver.onReceived(DmcMsg(991008, CommonDialogDmcResultMsg("o1,o2", 1, "")))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        receiver.onReceived(DmcMsg(991008, CommonDialogDmcResultMsg("o1,o2", 1, pickupJson)))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Pick up", shadowOf(dialog).title)

        // Choice 19 moves the dialog to its pick-up status and shows it again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A new dialog instance shows the pick-up status.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() !== dialog)
    }

    @Test
    fun servingInterceptFaceCheckClearsTheOrdersOrClosesThePage() {
        val model = Gson().fromJson("""{"type":3,"title":"Face","buttons":[{"text":"Check","choice":1}]}""", InterceptModel::class.java)
        // Each call builds a fresh page, runs the intercept and presses the check button.
        fun intercept() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            ServingInterceptUtil.doIntercept(it, model)
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        serve("o1", 0)
        // Without a passing face check the page closes and the orders are kept.
        assertTrue(intercept().isFinishing)
        assertEquals("o1", OrderCache.getInstance().orderInfo!!.mOrderId)

        // With a passing face check the page stays open and the orders are cleared.
        FaceVerifier.passForTest = true
        try {
            assertFalse(intercept().isFinishing)
        } finally {
            FaceVerifier.passForTest = false
        }
        assertNull(OrderCache.getInstance().orderInfo)
    }

    @Test
    fun messageSpeechIsHeldBackWhileServingOrBusy() {
        val app = RuntimeEnvironment.getApplication() as com.peltelin.driver.app.DriverApp
        // The agreement must be set before onCreate, so the init that installs the interceptor
        // runs.
        com.peltelin.driver.other.privacy.LocalStorageHolder.instance.setAgreed(true)
        app.onCreate()
        val interceptor = MsgTTSInterceptorServiceProvider.interceptor!!

        // Status 1 with no order lets speech through. Serving an order holds it back, and so does
        // status 0 when true is passed. A silent ringer lets it through again.
        CarStatusManager.getInstance().changeStatus(1)
        assertFalse(interceptor.isIntercepted(false))
        serve("o1", 0)
        assertTrue(interceptor.isIntercepted(false))
        OrderCache.getInstance().clear()
        CarStatusManager.getInstance().changeStatus(0)
        assertTrue(interceptor.isIntercepted(true))
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode = AudioManager.RINGER_MODE_SILENT
        assertFalse(interceptor.isIntercepted(true))
        // The store outlives the test, so the agreement is withdrawn again.
        com.peltelin.driver.other.privacy.LocalStorageHolder.instance.setAgreed(false)
    }
}
