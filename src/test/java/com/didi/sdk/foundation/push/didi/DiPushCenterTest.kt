package com.didi.sdk.foundation.push.didi

import android.os.Looper
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.PayOrderNotifier
import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.DmcDiPushManager
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.business.api.twohundredeighteenefbwtrode.OnStartPushListener
import com.didi.sdk.dpush.DPushManager
import com.didi.sdk.foundation.pay.PayServiceProviderImpl
import com.didi.sdk.foundation.protobuf.CommonMsgReq
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.foundation.push.didi.idle.PushIdleActionApollo
import com.didi.sdk.foundation.push.didi.listener.order.DriverNewOrderComingPushListener
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.tpush.contrl.ConnectionManager
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.didichuxing.apollo.sdk.Apollo
import com.squareup.wire.Wire
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.peltelin.driver.app.withdrawAgreement
import com.peltelin.driver.app.startAgreed
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** DriverApp starts DiPushCenter; messages fed to the long-link stand-in reach the right listeners. */
@RunWith(RobolectricTestRunner::class)
class DiPushCenterTest {
    /**
     * One local server per test. setHost points the business host at it, so arrival reports and
     * ticket requests land there.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // The agreed state is set first. tearDown withdraws it and logs out, so every test starts
        // logged out.
        startAgreed()
        server.start()
        BusinessEnvironment.getInstance().setHost(server.url("/").toString())
    }

    @After
    fun tearDown() {
        withdrawAgreement()
        DriverInfoService.getInstance().setLogin(false, null, null, null)
        server.shutdown()
    }

    /**
     * Wraps data in a CommonMsgReq carrying the target type and delivers it under the given outer
     * message type.
     */
    private fun common(type: MsgType, target: Int, data: String) =
        DPushManager.getInstance().deliver(type.value, CommonMsgReq.Builder().type(target).data(data).build().toByteArray())

    @Test
    fun commonPushReachesTheListenerOfItsTypeOnly() {
        val got = mutableListOf<String?>()
        val l = object : CommonDiPushListener {
            override fun getTargetMsgType() = 303
            override fun onReceived(msg: String?) { got.add(msg) }
        }
        DiPushCenter.registerCommonPushListener(l)
        common(MsgType.kMsgTypeCommonMsgReq, 303, "{\"oid\":\"O1\"}")
        common(MsgType.kMsgTypeHhCommonMsgReq, 303, "hh")
        common(MsgType.kMsgTypeCommonMsgReq, 304, "other")
        DiPushCenter.unregisterCommonPushListener(l)
        common(MsgType.kMsgTypeCommonMsgReq, 303, "after")
        // Both the plain and the Hh common types reach a listener for 303. Target 304 and any
        // message after unregistering do not.
        assertEquals(listOf("{\"oid\":\"O1\"}", "hh"), got)
    }

    /**
     * The DMC JSON is decoded into this type; only oid is read.
     */
    class Msg(val oid: String?)

    class Receiver : DmcDiPushListener<Msg> {
        val got = mutableListOf<DmcMsg<Msg>>()
        /**
         * Listens to 991005 only. The message sent with type 1 must be dropped.
         */
        override fun getTargetMsgTypes() = intArrayOf(991005)
        override fun onReceived(dmcMsg: DmcMsg<Msg>) { got.add(dmcMsg) }
    }

    @Test
    fun dmcPushIsDecodedForListenersOfCentreAndManager() {
        val viaCentre = Receiver()
        val viaManager = Receiver()
        DiPushCenter.registerDmcPushListener(viaCentre)
        DmcDiPushManager.getInstance().register(viaManager)
        common(MsgType.kMsgTypeDmcMsgReq, 991005, "{\"oid\":\"O7\"}")
        common(MsgType.kMsgTypeDmcMsgReq, 1, "{\"oid\":\"O8\"}")
        DiPushCenter.unregisterDmcPushListener(viaCentre)
        DmcDiPushManager.getInstance().unregister(viaManager)
        for (r in listOf(viaCentre, viaManager)) {
            // Exactly one message each. Type 1 is dropped, and unregistering happens after
            // delivery.
            assertEquals(1, r.got.size)
            assertEquals(991005, r.got[0].msgType)
            assertEquals("O7", r.got[0].data.oid)
        }
    }

    @Test
    fun payPushNotifiesPayListenersOncePerServedOrder() {
        val results = mutableListOf<String>()
        val l = PayServiceProviderImpl.PayResultListener { oid, paid, msg -> results.add("$oid $paid $msg") }
        PayServiceProviderImpl.listeners.add(l)
        // Only orders in the serving cache notify. A second push for the same oid and an empty oid
        // notify nothing, so a single result is expected.
        OrderServingService.getInstance().getOrderCache().putOrder("P1", Any())
        fun pay(oid: String) = DPushManager.getInstance()
            .deliver(MsgType.kMsgTypeDriverMsgPayReq.value, DriverMsgPayReq.Builder().oid(oid).build().toByteArray())
        pay("P1")
        pay("P1")
        pay("")
        PayServiceProviderImpl.listeners.remove(l)
        assertEquals(listOf("P1 true The passenger has paid"), results)
        // The notifier keeps the latest pay message apart from the listeners.
        assertEquals("P1", PayOrderNotifier.getInstance().latestPayMessage?.oid)
    }

