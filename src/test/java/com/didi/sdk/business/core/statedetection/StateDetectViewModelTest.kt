package com.didi.sdk.business.core.statedetection

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.core.statedetection.data.CommonDataBean
import com.didi.sdk.business.core.statedetection.viewmodel.StateDetectViewModel
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class StateDetectViewModelTest {
    private val server = MockWebServer()
    private val viewModel = StateDetectViewModel()

    @Before
    fun start() {
        // Each endpoint gets a fixed answer. The status check returns errno 1, a failure. The
        // order list returns orders A and B. Any other path, including the hot map, gets a 500.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/dCheckDriverStatus") -> MockResponse().setBody("{\"errno\":1,\"errmsg\":\"busy\"}")
                request.path!!.startsWith("/dGetCyborgOrderList") ->
                    MockResponse().setBody("{\"errno\":0,\"data\":{\"title\":\"Orders near you\",\"orders\":[{\"title\":\"A\"},{\"title\":\"B\"}]}}")
                else -> MockResponse().setResponseCode(500)
            }
        }
        server.start()
        // Points the view model's requests at the mock server.
        BusinessEnvironment.getInstance().setHost(server.url("/").toString())
    }

    @After
    fun stop() = server.shutdown()

    /** Runs the main looper until the condition holds, while the network answers on its own threads. */
    private fun idleUntil(condition: () -> Boolean) {
        // Gives up after 5 s. The 20 ms sleeps let OkHttp deliver on its own threads before the
        // looper runs again.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Checked once more so that running past the deadline fails the test instead of passing
        // silently.
        assertTrue(condition())
    }

    @Test
    fun detectionFailsOnAServerErrorAndTimesOutWithoutAPush() {
        viewModel.startDetect()
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        // Overlay drawing is not granted by default, so the notice status is 0.
        assertTrue(request.body.readUtf8().contains("message_notice_status=0"))
        idleUntil { viewModel.stateDetectCommonData.value == CommonDataBean.Failed }
        // Moves the main-looper clock 20 s on. With no push arriving, the state must turn from
        // Failed to Timeout.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)
        assertEquals(CommonDataBean.Timeout, viewModel.stateDetectCommonData.value)
    }

    @Test
    fun detectionReportsMessageNoticeOnOnceTheWindowMayDrawOverApps() {
        ShadowSettings.setCanDrawOverlays(true)
        viewModel.startDetect()
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("message_notice_status=1"))
    }

    @Test
    fun pushGivesTheResultAndStopsTheTimeout() {
        viewModel.startDetect()
        // A push that is not JSON must be ignored without throwing.
        viewModel.handlePush("not json")
        val strong = JSONArray().put(JSONObject().put("title", "Location off").put("type", 2)).toString()
        // strong_info is sent as a JSON string holding an array, not as a nested array.
        viewModel.handlePush(JSONObject().put("status", 1).put("strong_info", strong).toString())
        assertEquals("Location off", viewModel.stateDetectData.value!!.strongInfo!![0]!!.title)
        // After a valid push, the same 20 s must not produce Timeout.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)
        assertNotEquals(CommonDataBean.Timeout, viewModel.stateDetectCommonData.value)
    }

    @Test
    fun recommendationsKeepTheOrdersWhenTheHotMapFails() {
        viewModel.requestCyborgOrderAndHotMapRecommend(true)
        idleUntil { viewModel.stateDetectStatus.value != null }
        val status = viewModel.stateDetectStatus.value!!
        assertEquals(listOf("A", "B"), status.orderList!!.orders!!.map { it.title })
        // The hot-map call gets a 500. The orders are still kept, and only hotMapList is null.
        assertEquals(null, status.hotMapList)
    }
}
