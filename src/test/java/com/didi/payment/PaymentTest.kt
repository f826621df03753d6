package com.didi.payment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.didi.payment.base.model.PayInfo
import com.didi.payment.base.twohundredeighteenefbwtrode.PayWebOpener
import com.didi.payment.base.view.webview.PayFusionWebActivity
import com.didi.payment.base.view.webview.WebModel
import com.didi.payment.sign.sdk.open.callback.SignCallback
import com.didi.payment.sign.sdk.open.param.SignParam
import com.didi.payment.sign.sdk.sign.monthpay.MonthPayImpl
import com.didi.payment.sign.twohundredeighteenbrycsi.SignTracker
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.xiaojukeji.finance.hebe.HebeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private val info = PayInfo().apply { url = "https://p/x"; title = "Pay" }

    @Test
    fun payWebPageOpensThroughFactoryOrOwnActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var model: WebModel? = null
        // When a factory is set, its intent is started, and it receives the model built from the
        // PayInfo.
        PayWebOpener.setFactory { m -> model = m; Intent("t.OPEN") }
        PayWebOpener.open(activity, info)
        assertEquals("t.OPEN", shadowOf(activity).nextStartedActivity.action)
        assertEquals("https://p/x", model!!.url)

        // With no factory, the opener falls back to PayFusionWebActivity, which takes its title
        // from the PayInfo.
        PayWebOpener.setFactory(null)
        PayWebOpener.open(activity, info)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PayFusionWebActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(PayFusionWebActivity::class.java, intent).setup().get()
        assertEquals("Pay", page.title)
    }

    @Test
    fun monthPaySignPollsOnlyAfterSuccess() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        val callback = object : SignCallback {
            override fun onResult(signed: Boolean) { results += signed }
        }
        val pay = MonthPayImpl(activity)
        assertTrue(pay.isInstalled())
        // sign does not answer by itself while unsigned; the result waits for the activity to
        // resume.
        pay.sign(SignParam(), callback)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(emptyList<Boolean>(), results)

        // Two resumes give a single false result, so a repeated resume does not report twice.
        pay.onActivityResume()
        pay.onActivityResume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf(false), results)

        // The signed flag lives on a shared singleton; resetting it in finally keeps other tests
        // unsigned.
        HebeManager.getInstance().setSignedForTest(true)
        try {
            // When already signed, sign reports true without waiting for a resume.
            pay.sign(SignParam(), callback)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        } finally {
            HebeManager.getInstance().setSignedForTest(false)
        }
        assertEquals(listOf(false, true), results)
    }

    @Test(expected = ClassCastException::class)
    fun monthPayNeedsAnActivity() {
        // An application context is not an Activity, so sign fails with a cast.
        MonthPayImpl(Robolectric.buildActivity(Activity::class.java).get().applicationContext)
            .sign(SignParam(), object : SignCallback {
                override fun onResult(signed: Boolean) {}
            })
    }

    @Test
    fun signEventsCarryErrorOrUserAndCity() {
        val before = OmegaSDK.getTrackedEvents().size
        // Code 194 is tracked with its message; 135 tracks nothing.
        SignTracker.trackBindError(194, "timeout")
        SignTracker.trackBindError(135, "none")
        BusinessEnvironment.getInstance().uid = "p9"
        CityStore.getInstance().update(1, 0.0, 0.0)
        // Events sent through trackEvent gain passenger_id and city_id from the stores.
        SignTracker.trackEvent(null, "kf_autopay_popup_sw", hashMapOf<String, Any>("channel_id" to 1))
        val events = OmegaSDK.getTrackedEvents().drop(before).map { it.name to it.attrs }
        assertEquals(listOf("tong_p_x_password_free_wechat_bind_error" to mapOf("errMsg" to "timeout"),
            "kf_autopay_popup_sw" to mapOf("channel_id" to 1, "passenger_id" to "p9", "city_id" to 1)), events)
    }
}
