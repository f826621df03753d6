package com.didi.tools.performance.scheme

import android.net.Uri
import com.didi.drouter.router.Request
import com.didi.drouter.router.Result
import com.didi.tools.performance.scheme.model.StartUploadModel
import com.didi.tools.performance.scheme.util.SchemePrefs
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SchemeTest {

    @Test
    fun schemeJobIsStoredAndLaunchTimeIsUploadedOnlyWhenFlagged() {
        val server = MockWebServer()
        server.start()
        val default = ProxySelector.getDefault()
        // The upload address is fixed in SchemeConfig; route it to the local server.
        ProxySelector.setDefault(object : ProxySelector() {
            // Every URI goes through the server as an HTTP proxy, so the request line carries the
            // full upload URL.
            override fun select(uri: URI?) = listOf(server.toProxyAddress())
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
        })
        try {
            SchemeUploader.getInstance().context = RuntimeEnvironment.getApplication()
            // With flag=0 nothing is uploaded; 300 ms without a request confirms it.
            SchemeHandler().handle(Request(Uri.parse("perf://scheme?job_id=42&flag=0")), Result())
            SchemeUploader.getInstance().upload(StartUploadModel(mapOf("total_cost" to 900)))
            assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))

            // flag=1 stores job_id in SchemePrefs and enables upload; the body carries job_id as a
            // string.
            SchemeHandler().handle(Request(Uri.parse("perf://scheme?job_id=42&flag=1")), Result())
            val prefs = SchemePrefs.getInstance(RuntimeEnvironment.getApplication())
            assertEquals("42", prefs.getString(SchemePrefs.jobId, ""))
            SchemeUploader.getInstance().upload(StartUploadModel(mapOf("total_cost" to 900)))
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            assertEquals("POST", request.method)
            assertTrue(request.requestLine.contains(SchemeConfig.uploadUrl))
            val body = request.body.readUtf8()
            assertTrue(body, body.contains("\"job_id\":\"42\"") && body.contains("total_cost"))
        } finally {
            // The proxy selector is process-wide; restoring it stops later tests from being routed
            // to the shut-down server.
            ProxySelector.setDefault(default)
            server.shutdown()
        }
    }
}
