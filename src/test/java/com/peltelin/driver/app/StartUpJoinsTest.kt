package com.peltelin.driver.app

import android.app.Activity
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.api.push.ModuleManager
import com.didi.sdk.business.core.broadorder.BroadOrderCache
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg
import com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv.CardViewType
import com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv.ICardFactory
import com.didi.sdk.business.core.orderselector.api.OrderSelectorManager
import com.didi.sdk.business.core.orderselector.view.OrderSelectorActivity
import com.didi.sdk.business.core.smartcall.api.SmartCallManager
import com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv.SmartCall
import com.didi.sdk.dpush.DPushManager
import com.didi.sdk.foundation.protobuf.CommonMsgReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.peltelin.driver.message.holder.TextHolder
import com.peltelin.driver.other.privacy.LocalStorageHolder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import java.util.concurrent.TimeUnit

/** The joins made at DriverApp's start between areas, each reached as the running program reaches it. */
@RunWith(RobolectricTestRunner::class)
class StartUpJoinsTest {
    /**
     * Each test instance gets its own server, started at construction, answering every request
     * with errno 0.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{\"errno\":0}")
        }
        start()
    }

    @After
    fun tearDown() {
        // Singletons, settings and the agreement outlive the test, so they are reset here.
        SmartCallManager.getInstance().setHandling(false)
        ShadowSettings.setCanDrawOverlays(false)
        server.shutdown()
        LocalStorageHolder.instance.setAgreed(false)
    }

    /**
     * The data is wrapped in a CommonMsgReq with the target type and delivered as raw bytes under
     * the push type.
     */
    private fun push(type: MsgType, target: Int, data: String) =
        DPushManager.getInstance().deliver(type.value, CommonMsgReq.Builder().type(target).data(data).build().toByteArray())

    /**
     * API calls made after this go to the mock server.
     */
    private fun serveHere() = BusinessEnvironment.getInstance().setHost(server.url("/").toString())

    @Test
    fun securityCallPushIsReportedWithoutPermissionAndShownWithIt() {
        val app = startAgreed()
        serveHere()
        // Without overlay permission the 990005 call is refused: status -1 is uploaded and the
        // call is not handled.
        push(MsgType.kMsgTypeDmcMsgReq, 990005, """{"phoneId":"p1","phoneType":2,"oid":"o1"}""")
        val refused = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(refused.path!!.endsWith("dUploadCallStatus"))
        // The upload is a form body with oid, phone_id, phone_type and status.
        assertEquals("oid=o1&phone_id=p1&phone_type=2&status=-1", refused.body.readUtf8())
        assertFalse(SmartCallManager.getInstance().isHandling())

        ShadowSettings.setCanDrawOverlays(true)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        val before = windows.views.size
        push(MsgType.kMsgTypeDmcMsgReq, 990005, """{"phoneId":"p2","phoneType":1,"oid":"o2"}""")
        push(MsgType.kMsgTypeDmcMsgReq, 990005, """{"phoneId":"p3","phoneType":1,"oid":"o3"}""")
        // Two pushes add one window: the second comes while the first is handled and is not shown,
        // so o2 stays current.
        assertEquals(before + 1, windows.views.size)
        assertEquals("o2", SmartCallManager.getInstance().currentCall!!.oid)
        // The call view's status goes up through the uploader DriverApp gave SmartCall.
        SmartCall.getInstance().getCallStatus()!!.uploadCallStatus(1)
        // Each start-up registered a receiver, so the refusal above may have gone up more than once.
        val bodies = generateSequence { server.takeRequest(5, TimeUnit.SECONDS)?.body?.readUtf8() }
        // takeRequest returns null after 5 s with no request, which ends the sequence. any stops
        // at the first match.
        assertTrue(bodies.any { it == "oid=o2&phone_id=p2&phone_type=1&status=1" })

        // Clicking the call view closes its window and ends handling.
        windows.views.last().performClick()
        assertEquals(before, windows.views.size)
        assertFalse(SmartCallManager.getInstance().isHandling())
    }

    @Test
    fun messageCentreMakesTextCardsThroughTheAppsFactory() {
        val app = startAgreed()
        val callBack = object : ICardFactory.ViewHolderCallBack {
            override fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg) = Unit
        }
        val factory = app.msgCenterConfig!!.cardFactory!!
        assertTrue(factory.createCard(FrameLayout(app), CardViewType.HOLDER_TYPE_TEXT, callBack) is TextHolder)
        // An unknown view type gives null rather than a card.
        assertNull(factory.createCard(FrameLayout(app), 7, callBack))
    }

    @Test
    fun commonPushReachesListenersRegisteredWithModuleManager() {
        startAgreed()
        val got = mutableListOf<String?>()
        val listener = object : CommonDiPushListener {
            override fun getTargetMsgType() = 4242
            override fun onReceived(msg: String?) { got.add(msg) }
        }
        ModuleManager.getInstance().register(listener)
        push(MsgType.kMsgTypeCommonMsgReq, 4242, "travel")
        ModuleManager.getInstance().unregister(listener)
        // After unregistering, a message of the same type no longer reaches the listener.
        push(MsgType.kMsgTypeCommonMsgReq, 4242, "after")
        assertEquals(listOf("travel"), got)
    }

    @Test
    fun startUpFetchesTheApiConfig() {
        // The host is set before start-up so the config fetch goes to the mock server.
        serveHere()
        startAgreed()
        // Two requests are taken because start-up may send another first. A timeout gives null
        // here.
        val paths = List(2) { server.takeRequest(5, TimeUnit.SECONDS)?.path }
        assertTrue(paths.toString(), "/dGetConfig/index" in paths)
    }

    @Test
    fun cachedBroadOrderIsShownWhenTheAppComesToTheForeground() {
        startAgreed()
        val cache = BroadOrderCache.getInstance()
        val shown = mutableListOf<String>()
        cache.orderShower = { shown.add(it.getOrderId()) }
        // Long.MAX_VALUE as the second value keeps the order from expiring during the test.
        cache.getBroadOrderStore().putBroadOrder(BroadOrderCache.BroadOrder("b1", Long.MAX_VALUE))
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Stop then start stands for the app returning to the foreground.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // The order is shown from a posted task, so the main looper is run forward first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Clear the shared store so the order does not show in later tests.
        cache.getBroadOrderStore().clear()
        assertEquals(listOf("b1"), shown)
    }

    @Test
    fun stateDetectionsOrderSelectorOpensTheOrderSelectorPage() {
        // Creating the activity is enough: the started activity is recorded without setup.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        OrderSelectorManager.getInstance().showOrderSelector(activity)
        assertEquals(OrderSelectorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
