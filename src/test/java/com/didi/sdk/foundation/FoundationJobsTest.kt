package com.didi.sdk.foundation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.onekeyshare.entity.SharePlatform
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.TTServiceProvider
import com.didi.sdk.foundation.msg_audio_player.SpiDepsApi
import com.didi.sdk.foundation.drn.core.module.kf.KFTurboOmegaModule
import com.didi.sdk.foundation.drn.core.module.kf.KFTurboPermissionModule
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.passport.api.LoginRelativeBiz
import com.didi.sdk.foundation.passport.model.NCheckIdStatusResponse
import com.didi.sdk.foundation.passport.twohundredeighteenbrycsi.DriverInfoPrefs
import com.didi.sdk.foundation.passport.util.PassportTrackUtil
import com.didi.sdk.foundation.permission.KFPermissionConstants
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.databinding.HhPermissionTipsCardBinding
import com.didi.sdk.foundation.push.didi.idle.IdleWorker
import com.didi.sdk.foundation.push.thirdparty.ThirdPartyPushCenter
import com.didi.sdk.foundation.qrscan.CaptureActivity
import com.didi.sdk.foundation.qrscan.zxing.twohundredeighteenbrycsi.QrCodeHelper
import com.didi.sdk.foundation.share.ShareManager
import com.didi.sdk.foundation.share.ShareOmegaUtil
import com.didi.sdk.foundation.tools.contextunwrap.activityContext
import com.didi.sdk.foundation.tts.engine.TtsPlayer
import com.didi.sdk.messagecenter.MessageCenter
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.peltelin.driver.app.withdrawAgreement
import org.junit.After
import com.peltelin.driver.app.startAgreed
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.concurrent.TimeUnit

/** The scan page's caller: keeps the result it gets back. */
class ScanCaller : Fragment() {
    /**
     * Stays null until a result arrives for REQUEST_CODE_SCAN_QR. Results with other request codes
     * are ignored.
     */
    var result: Pair<Int, String?>? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == QrCodeHelper.REQUEST_CODE_SCAN_QR) result = resultCode to data?.getStringExtra(CaptureActivity.EXTRA_SCAN_RESULT)
    }
}

@RunWith(RobolectricTestRunner::class)
class FoundationJobsTest {

    @Before
    fun start() {
        startAgreed()
    }

    @After
    fun withdraw() {
        withdrawAgreement()
    }
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Takes the latest event with that name. It throws NoSuchElementException if none has been
     * tracked.
     */
    private fun lastEvent(name: String) = OmegaSDK.getTrackedEvents().last { it.name == name }

    @Test
    fun thirdPartyPushTapOpensTheLinkAndLoginBindsTheUid() {
        BusinessEnvironment.getInstance().setUid("u1")
        DriverInfoService.getInstance().setLogin(true, "1", null, null)
        // After login and then logout, MessageCenter must still report uid "u1".
        DriverInfoService.getInstance().setLogin(false, null, null, null)
        assertEquals("u1", MessageCenter.getUid())
        MessageCenter.click("{\"GulfstreamDriverSysPush\":{\"android_push_link\":\"app://x\",\"portalType\":10}}")
        // The payload's android_push_link becomes the data of the started activity.
        assertEquals("app://x", shadowOf(app).nextStartedActivity.dataString)
        // Empty and null payloads both give null instead of throwing.
        assertNull(ThirdPartyPushCenter.processPayloadMsg(""))
        assertNull(ThirdPartyPushCenter.processPayloadMsg(null))
    }

    @Test
    fun jsModulesTrackEventsAndReportPermissions() {
        val omega = KFTurboOmegaModule(null)
        val ok = omega.trackEventSync(WritableNativeMap().apply {
            putString("event", "e1")
            putMap("params", WritableNativeMap().apply { putInt("a", 1) })
        }) as Map<*, *>
        assertEquals(0, ok["code"])
        assertEquals(1, lastEvent("e1").attrs["a"])
        // A map without "event" is answered with code -1003.
        assertEquals(-1003, (omega.trackEventSync(WritableNativeMap()) as Map<*, *>)["code"])

        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val perm = KFTurboPermissionModule(null)
        fun status(type: String) = ((perm.getAuthStatusSync(WritableNativeMap().apply { putString("type", type) })
            as Map<*, *>)["data"] as Map<*, *>)["status"]
        // Camera was granted and reports 3. Audio was not granted and reports 2.
        assertEquals(3, status("camera"))
        assertEquals(2, status("audio"))
        var resolved: Any? = null
        perm.getNotificationAuthStatusAsync(object : Promise {
            override fun resolve(value: Any?) { resolved = value }
            override fun reject(code: String, message: String) {}
        })
        // Read straight after the call, so the promise must resolve synchronously.
        assertEquals(3, ((resolved as Map<*, *>)["data"] as Map<*, *>)["status"])
    }

