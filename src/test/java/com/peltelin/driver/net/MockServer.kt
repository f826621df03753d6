package com.peltelin.driver.net

import com.didi.sdk.business.api.BusinessEnvironment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.TimeUnit

/** A local server the app's requests go to, through BusinessEnvironment's base address. */
class MockServer : AutoCloseable {
    private val server = MockWebServer().apply { start() }

    /**
     * Read before setHost below, so close() can put it back.
     */
    private val before = BusinessEnvironment.getInstance().apiHost

    init {
        BusinessEnvironment.getInstance().setHost(server.url("/").toString())
    }

    fun answer(body: String) = server.enqueue(MockResponse().setBody(body))

    fun fail() = server.enqueue(MockResponse().setResponseCode(500))

    /**
     * The !! fails the test when no request arrives within 5 s.
     */
    fun take(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    /**
     * The old host is restored after shutdown, so later tests don't point at the closed server.
     */
    override fun close() = server.shutdown().also { BusinessEnvironment.getInstance().setHost(before) }
}
