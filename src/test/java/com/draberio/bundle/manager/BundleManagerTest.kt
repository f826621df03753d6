package com.draberio.bundle.manager

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.drn.download.pkg.encrypted
import com.didi.drn.download.pkg.md5Of
import com.didi.drn.download.pkg.zipOf
import com.draberio.bundle.manager.core.BatchProcessor
import com.draberio.bundle.manager.core.GetBundleStatus
import com.draberio.bundle.manager.model.DRNBundleResult
import com.peltelin.driver.app.startAgreed
import com.peltelin.driver.app.withdrawAgreement
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleManagerTest {
    /**
     * Bundles are served encrypted, and the md5 sent below is taken over the encrypted bytes, i.e.
     * what is downloaded.
     */
    private val zips = mapOf("2.0" to encrypted(zipOf("index.bundle" to "v2")), "3.0" to encrypted(zipOf("index.bundle" to "v3")))
    private val bodies = LinkedBlockingQueue<Pair<String, JSONObject>>()

    private fun bundle(server: MockWebServer, version: String) = JSONObject()
        .put("name", "home").put("version", version)
        .put("url", server.url("/home-$version.zip").toString()).put("md5", md5Of(zips.getValue(version)))

    /**
     * A zip path is answered by version from its name ("/home-2.0.zip" gives "2.0"). Every other
     * request is an API call: its JSON body is recorded, the single query answers 2.0 and anything
     * else answers a batch list with 3.0.
     */
    private fun serve(server: MockWebServer) = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.path!!
            if (path.endsWith(".zip")) {
                return MockResponse().setBody(Buffer().write(zips.getValue(path.substringAfter('-').removeSuffix(".zip"))))
            }
            val body = JSONObject(request.body.readUtf8())
            bodies.add(path to body)
            val data = if (path == "/bundle/api/single/query") bundle(server, "2.0")
            else JSONObject().put("list", JSONArray().put(JSONObject().put("bundleInfo", bundle(server, "3.0"))))
            return MockResponse().setBody(JSONObject().put("code", 0).put("data", data).toString())
        }
    }

    @Test
    fun getBundleFetchesAndPollingUpdatesFromTheBundleServer() {
        MockWebServer().use { server ->
            server.dispatcher = serve(server)
            // The base URL is read from this property, so it must be set before start-up.
            System.setProperty("drn.bundle.baseUrl", server.url("/").toString())
            // Start-up's DRNInitHelper starts the bundle manager with the app's version from the manifest.
            val app = startAgreed()
            // The manager is already started. Withdrawing now keeps the shared store from starting
            // the next test agreed.
            withdrawAgreement()
            val results = LinkedBlockingQueue<DRNBundleResult>()

            // An empty name fails at once with MissParams and this exact message, without a
            // request.
            DRNBundleManager.getBundle("") { results.add(it) }
            results.take().let {
                assertEquals(GetBundleStatus.MissParams.get(), it.status)
                assertEquals("bundleName是空", it.message)
            }

            DRNBundleManager.getBundle("home") { results.add(it) }
            // A timed poll turns a hang into a failure. On success the message is the unpacked
            // bundle's folder.
            val fetched = results.poll(10, TimeUnit.SECONDS)!!
            assertEquals(fetched.message, GetBundleStatus.Success.get(), fetched.status)
            assertEquals("v2", File(fetched.message, "index.bundle").readText())
            var (path, single) = bodies.take()
            // Start-up may send other API requests first, so skip to the single query.
            while (path != "/bundle/api/single/query") bodies.take().let { path = it.first; single = it.second }
            assertEquals("home", single.getString("bundleName"))
            assertEquals("android", single.getString("platform"))
            assertEquals("1.0", single.getString("appVersion"))
            assertEquals(BusinessEnvironment.getInstance().channel, single.getString("channel"))

            BatchProcessor.startPollingBatchFetch()
            var batch = bodies.poll(10, TimeUnit.SECONDS)!!
            while (batch.first != "/bundle/api/batch/query") batch = bodies.poll(10, TimeUnit.SECONDS)!!
            // The batch request lists each installed bundle with its version: home at 2.0 from the
            // fetch above.
            assertEquals("[{\"name\":\"home\",\"version\":\"2.0\"}]", batch.second.getString("data"))
            // An update is unpacked under the bundles path as name/version.
            val updated = File(DRNBundleManager.getBundlesPath(app), "home/3.0/index.bundle")
            val deadline = System.currentTimeMillis() + 10_000
            // The polled update is applied in the background, so wait up to 10 s for the file.
            while (!updated.exists() && System.currentTimeMillis() < deadline) Thread.sleep(50)
            // Polling is stopped before the assertion so a failure does not leave it running.
            BatchProcessor.stopPolling()
            assertTrue(updated.exists())
        }
    }
}
