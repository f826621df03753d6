package com.didi.sdk.push

import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpConnectFailTest {

    @Test
    fun connectResultIsReportedWithTheIpStackLabel() {
        // The report is sent asynchronously, so tracked events are polled for up to 5 s.
        upConnectFail(mutableMapOf("code" to 1))
        val deadline = System.currentTimeMillis() + 5000
        while (OmegaSDK.getTrackedEvents().none { it.name == "socket_conn_callback" } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        val event = OmegaSDK.getTrackedEvents().single { it.name == "socket_conn_callback" }
        // The code given in the map is passed through unchanged.
        assertEquals(1, event.attrs["code"])
        // The detected IP stack indexes the labels: 0 None, 1 IPv4, 2 IPv6, 3 Dual.
        val label = listOf("None", "IPv4", "IPv6", "Dual")[PushClient.getClient().localIPStackDetect()]
        assertEquals(label, event.attrs["ip_stack"])
    }
}
