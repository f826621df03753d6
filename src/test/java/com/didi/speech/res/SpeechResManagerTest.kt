package com.didi.speech.res

import com.didi.speech.res.config.SpeechResConfig
import com.didi.speech.res.config.SpeechResDefaultConfig
import com.didi.tools.performance.scheme.SchemeUploader
import com.didichuxing.omega.sdk.init.OmegaSDK
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.peltelin.driver.app.withdrawAgreement
import com.peltelin.driver.app.startAgreed
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SpeechResManagerTest {

    @Before
    fun start() {
        // startAgreed runs the app start that initialises the store and the downloader;
        // withdrawAgreement undoes it after each test.
        startAgreed()
    }

    @After
    fun withdraw() {
        withdrawAgreement()
    }
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // The default list is static; clearing it keeps this server's URL out of later tests.
        SpeechResDefaultConfig.defaultResListConfig = ""
        server.shutdown()
    }

    @Test
    fun missingResourceIsDownloadedAfterDriverAppStart() {
        // DriverApp's start initialised the store and the downloader.
        assertNotNull(SchemeUploader.getInstance().context)
        server.enqueue(MockResponse().setBody("model-bytes"))
        server.start()
        SpeechResDefaultConfig.defaultResListConfig =
            """[{"resType":"tts_hts","version":3,"url":"${server.url("/tts_hts.bin")}"}]"""
        // The path is returned at once while the download runs in the background, so the test
        // waits for the status event before reading the file.
        val res = SpeechResManager.instance.getTTSRes("tts_hts")
        assertEquals("/tts_hts.bin", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val file = File(res.path)
        val deadline = System.currentTimeMillis() + 5000
        while (OmegaSDK.getTrackedEvents().none { it.name == "tech_speech_res_download_status" } &&
            System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("model-bytes", file.readText())
        val event = OmegaSDK.getTrackedEvents().last { it.name == "tech_speech_res_download_status" }
        // download_status 1 goes with a file holding the served body.
        assertEquals(mapOf("res_type" to "tts_hts", "res_version" to 3, "download_status" to 1), event.attrs)
        // Present now: no second download.
        SpeechResManager.instance.getTTSRes("tts_hts")
        // Only one request reached the server, because the second call found the file present.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun resourceListFallsBackToEmptyOnBadConfig() {
        // With an empty default config the list is empty, and unparseable JSON also falls back to
        // empty rather than throwing.
        assertTrue(SpeechResConfig.getDownloadResList().isEmpty())
        SpeechResDefaultConfig.defaultResListConfig = "not json"
        assertTrue(SpeechResConfig.getDownloadResList().isEmpty())
        // Not listed and not wanted: nothing is fetched.
        assertFalse(File(SpeechResManager.instance.getAssistantRes("assistant_word", false).path).exists())
    }
}
