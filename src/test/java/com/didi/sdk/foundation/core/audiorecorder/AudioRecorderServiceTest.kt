package com.didi.sdk.foundation.core.audiorecorder

import android.Manifest
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager
import com.didichuxing.foundation.spi.ServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AudioRecorderServiceTest {

    /**
     * Only the logger is passed through. Every other biz manager is null.
     */
    private class ServiceConfig(private val logger: Any?) : AudioRecordServiceConfig {
        override fun getAppContext(): Context = RuntimeEnvironment.getApplication()
        override fun isDebuggable() = false
        override fun getTopActivity(): FragmentActivity? = null
        override fun getBizManagers(): AudioRecordBizManagers = object : AudioRecordBizManagers {
            override fun getBizPassportManager() = null
            override fun getBizOnlineStateManager() = null
            override fun getBizOrderServingManager() = null
            override fun getTtsService() = null
            override fun getBizAudioRecordEventTracker() = null
            override fun getBizAudioRecordLogger() = logger
            override fun getBizViewService() = null
            override fun getBizAudioUploader() = null
        }
    }

    /** Job 1 and 2: the manager hands init and isRecording to the loader's provider; a timed recording ends by itself. */
    @Test
    fun managerDrivesTheRecorderServiceFoundByTheLoader() {
        // The loader returns the same provider in every test, so its state carries over between
        // tests.
        val provider = ServiceLoader.load(AudioRecordServiceProvider::class.java).get()
        assertTrue(provider is AudioRecordServiceProviderImpl)
        val states = mutableListOf<Boolean>()
        val listener = object : AudioRecordStateListener {
            override fun onStateChanged(recording: Boolean) {
                states += recording
            }
        }
        // Before init nothing runs and registrations are dropped (a new provider: the loader's one outlives each test).
        val fresh = AudioRecordServiceProviderImpl()
        fresh.registerRecordStateListener(listener)
        fresh.startRecord(5000)
        // Neither startRecord nor the listener has any effect before init.
        assertFalse(fresh.isInitialized() || fresh.isRecording())

        // Initialising the manager initialises the loader's provider.
        AudioRecorderManager.getInstance().init(AudioRecordConfig(), ServiceConfig("logger"))
        assertTrue(provider.isInitialized())
        provider.registerRecordStateListener(listener)

        // No mic permission: no recording.
        provider.startRecord(5000)
        assertFalse(AudioRecorderManager.getInstance().isRecording())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertTrue(provider.isMicPermissionGranted())
        provider.startRecord(5000)
        // A second start while recording must not add another true to the states.
        provider.startRecord(5000)
        assertTrue(AudioRecorderManager.getInstance().isRecording())
        // Moving 5 s on reaches the 5000 ms limit, so the recording stops by itself.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertFalse(AudioRecorderManager.getInstance().isRecording())
        // Exactly one start and one stop were reported.
        assertEquals(listOf(true, false), states)

        // The latest recorded order is cached by the holder once init has run.
        val order = object : BizOrder {
            override fun getOrderId() = "O1"
            override fun getBizId() = 1
            override fun getAllowRecord() = true
            override fun getTotalRecordDuration() = 0L
            override fun getIsPool() = false
            override fun getOrderFinished() = false
            override fun getTripFinished() = false
        }
        AudioRecordBizHolder.updateLatestRecordOrderCache(order)
        assertEquals("O1", AudioRecordBizHolder.getLatestRecordOrderId())

        // A mic check answers the granted state.
        var answered: Boolean? = null
        provider.checkMicPermission(0, null, object : com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback {
            override fun onResult(granted: Boolean) {
                answered = granted
            }
        })
        // The callback is answered before checkMicPermission returns, with the granted state.
        assertEquals(true, answered)
    }
}
