package com.peltelin.driver.app.third.audiorecorder

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.permission.KFPermissionConstants
import com.didi.sdk.foundation.permission.R
import com.didi.security.onesdk.OneSdkAudioMonitor
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.app.startAgreed
import com.peltelin.driver.app.withdrawAgreement
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AudioRecorderInitHelperTest {

    /**
     * A getter, so every use looks the provider up again through ServiceLoader instead of keeping
     * one found under an earlier Application.
     */
    private val provider get() = ServiceLoader.load(AudioRecordServiceProvider::class.java).get()

    /** Job 14: the start loads the recorder config and initialises the recorder with the app's managers. */
    @After
    fun withdraw() = withdrawAgreement()

    @Test
    fun startLoadsTheConfigAndInitialisesTheRecorder() {
        // Set before startAgreed because the start reads this toggle. The two JSON params merge
        // into one settings map: max_minutes 30 plus scene "serving".
        Apollo.setToggle(CONFIG_TOGGLE, true, mapOf("global" to "{\"max_minutes\":30}", "extra" to "{\"scene\":\"serving\"}"))
        val app = startAgreed()
        val manager = AudioRecorderManager.getInstance()
        val config = manager.recordConfig as AudioRecorderInitHelper.BizAudioRecordConfig
        val service = manager.serviceConfig!!
        assertTrue(provider.isInitialized())
        assertSame(app, service.appContext)
        assertSame(config, (service.bizManagers as BizAudioRecordBizManagers).recordConfig)
        // Two reads of bizManagers must give the same instance, so the managers are not rebuilt on
        // each read.
        assertSame(service.bizManagers, service.bizManagers)
        assertEquals(mapOf("max_minutes" to 30, "scene" to "serving"), AudioRecordConfig.settings)
        // audioDirProvider must return hh_audio_dir under filesDir and the directory must already
        // exist.
        val dir = config.audioDirProvider()
        assertEquals(File(app.filesDir, "hh_audio_dir"), dir)
        assertTrue(dir.isDirectory)

        // The recorder reads the signed-in driver and caches the order being served when it starts.
        BusinessEnvironment.getInstance().setUid("d1")
        BusinessEnvironment.getInstance().setToken("t1")
        DriverInfoService.getInstance().setLogin(true, "1", null, null)
        OrderCache.getInstance().update(listOf(NOrderInfo().apply { mOrderId = "O7"; isServing = true }))
        // The microphone is granted so that startRecord can begin recording here.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        try {
            provider.startRecord()
            assertEquals("O7", AudioRecordBizHolder.getLatestRecordOrderId())
            assertTrue(AudioRecordBizHolder.isOrderServing())
            assertEquals("d1" to "t1", AudioRecordBizHolder.getUserId() to AudioRecordBizHolder.getUserToken())
            var failed = false
            // An error on the upload's net callback must reach the uploader's onFailure.
            AudioRecordBizHolder.getUploadService().getUploadCallback(object : BizAudioUploader.UploadCallback {
                override fun onSuccess(response: BizAudioUploader.UploadResponse) {}
                override fun onFailure() { failed = true }
            })!!.onReceiveError("upload", null)
            assertTrue(failed)
        } finally {
            // The recorder, caches, login and toggle all outlive this test, so each is reset even
            // when an assertion fails.
            provider.stopRecord()
            OrderCache.getInstance().clear()
            DriverInfoService.getInstance().setLogin(false, null, null, null)
            BusinessEnvironment.getInstance().setUid(null)
            BusinessEnvironment.getInstance().setToken(null)
            Apollo.setToggle(CONFIG_TOGGLE, false, null)
        }
    }

    /** A mic request shows the app's tips card while the system asks, and answers with the driver's choice. */
    @Test
    fun micRequestAnswersWithTheDriversChoice() {
        val app = startAgreed()
        // setup() gives the page a window, so the tips card has a decor view to join.
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        provider.requestMicPermission(page, object : MicPermissionCheckCallback {
            override fun onResult(granted: Boolean) { answers += granted }
        })
        val tips = page.window.decorView.findViewById<TextView>(R.id.permissionTipsContentView)
        assertEquals(KFPermissionConstants.getMicWindowContent(), tips.text.toString())
        // No answer while the card shows; the callback waits for the system result.
        assertTrue(answers.isEmpty())
        val asked = shadowOf(page).lastRequestedPermission
        // Granted on the app before the result arrives, so a real permission check in the handler
        // agrees with the GRANTED result.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(true), answers)
        // The tips card is removed once the answer is delivered.
        assertNull(page.window.decorView.findViewById<View>(R.id.permissionTips))
    }

    /** Job 15: with the toggle on, a serving record waits for the onesdk capture to end. */
    @Test
    fun servingRecordWaitsForTheOneSdkCaptureWhileTheToggleIsOn() {
        val app = startAgreed()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val type = AudioRecordServingStartType.TYPE_ORDER_STATUS_CHANGE
        // The capture is active before either toggle state is tried.
        OneSdkAudioMonitor.setAudioRecording(true)
        try {
            setToggle(false)
            // With the toggle off, an active capture never holds a start back.
            assertFalse(VoiceCollectCheckManager.voiceCollectIntercept(type))

            setToggle(true)
            // Only events tracked after this point belong to this start.
            val before = OmegaSDK.getTrackedEvents().size
            AudioRecordServingCacheManager.startRecord(type)
            // The start waits while the capture runs; ending the capture lets it go ahead.
            assertFalse(AudioRecorderManager.getInstance().isRecording())
            OneSdkAudioMonitor.setAudioRecording(false)
            assertTrue(AudioRecorderManager.getInstance().isRecording())
            val events = OmegaSDK.getTrackedEvents().drop(before).filter { it.name == "tech_voice_collect_check" }
            // One check while the capture runs (finished 0, status 1), then one after it ends
            // (finished 1, status 0).
            assertEquals(listOf(0 to 1, 1 to 0), events.map { it.attrs["voice_collect_finished"] to it.attrs["voice_collect_status"] })
            // Once the service records, the capture no longer holds a start back.
            OneSdkAudioMonitor.setAudioRecording(true)
            assertFalse(VoiceCollectCheckManager.voiceCollectIntercept(type))
        } finally {
            OneSdkAudioMonitor.setAudioRecording(false)
            provider.stopRecord()
            setToggle(false)
        }
    }

    /** Job 15: the serving record cache reports which changes should start a record. */
    @Test
    fun servingRecordCacheReportsChanges() {
        val cached = NOrderInfo().apply { mStatus = 4; mRecordInfo = NOrderInfo.RecordInfo() }
        val model = ServingRecordCacheModel(cached, 30)
        val update = NOrderInfo().apply { mStatus = 5; mRecordInfo = NOrderInfo.RecordInfo().apply { flag = 1 } }
        // A new status and record flag count as a change and are copied into the cached order.
        assertTrue(model.updateRecordOrderInfo(update))
        assertEquals(5, model.orderInfo.mStatus)
        assertEquals(1, model.orderInfo.mRecordInfo?.flag)
        // The same update again changes nothing.
        assertFalse(model.updateRecordOrderInfo(update))
        // 30 equals the duration given at construction, so only 60 counts as a change.
        assertFalse(model.updateDuration(30))
        assertTrue(model.updateDuration(60))
    }

    private companion object {
        const val CONFIG_TOGGLE = "hhdriver_audio_record_config"
    }

    private fun setToggle(on: Boolean) {
        // refresh() pushes the new toggle value to listeners; setting it alone is not enough.
        Apollo.setToggle("hhdriver_voice_collect_check_logic_control", on, emptyMap<String, Any>())
        ToggleListenerBuilder.getInstance().refresh()
    }
}