    @Test
    fun loginStartsTheLinkAndLogoutStopsIt() {
        var started = 0
        val l = object : OnStartPushListener {
            // Only online starts are counted.
            override fun onStartPush(isOffline: Boolean) { if (!isOffline) started++ }
        }
        DiPushCenter.registerOnStartPushListener(l)
        DiPushCenter.start()
        // start() alone does not connect; the link follows the login state.
        assertFalse(DiPushCenter.isConnected())
        DriverInfoService.getInstance().setLogin(true, "1", null, null)
        assertTrue(DiPushCenter.isConnected())
        assertTrue(started > 0)
        DriverInfoService.getInstance().setLogin(false, null, null, null)
        assertFalse(DiPushCenter.isConnected())
        DiPushCenter.unregisterOnStartPushListener(l)
    }

    /** A change of the idle-action toggle reaches the link's start: on this device it now waits (at most the toggle's time). */
    @Test
    fun idleActionToggleChangeHoldsTheLinkTillIdle() {
        val name = "kfdriver_push_idle_action"
        // The device is not allowed by default. The toggle's "all" brand and model lists allow it.
        assertFalse(PushIdleActionApollo.isAllowedOnDevice())
        // back_time_ms 1000 caps the wait, so idling the main looper for one second releases the
        // link.
        Apollo.setToggle(name, true, mapOf("white_brands" to "all", "white_models" to "all", "back_time_ms" to 1000))
        // refresh makes the toggle listeners see the new value before login.
        ToggleListenerBuilder.getInstance().refresh()
        try {
            DriverInfoService.getInstance().setLogin(true, "1", null, null)
            assertFalse(DiPushCenter.isConnected())
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            assertTrue(DiPushCenter.isConnected())
        } finally {
            // Switching the toggle off again lets later tests connect on login without waiting.
            Apollo.setToggle(name, false, null)
            ToggleListenerBuilder.getInstance().refresh()
        }
    }

    @Test
    fun sendFillsInTheKnownCityOnly() {
        val msg = BinaryMsg.Builder().type(2).payload(ByteString.encodeUtf8("p")).build().toByteArray()
        // City -1 is unknown, so the message goes out byte for byte as given.
        CityStore.getInstance().update(-1, 0.0, 0.0)
        DiPushCenter.sendMessage(1, msg)
        val unchanged = ConnectionManager.getInstance().sentMessages().last()
        CityStore.getInstance().update(5, 30.0, 120.0)
        // With city 5 known, city_id becomes 5 and location_cityid becomes "5". The type stays 2.
        val id1 = DiPushCenter.sendMessage(1, msg)!!
        val id2 = DiPushCenter.sendMessage(1, msg)!!
        val sent = Wire().parseFrom(ConnectionManager.getInstance().sentMessages().last(), BinaryMsg::class.java)
        assertTrue(unchanged.contentEquals(msg))
        assertEquals(5L, sent.city_id)
        assertEquals("5", sent.location_cityid)
        assertEquals(2, sent.type)
        // Each send returns an id one higher than the previous send.
        assertEquals(id1.add(java.math.BigInteger.ONE), id2)
    }

    @Test
    fun appPushReachesOrderListenerAndReportsItsArrival() {
        // Enqueued before delivery, because the arrival report is an HTTP request to the local
        // server.
        server.enqueue(MockResponse().setBody("{\"errno\":0}"))
        BusinessEnvironment.getInstance().setToken("tk")
        var oid: String? = null
        val l = object : DriverNewOrderComingPushListener() {
            override fun onReceived(wire: Wire, msg: DriverNewOrderComingReq) { oid = msg.oid }
        }
        DiPushCenter.registerPushListener(l)
        val payload = DriverNewOrderComingReq.Builder().oid("N1").build().toByteArray()
        // The outer PushMsg carries p_id and the inner message type. Its payload is the encoded
        // order message.
        DPushManager.getInstance().deliver(
            MsgType.kMsgTypeAppPushMessageReq.value,
            PushMsg.Builder().p_id(77L).type(PushMessageType.kPushMessageTypeDriverNewOrderComingReq.value)
                .payload(ByteString.of(*payload)).build().toByteArray()
        )
        DiPushCenter.unregisterPushListener(l)
        assertEquals("N1", oid)
        val req = server.takeRequest(5, TimeUnit.SECONDS)
        assertNotNull(req)
        val url = req!!.requestUrl!!
        assertEquals("/server/msgmonitor/update", url.encodedPath())
        assertEquals("77", url.queryParameter("p_id"))
        // The report echoes p_id 77 from the outer message, with state 3.
        assertEquals("3", url.queryParameter("state"))
    }

    @Test
    fun kickOffRetriesTheTicketOnceThenGoesOffline() {
        // Logged in, so the kick-off fetches a new push ticket.
        DriverInfoService.getInstance().setLogin(true, "1", null, null)
        // Two failures and then a success are queued, but only two requests should be made.
        repeat(2) { server.enqueue(MockResponse().setBody("{\"errno\":50000}")) }
        server.enqueue(MockResponse().setBody("{\"errno\":0}"))
        PushConnStateListener(org.robolectric.RuntimeEnvironment.getApplication()).onConnection(PushConnStateListener.CODE_KICK_OFF)
        repeat(2) {
            assertEquals("/passport/login/v5/pushTicket", server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.encodedPath())
            // The sleep lets the background request finish; idling then runs whatever it posted to
            // the main looper.
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
        }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // Two requests mean the first try and one retry. The queued success is never fetched, and
        // the link goes offline.
        assertEquals(2, server.requestCount)
    }
}
