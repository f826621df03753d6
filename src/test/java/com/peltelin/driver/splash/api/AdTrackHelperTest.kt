package com.peltelin.driver.splash.api

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdTrackHelperTest {

    @Test
    fun eachTrackingUrlIsPingedOnce() {
        val server = MockWebServer().apply { start() }
        try {
            // Requests may arrive in either order, so whichever comes first gets the 500.
            server.enqueue(MockResponse().setResponseCode(500))
            server.enqueue(MockResponse().setBody("{}"))
            // The empty entry is skipped, so only two requests arrive.
            AdTrackHelper.doSendReq(arrayListOf("", server.url("/i").toString(), server.url("/c").toString()))
            val paths = (1..2).map { server.takeRequest(5, TimeUnit.SECONDS)!! }
            // Each URL is pinged once by POST; query strings are ignored in the comparison.
            assertEquals(setOf("POST /i", "POST /c"), paths.map { "${it.method} ${it.path!!.substringBefore('?')}" }.toSet())
            // Neither the body nor the query may carry an "st=" parameter.
            assertNull(paths.firstOrNull { it.body.readUtf8().contains("st=") || it.path!!.contains("st=") })
            // A failed ping is not sent again.
            assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS))
        } finally {
            server.shutdown()
        }
    }
}