    @Test
    fun shareHandsTheTextToTheShareSheetAndTracksClicks() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ShareManager.showWXShare(activity, "t", "c", "u", "i", JSONObject("{\"appId\":\"wx1\"}"), SharePlatform.WXCHAT_PLATFORM, null)
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the content and the URL joined by a newline, here "c\nu". It is
        // wrapped in a chooser intent.
        assertEquals("c\nu", send.getStringExtra(Intent.EXTRA_TEXT))
        ShareOmegaUtil.trackWechatClick("home")
        assertEquals("home", lastEvent("kf_screenshot_share_wechat_ck").attrs["page"])
    }

    /** Job 20: the scan page reads preview frames until one holds a QR code, and hands the code to the caller. */
    @Test
    fun qrScanPageHandsTheCodeItReadsToTheCaller() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val caller = ScanCaller()
        activity.supportFragmentManager.beginTransaction().add(caller, "f").commitNow()
        QrCodeHelper.startNormalQrActivity(caller, 2)
        val started = shadowOf(activity).nextStartedActivityForResult
        // The qr_type passed to startNormalQrActivity travels in the intent.
        assertEquals(2, started.intent.getIntExtra("qr_type", 0))
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val page = Robolectric.buildActivity(CaptureActivity::class.java, started.intent).setup().get()
        page.surfaceCreated(ShadowSurfaceView.FakeSurfaceHolder())
        val camera = page.camera!!
        val size = camera.parameters.previewSize
        // An NV21 frame is width*height*3/2 bytes, the Y plane plus half as much chroma. For
        // example, 640x480 gives 460800 bytes. An all-zero frame holds no code, so the page stays
        // open.
        shadowOf(camera).invokePreviewCallback(ByteArray(size.width * size.height * 3 / 2))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.isFinishing)
        // A QR code in the frame's luminance (NV21: the Y plane first, white around the code).
        val matrix = QRCodeWriter().encode("T-42", BarcodeFormat.QR_CODE, size.height, size.height)
        // -1 is byte 0xFF, which is white luminance. Dark modules are written as 0.
        val frame = ByteArray(size.width * size.height * 3 / 2) { -1 }
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) if (matrix[x, y]) frame[y * size.width + x] = 0
        shadowOf(camera).invokePreviewCallback(frame)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
        // The scan page's result is handed back by hand so that the caller's onActivityResult
        // runs.
        shadowOf(activity).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        assertEquals(Activity.RESULT_OK to "T-42", caller.result)
    }

    @Test
    fun idCardCheckAsksTheServerWithTheToken() {
        val server = MockWebServer()
        // errno 7 is a well-formed reply, so it must reach onReceiveResponse and not
        // onReceiveError.
        server.enqueue(MockResponse().setBody("{\"errno\":7,\"errmsg\":\"x\"}"))
        server.start()
        BusinessEnvironment.getInstance().setHost(server.url("/").toString())
        var errno = -1
        LoginRelativeBiz().doCheckIdCardStatus("t1", object : NetRequestCallback<NCheckIdStatusResponse> {
            override fun onReceiveResponse(tag: String?, response: NCheckIdStatusResponse) { errno = response.errno }
            override fun onReceiveError(tag: String?, response: BaseNetResponse?) { errno = -2 }
        })
        val url = server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!
        assertTrue(url.encodedPath().endsWith("dCheckIdCardStatus/index"))
        assertEquals("t1", url.queryParameter("token"))
        // Waits at most 20 x 100 ms = 2 s for the callback, running the main looper between
        // sleeps.
        for (i in 0 until 20) { if (errno != -1) break; Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        server.shutdown()
        assertEquals(7, errno)
    }

    @Test
    fun idleWorkerRunsItsTaskOnceAtTheFirstIdle() {
        var runs = 0
        // The task is given a 5000 ms delay.
        IdleWorker(object : IdleWorker.Task { override fun execute() { runs++ } }, 5000).start()
        shadowOf(Looper.getMainLooper()).idle()
        // Idles, then moves 6 s on, past the 5000 ms. The task must still have run exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        assertEquals(1, runs)
    }

    @Test
    fun passportPrefsTrackingAndTipsCard() {
        val prefs = DriverInfoPrefs.getInstance(app)
        // The defaults on a fresh install are role 2 and an empty car type.
        assertEquals(2, prefs.driverRole)
        assertEquals("", prefs.carType)
        PassportTrackUtil.trackLogoutEvent(3)
        assertEquals(3, lastEvent("tech_kickoff_report").attrs["scene"])
        val card = HhPermissionTipsCardBinding.inflate(LayoutInflater.from(app))
        assertEquals(R.id.permissionTips, card.root.id)
        assertEquals(app.getString(R.string.kf_mic_permission_tips_dialog_title), KFPermissionConstants.getMicDialogTitle())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // activityContext unwraps the ContextThemeWrapper to the activity itself.
        assertSame(activity, ContextThemeWrapper(activity, 0).activityContext())
    }

    @Test
    fun ttsPlayerSpeaksThroughTheSystemEngine() {
        val listener = object : TtsPlayer.Listener {
            override fun onSegmentError(id: Int) {}
            override fun onNewSegmentComplete(id: Int) {}
            override fun onTTSPlayerError(id: Int) {}
        }
        TtsPlayer.play("hi", 1, listener)
        // The text reaches the system TextToSpeech engine.
        assertEquals("hi", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        val failed = mutableListOf<Int>()
        val id = SpiDepsApi.playTtsFromDmc(byteArrayOf(1, 2), TTServiceProvider.PRIORITY_NORMAL, object : TTServiceProvider.Listener {
            override fun onComplete(taskId: Int) {}
            override fun onError(taskId: Int) { failed.add(taskId) }
        }, "m1", null)
        // The two bytes do not play. onError fires before the call returns, carrying the id the
        // call returned.
        assertEquals(listOf(id), failed)
    }
}
