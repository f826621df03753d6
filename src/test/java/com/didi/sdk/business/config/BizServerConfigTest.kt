package com.didi.sdk.business.config

import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.api.UserStore
import com.didi.sdk.business.config.api.BizServerConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BizServerConfigTest {
    private val server = MockWebServer()

    /**
     * Shut the server down after each test so its port and thread are freed.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun configFetchSendsTheDriverAndCityAndHandsBackTheReply() {
        server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{\"k\":1}}"))
        UserStore.getInstance().phone = "13800000000"
        CityStore.getInstance().update(1, 39.9, 116.4)
        // The callback may not run on the test thread, so the reply goes into an array and the
        // latch waits for it.
        val reply = arrayOfNulls<String>(1)
        val done = CountDownLatch(1)
        BizServerConfig.doGetConfig(server.url("/").toString(), "dGetConfig", object : NetRequestCallback<String> {
            override fun onReceiveResponse(id: String?, result: String?) {
                reply[0] = result
                done.countDown()
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                done.countDown()
            }
        })
        // The request path is the base URL followed by the method name.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/dGetConfig", request.path)
        val body = request.body.readUtf8()
        // The form body carries fixed client fields plus the phone and city taken from the stores.
        assertTrue(body, body.contains("version=0.1") && body.contains("apptype=1") && body.contains("ostype=1"))
        assertTrue(body, body.contains("phone=13800000000") && body.contains("city_id=1"))
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // The raw reply body is handed back unchanged.
        assertEquals("{\"errno\":0,\"data\":{\"k\":1}}", reply[0])
    }
}
