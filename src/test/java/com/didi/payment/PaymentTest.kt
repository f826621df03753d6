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
        PayWebOpener.setFactory { m -> model = m; Intent("t.OPEN") }
        PayWebOpener.open(activity, info)
        assertEquals("t.OPEN", shadowOf(activity).nextStartedActivity.action)
        assertEquals("https://p/x", model!!.url)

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
        pay.sign(SignParam(), callback)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(emptyList<Boolean>(), results)

        HebeManager.getInstance().setSignedForTest(true)
        try {
            pay.sign(SignParam(), callback)
        } finally {
            HebeManager.getInstance().setSignedForTest(false)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf(false), results)
        pay.onActivityResume()
        pay.onActivityResume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf(false, false), results)
    }

    @Test(expected = ClassCastException::class)
    fun monthPayNeedsAnActivity() {
        MonthPayImpl(Robolectric.buildActivity(Activity::class.java).get().applicationContext)
            .sign(SignParam(), object : SignCallback {
                override fun onResult(signed: Boolean) {}
            })
    }
}
