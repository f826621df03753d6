package com.peltelin.driver.net

import android.os.Looper
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didichuxing.apollo.sdk.Apollo
import com.peltelin.driver.app.providerdelegate.api.SignAgreementBiz
import com.peltelin.driver.app.third.net.NetParams
import com.peltelin.driver.app.third.net.NetPrivacyParamStrategyImpl
import com.peltelin.driver.gray.net.DriverGreyStyleFlagRequest
import com.peltelin.driver.order_serving.serving.component.drunkreport.DrunkReportHelper
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.twohundredeighteenbrycsi.SceneCardPresenter
import com.peltelin.driver.order_serving.serving.component.scenecard.view.ISceneCardView
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import com.peltelin.driver.order_serving.serving.component.recommendpsg.net.RecommendPsgApi
import com.peltelin.driver.smartcall.SmartCallingBiz
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DriverRequestsTest {

    /**
     * Either callback releases the latch. grey stays null if neither runs.
     */
    private class GreyAnswer : GreyStyleFlagRequest.Callback {
        val done = CountDownLatch(1)
        var grey: Boolean? = null
        override fun onNeedApplyGreyStyle() { grey = true; done.countDown() }
        override fun onNoNeedApplyGreyStyle() { grey = false; done.countDown() }
    }

    private fun askGrey(): Boolean? {
        val answer = GreyAnswer()
        DriverGreyStyleFlagRequest().request(answer)
        // The answer may come on another thread, so wait up to 5 s.
        assertTrue(answer.done.await(5, TimeUnit.SECONDS))
        return answer.grey
    }

    @Test
    fun greyStyleFlagFollowsTheServerAndFallsBackToNormalOnErrors() = MockServer().use { server ->
        server.answer("""{"errno":0,"data":{"is_grey_style":1}}""")
        assertEquals(true, askGrey())
        assertTrue(server.take().path!!.endsWith("getIndexGrayStyle"))

        // errno 0 without data and a 500 both give the normal style, never null.
        server.answer("""{"errno":0}""")
        assertEquals(false, askGrey())
        server.fail()
        assertEquals(false, askGrey())
    }

    @Test
    fun smartCallStatusIsUploaded() = MockServer().use { server ->
        server.answer("""{"errno":0}""")
        SmartCallingBiz.uploadCallStatus("p1", 2, -1, "o1", null)
        val request = server.take()
        assertTrue(request.path!!.endsWith("dUploadCallStatus"))
        // The form body must carry exactly these fields in this order. The arguments map as phone
        // p1, type 2, status -1, order o1.
        assertEquals("oid=o1&phone_id=p1&phone_type=2&status=-1", request.body.readUtf8())
    }

    @Test
    fun privacyRuleAddsAndDropsParamsAndHeaders() = MockServer().use { server ->
        NetParams.init(RuntimeEnvironment.getApplication())
        val toggle = NetPrivacyParamStrategyImpl.DRIVER_REQUEST_PARAMS_CONTROL
        // The rule is keyed by request path. It adds city_id as both param and header and drops
        // phone_id.
        val rule = """{"/dUploadCallStatus":{"add":{"param":["city_id"],"header":["city_id"]},"remove":{"param":["phone_id"]}}}"""
        Apollo.setToggle(toggle, true, mapOf("config" to rule))
        ToggleListenerBuilder.getInstance().refresh()
        try {
            server.answer("""{"errno":0}""")
            SmartCallingBiz.uploadCallStatus("p1", 2, -1, "o1", null)
            val request = server.take()
            val city = CityStore.getInstance().cityId
            // Added params follow the remaining ones at the end of the body.
            assertEquals("oid=o1&phone_type=2&status=-1&city_id=$city", request.body.readUtf8())
            assertEquals("$city", request.getHeader("city_id"))
        } finally {
            // Left on with an empty rule, so later requests in this process go out unchanged.
            Apollo.setToggle(toggle, true, mapOf("config" to "{}"))
            ToggleListenerBuilder.getInstance().refresh()
        }
    }

    @Test
    fun recommendPassengerCardIsFetchedForTheOrder() = MockServer().use { server ->
        server.answer("""{"errno":0,"data":{"duration":3,"content_style":{"text":"Next passenger"}}}""")
        var data: RecommendPsgResponse.Data? = null
        RecommendPsgApi().recommendPassenger("o1", object : NetRequestCallback<RecommendPsgResponse> {
            override fun onReceiveResponse(id: String?, response: RecommendPsgResponse?) { data = response!!.data }
            override fun onReceiveError(id: String?, response: BaseNetResponse?) = Unit
        })
        val request = server.take()
        assertTrue(request.path!!.endsWith("dRecommendCard"))
        // lat and the fields after it vary, so only the prefix is fixed.
        assertTrue(request.body.readUtf8().startsWith("oid=o1&need_content=1&lat="))
        val end = System.currentTimeMillis() + 5000
        // The response arrives through the main looper, so it is idled until data is set or 5 s
        // pass.
        while (data == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, data!!.getDuration())
        assertEquals("Next passenger", data!!.getContentStyle().getText())
    }

    @Test
    fun drunkReportNeedsAllAnswersAndAnnouncesItsSuccess() = MockServer().use { server ->
        var failed = 0
        val callback = object : DrunkReportHelper.TripInfoPageReportCallback() {
            override fun onReportFailed() { failed++ }
        }
        // An empty question id fails at once without a request, which is why no answer is queued
        // first.
        DrunkReportHelper.report("o1", "", "1", callback)
        assertEquals(1, failed)

        server.answer("""{"errno":0,"data":{"text":"Reported"}}""")
        DrunkReportHelper.report("o1", "q1", "1", callback)
        assertEquals("oid=o1&question_id=q1&answer_type=1", server.take().body.readUtf8())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 5000
        // Success is announced by broadcast; idle until one is sent or 5 s pass.
        while (app.broadcastIntents.isEmpty() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DrunkReportHelper.ACTION_TRIP_DRUNK_REPORT_SUCCEED, app.broadcastIntents.single().action)
        // A successful report must not add to the failure count.
        assertEquals(1, failed)
    }

    @Test
    fun sceneCardShowsOnlyForASuccessfulAnswer() = MockServer().use { server ->
        val shown = mutableListOf<Int>()
        val presenter = SceneCardPresenter(RuntimeEnvironment.getApplication())
        presenter.setView(object : ISceneCardView {
            override fun setPresenter(presenter: SceneCardPresenter) = Unit
            override fun setViewVisible(visibility: Int) { shown += visibility }
            override fun setSceneCardInfo(info: SceneCardResponse.Data?) { infoHolder = info }
        })
        // Answers are served in request order: the first call gets the card, the second errno 1.
        server.answer("""{"errno":0,"data":{"right_card":{"text":"Help"}}}""")
        server.answer("""{"errno":1}""")
        presenter.getSceneCardInfo("o1")
        // Waiting after each call keeps each response paired with its own call.
        waitFor { shown.size == 1 }
        presenter.getSceneCardInfo("o1")
        waitFor { shown.size == 2 }
        assertEquals(listOf(View.VISIBLE, View.GONE), shown)
        // The failed answer hides the card but leaves the first card's info in place.
        assertEquals("Help", infoHolder!!.rightCard!!.text)
    }

    private var infoHolder: SceneCardResponse.Data? = null

    /**
     * Returns quietly after 5 s, so callers must assert their condition afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signAgreementSendsSceneAndDocument() = MockServer().use { server ->
        server.answer("""{"errno":0,"errmsg":"ok"}""")
        val done = CountDownLatch(1)
        // -2 marks that no response arrived.
        var errno = -2
        runBlocking {
            SignAgreementBiz.requestSignAgreement("s", "d1", object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
                    errno = response!!.errno; done.countDown()
                }
                override fun onReceiveError(id: String?, response: BaseNetResponse?) = done.countDown()
            })
        }
        val body = server.take().body.readUtf8()
        // Only the start is fixed; more params follow doc_id.
        assertTrue(body, body.startsWith("scene=s&doc_id=d1"))
        val end = System.currentTimeMillis() + 5000
        // Waits in 10 ms slices while idling the main looper, so a callback posted there can run.
        while (!done.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, errno)
    }
}
