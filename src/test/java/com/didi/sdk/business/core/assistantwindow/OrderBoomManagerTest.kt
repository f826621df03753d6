package com.didi.sdk.business.core.assistantwindow

import android.app.Activity
import android.os.Looper
import android.view.View
import com.didi.sdk.business.api.BusinessServiceProvider
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowManager
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowService
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.business.OrderBoomManager
import com.didi.sdk.business.core.assistantwindow.twohundredeighteenefbwtrode.BusinessSubState
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class OrderBoomManagerTest {
    private val states = ArrayList<Int>()
    private val manager = OrderBoomManager(object : OrderBoomManager.OnOrderBoomStatusChangeListener {
        override fun onChanged(state: Int) {
            states.add(state)
        }
    })

    /** Sets the server clock to the given second. */
    private fun serverTime(seconds: Long) {
        // The offset makes the server clock read the given second. For example, serverTime(60)
        // sets offset = 60000 - now, so now + offset = 60000 ms.
        BusinessServiceProvider.getInstance().getTimeService().offsetMillis = seconds * 1000 - System.currentTimeMillis()
    }

    @Test
    fun statusFollowsTheBusyPeriodAndRechecksAtEachEdge() {
        serverTime(60)
        // With a lead of 30 and a range of 100..200, the clock at 60 is 40 s before the range, so
        // the first state is NONE. The coming state starts at 70.
        manager.refreshConfig(OrderBoomConf(30, listOf(OrderBoomConf.BoomRange(100, 200))))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BusinessSubState.NONE), states)

        serverTime(70)
        // Running 10 s of the main looper fires the recheck that was scheduled for the next edge,
        // at 70.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        assertEquals(BusinessSubState.ORDER_BOOM_COMING, states.last())

        serverTime(100)
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS)
        assertEquals(BusinessSubState.ORDER_BOOMING, states.last())

        serverTime(200)
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.SECONDS)
        assertEquals(BusinessSubState.NONE, states.last())
        // Exactly one callback per edge. Duplicate states would make this larger than 4.
        assertEquals(4, states.size)
    }

    @Test
    fun anEqualConfigChangesNothing() {
        serverTime(150)
        manager.refreshConfig(OrderBoomConf(30, listOf(OrderBoomConf.BoomRange(100, 200))))
        // A config equal to the current one must not emit the state again, so only one
        // ORDER_BOOMING arrives.
        manager.refreshConfig(OrderBoomConf(30, listOf(OrderBoomConf.BoomRange(100, 200))))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BusinessSubState.ORDER_BOOMING), states)
    }

    @Test
    fun windowShowsOverTheTopActivityOnlyWithTheOverlayPermission() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val window = AssistantWindowManager.getInstance()
        val seen = ArrayList<String>()
        val listener = object : AssistantWindowService.Listener {
            override fun onShown(activity: Activity) { seen.add("shown") }
            override fun onHidden(activity: Activity) { seen.add("hidden") }
        }
        window.addListener(listener)
        try {
            window.show()
            // Without the overlay permission, show() leaves the window hidden.
            assertFalse(window.isShowing)
            ShadowSettings.setCanDrawOverlays(true)
            serverTime(150)
            window.setConf(OrderBoomConf(30, listOf(OrderBoomConf.BoomRange(100, 200))))
            window.show()
            shadowOf(Looper.getMainLooper()).idle()
            val icon = activity.findViewById<View>(R.id.iv_icon)
            assertEquals(View.VISIBLE, icon.visibility)
            window.dismiss()
            // After dismiss, the icon's container is no longer attached to the activity's views.
            assertEquals(null, icon.parent.parent)
            assertEquals(listOf("shown", "hidden"), seen)
        } finally {
            window.removeListener(listener)
            window.dismiss()
            window.setConf(null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
