package com.didi.payment.base.twohundredeighteenezdithd

import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OmegaTrackerTest {
    private fun tracked() = OmegaSDK.getTrackedEvents().map { it.name to it.attrs }

    @Test
    fun tracksOnlyNamedEventsWithParams() {
        val before = tracked().size
        val tracker: Tracker = OmegaTracker()
        tracker.track("pay_sw", mapOf("a" to 1))
        // Null params or an empty event name track nothing.
        tracker.track("pay_sw", null)
        tracker.track("", mapOf("a" to 1))
        // The builder sends the payment method as "pmn", drops the null scene and turns a true
        // flag into 1.
        tracker.createBuilder("e").withPaymentMethod("wx").withScene(null).putFlag("f", true).track()
        assertEquals(listOf("pay_sw" to mapOf("a" to 1), "e" to mapOf("pmn" to "wx", "f" to 1)), tracked().drop(before))
    }
}
