package com.didi.sdk.business.core.safety

import android.util.Base64
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.DmcDiPushManager
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.safety.collect.model.CollectCmdMsg
import com.didi.sdk.business.core.safety.collect.util.ReportStatustUtil
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafetyCollectJobTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        // The host points all business requests at this server, so it must be set before any
        // command arrives.
        server.start()
        BusinessEnvironment.getInstance().setHost(server.url("/").toString())
    }

    @After
    fun stop() {
        // Logs out again so that later tests start logged out.
        DriverInfoService.getInstance().setLogin(false, null, null, null)
        server.shutdown()
    }

    /** Hands a DMC message to the listeners registered for its type, as the push centre does. */
    @Suppress("UNCHECKED_CAST")
    private fun deliver(type: Int, body: Any) {
        // Only listeners whose target types include the message type get it.
        DmcDiPushManager.getInstance().listeners
            .filter { type in it.targetMsgTypes }
            .forEach { (it as DmcDiPushListener<Any>).onReceived(DmcMsg(type, body)) }
    }

    @Test
    fun collectCommandUploadsBluetoothAndWifiReportsWhileLoggedIn() {
        // One answer for each report, Bluetooth and Wi-Fi.
        repeat(2) { server.enqueue(MockResponse().setBody("{\"errno\":0}")) }
        deliver(991006, CollectCmdMsg("p"))
        // While logged out the command is dropped and nothing is sent.
        assertEquals(0, server.requestCount)

        DriverInfoService.getInstance().setLogin(true, "1", null, null)
        deliver(991006, CollectCmdMsg("p"))
        // The two reports may go out in either order, so their types are compared as a set.
        val types = (1..2).map {
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            assertEquals("/dUploadDeviceReportMsg", request.path)
            val param = JSONObject(request.body.readUtf8()).getString("param")
            // The param is the report JSON in Base64 without line breaks.
            val report = JSONObject(String(Base64.decode(param, Base64.NO_WRAP)))
            assertEquals("p", report.getString("back_params"))
            // Both reports carry the command's back params and differ only in collect type.
            report.getInt("collect_type")
        }
        assertEquals(setOf(1, 2), types.toSet())
    }

    @Test
    fun bondStateTextMapsToItsCode() {
        assertEquals(1, ReportStatustUtil.getBluetoothBondState("bonded"))
        assertEquals(0, ReportStatustUtil.getBluetoothBondState("unbonded"))
        // A null state counts as unbonded, code 0.
        assertTrue(ReportStatustUtil.getBluetoothBondState(null) == 0)
    }
}
