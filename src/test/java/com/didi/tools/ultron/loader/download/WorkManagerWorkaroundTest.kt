package com.didi.tools.ultron.loader.download

import androidx.work.Configuration
import androidx.work.WorkManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WorkManagerWorkaroundTest {

    @Test
    fun unvalidatedNetworkThatAnswersDownloadsQueuedAndRetriesFailedTasks() {
        val app = RuntimeEnvironment.getApplication()
        WorkManager.initialize(app, Configuration.Builder().build())
        val server = MockWebServer()
        // The recheck only opens a connection; the queued task fails first, then its retry succeeds.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("so-bytes"))
        server.start()
        try {
            val target = File(app.filesDir, "lib/libx.so")
            WorkManagerWorkaround.init(app, WorkManager.getInstance(app), server.url("/check").toString())
            WorkManagerWorkaround.downloadIfNeed(listOf(FileDownloader.TaskInfo(server.url("/libx.so").toString(), target.path)))
            // The network is connected but unvalidated; the recheck reaches the server, so the
            // queued download starts and gets the 500.
            WorkManagerWorkaround.onStateChanged(NetworkStateTracker.NetworkState(true, false))
            assertEquals("/libx.so", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
            // Gives a failed task time to leave a file behind; the 500 leaves none.
            Thread.sleep(300)
            assertTrue(!target.exists())
            // A later state change retries the failed task, and the second answer is written to
            // target.
            WorkManagerWorkaround.onStateChanged(NetworkStateTracker.NetworkState(true, true))
            assertEquals("/libx.so", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
            val deadline = System.currentTimeMillis() + 5000
            while (!target.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertTrue(target.exists())
            assertEquals("so-bytes", target.readText())
        } finally {
            server.shutdown()
        }
    }
}
