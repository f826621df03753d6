package com.didi.sdk.audiorecorder.core.detect

import com.didi.sdk.audiorecorder.helper.recorder.pcm.Pcm8kFeedListener
import com.didi.sdk.audiorecorder.service.multiprocess.tts.TtsManager
import com.didi.sdk.audiorecorder.upload.UploadApi
import com.didichuxing.foundation.rpc.annotation.Param
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AceDetectProxyTest {
    private val fed = ArrayList<ByteArray>()
    /**
     * Shared listener collecting every frame passed on, in order.
     */
    private val proxy = AceDetectProxy(RuntimeEnvironment.getApplication()).apply {
        setListener(Pcm8kFeedListener { data, _ -> fed.add(data) })
    }

    @Test
    fun outsideAceTheRecordedFrameGoesStraightToTheListener() {
        val waves = ArrayList<ByteArray>()
        proxy.setRecognizer { waves.add(it) }
        // With mode 2 the very same array goes to both the listener and the recognizer, uncopied.
        proxy.startDetect(2)
        val frame = ByteArray(320) { 3 }
        proxy.onPcm8kFeed(frame, 320)
        assertSame(frame, fed.single())
        assertSame(frame, waves.single())
    }

    @Test
    fun aceModeTakesPlayedTtsAudioOffTheRecordedFrame() {
        proxy.connectToTtsServer("app")
        proxy.startDetect(4)
        // 1000 bytes of TTS audio at sample value 1, sent for another app id and for this one.
        TtsManager.getInstance().onTtsData("other", ByteArray(1000) { if (it % 2 == 0) 1 else 0 }, 1000)
        TtsManager.getInstance().onTtsData("app", ByteArray(1000) { if (it % 2 == 0) 1 else 0 }, 1000)
        val frame = ByteArray(640) { if (it % 2 == 0) 5 else 0 }
        // Samples of 5 minus reference 1 give 4; the other app's audio is ignored, since 640 + 360
        // bytes use exactly this app's 1000.
        proxy.onPcm8kFeed(frame, 640)
        assertEquals(4, fed[0][0].toInt())
        assertEquals(4, fed[0][638].toInt())
        proxy.onPcm8kFeed(frame, 640)
        // The second read holds the last 360 bytes; the rest of the frame has no reference.
        assertEquals(4, fed[1][358].toInt())
        assertEquals(5, fed[1][360].toInt())
        // With the reference used up, the frame passes through unchanged.
        proxy.onPcm8kFeed(frame, 640)
        assertArrayEquals(frame, fed[2])
        proxy.stopDetect()
    }

    @Test
    fun uploadContractNamesItsFormParametersInOrder() {
        // The order of names is the form field order of the upload request.
        val upload = UploadApi::class.java.methods.single { it.name == "upload" }
        val names = upload.parameterAnnotations.mapNotNull { a -> a.filterIsInstance<Param>().firstOrNull()?.name }
        assertEquals(listOf("ticket", "oids", "business_id", "caller", "lang", "sensitive_words", "extra_info"), names)
    }
}
