package com.kf.universal

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.kf.universal.base.router.ActivityLauncher
import com.kf.universal.base.tracker.EventTracker
import com.kf.universal.base.tracker.PayParamsHolder
import com.kf.universal.open.param.UniversalPayParams
import com.kf.universal.pay.onecar.util.getInitScrollNumStr
import com.kf.universal.pay.sdk.method.internal.PayMethod
import com.kf.universal.pay.sdk.method.model.PrepayInfo
import com.kf.universal.pay.sdk.method.unionpay.UnionPayMethod
import com.kf.universal.pay.sdk.method.unionpay.UnionPayTransparentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UniversalPayTest {
    @Test
    fun launcherDeliversResultOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val got = mutableListOf<Int>()
        // launch adds a fragment tagged "ActivityLauncher" that receives the result.
        ActivityLauncher.with(activity).launch(Intent("x.Y")) { rc, _ -> got += rc }
        val fragment = activity.supportFragmentManager.findFragmentByTag("ActivityLauncher")
        // A second with() reuses the fragment already added rather than adding another.
        ActivityLauncher.with(activity)
        assertSame(fragment, activity.supportFragmentManager.findFragmentByTag("ActivityLauncher"))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("x.Y", started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        // The same result delivered twice reaches the callback only once.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertEquals(listOf(Activity.RESULT_OK), got)
    }

    @Test
    fun unionPayStartsItsActivityAndAnswersUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<String>()
        val method = UnionPayMethod<PrepayInfo>(activity)
        method.mCallBack = object : PayMethod.CallBack {
            override fun onSuccess() { results += "ok" }
            override fun onFail(code: Int, msg: String) { results += "fail $code" }
        }
        // Union pay uses channel id 209.
        assertEquals(209, method.getChannelID())
        method.dopay(PrepayInfo().apply { unionPayParams = PrepayInfo.UnionPayParams("TN1") })
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(UnionPayTransparentActivity::class.java.name, intent.component!!.className)
        assertEquals("TN1", intent.getStringExtra("orderInfo"))
        // The "fail" answer maps to code 5 and "cancel" below to code 1. Neither calls onSuccess.
        Robolectric.buildActivity(UnionPayTransparentActivity::class.java, intent).setup()
        assertEquals(listOf("fail 5"), results)

        UnionPayTransparentActivity.answerForTest = "cancel"
        method.dopay(PrepayInfo().apply { unionPayParams = PrepayInfo.UnionPayParams("TN2") })
        Robolectric.buildActivity(UnionPayTransparentActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        // Put back "fail" so the next use of the activity sees the answer the first payment got.
        UnionPayTransparentActivity.answerForTest = "fail"
        assertEquals(listOf("fail 5", "fail 1"), results)
    }

    @Test
    fun moneyDigitsCountDown() {
        // Each digit is one lower, 0 wraps to 9 and the point stays: 120.05 gives 019.94.
        assertEquals("019.94", getInitScrollNumStr("120.05"))
        assertEquals("0.4", getInitScrollNumStr("1.5"))
        // Digits after the first non-digit are dropped, so "12a3" is read as "12".
        assertEquals("01", getInitScrollNumStr("12a3"))
        try {
            // With no leading digit the text cannot be parsed.
            getInitScrollNumStr("abc")
            throw AssertionError("expected NumberFormatException")
        } catch (expected: NumberFormatException) {
        }
    }

    @Test
    fun payEventsCarryTheOrder() {
        // Count events first so those tracked by earlier tests are skipped.
        val before = OmegaSDK.getTrackedEvents().size
        PayParamsHolder.payParams = UniversalPayParams().apply {
            bid = 260; oid = "o1"; orderStatus = 3; carLevel = "900"; source = 2
        }
        EventTracker.track("kf_pay_payIt_ck")
        PayParamsHolder.payParams!!.isPrepay = true
        EventTracker.track("kf_pay_payIt_ck")
        PayParamsHolder.payParams = null
        EventTracker.track("kf_pay_payIt_ck")
        val attrs = OmegaSDK.getTrackedEvents().drop(before).map { it.attrs }
        // Without prepay the source set on the params is sent as is (2).
        assertEquals(2, attrs[0]["source"])
        // With prepay the order fields are attached and source is forced to 1.
        assertEquals(listOf(260, "o1", 3, "900", 1),
            listOf("business_id", "order_id", "order_status", "carlevel", "source").map { attrs[1][it] })
        // With no params set, the event still goes out with no attributes.
        assertEquals(emptyMap<String, Any>(), attrs[2])
    }
}
