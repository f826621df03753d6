package com.sdk.address.waypointV6.widget

import android.widget.RelativeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WayPointAddTipsViewV6Test {

    @Test
    fun tipsCardSitsTopRightAndTakesTouches() {
        val app = RuntimeEnvironment.getApplication()
        val view = WayPointAddTipsViewV6(app)
        val density = app.resources.displayMetrics.density
        val lp = view.layoutParams as RelativeLayout.LayoutParams
        assertTrue(view.isClickable)
        assertEquals(RelativeLayout.TRUE, lp.rules[RelativeLayout.ALIGN_PARENT_RIGHT])
        // Expected margins are dp turned into px, rounded half up before the sign is applied. At
        // density 2.0 that gives -28 for the top and 116 for the right.
        assertEquals(-(14 * density + 0.5f).toInt(), lp.topMargin)
        assertEquals((58 * density + 0.5f).toInt(), lp.rightMargin)
    }
}
