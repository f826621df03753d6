package com.didi.tools.performance

import android.os.Build
import com.didi.tools.performance.hook.utils.ApolloUtils
import com.didi.tools.performance.hook.utils.ReportUtils
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.peltelin.driver.app.withdrawAgreement
import org.junit.After
import com.peltelin.driver.app.startAgreed
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PerformanceToolsTest {

    @Before
    fun start() {
        startAgreed()
    }

    @After
    fun withdraw() {
        withdrawAgreement()
    }

    @Test
    fun launchFeaturesAreSentWithTheBootInfo() {
        // Stage costs add up: 40 + 60 gives the total of 100 in the boot event, and each tracked
        // stage becomes one custom entry.
        LaunchTracker.track(mapOf<String, Any>(LaunchConstants.nameKey to "getAllInterruptItems", LaunchConstants.totalCost to 40L))
        LaunchTracker.track(mapOf<String, Any>(LaunchConstants.nameKey to "initMap", LaunchConstants.totalCost to 60L))
        // upload sends the accumulated stages along with the name of launch mode 2.
        LaunchTracker.upload(mapOf<String, Any>(LaunchConstants.launchModeNameKey to LaunchConstants.getLaunchModeName(2)))
        val event = OmegaSDK.getTrackedEvents().last()
        assertEquals(LaunchConstants.techDaggerLaunch, event.name)
        assertEquals(100L, event.attrs[LaunchConstants.stagesTotalDuration])
        assertEquals("拉端启动", event.attrs[LaunchConstants.launchModeNameKey])
        assertEquals(2, (event.attrs[LaunchConstants.customs] as List<*>).size)
    }

    @Test
    fun hookSwitchFollowsToggleAndWhiteModels() {
        // Build.MODEL is set by reflection so that the white-list match sees a known model.
        ReflectionHelpers.setStaticField(Build::class.java, "MODEL", "SM-G9")
        assertFalse(ApolloUtils.getIsAllow())
        // Entries are trimmed, so " SM-G9" matches, and the empty entries do not stop the match.
        Apollo.setToggle("hook_io_thread_count", true, mapOf("white_models" to "Pixel 7, SM-G9,,"))
        assertTrue(ApolloUtils.getIsAllow())
        Apollo.setToggle("hook_io_thread_count", true, mapOf("white_models" to "X"))
        assertFalse(ApolloUtils.getIsAllow())
        // The toggle is reset so that other tests see it off.
        Apollo.setToggle("hook_io_thread_count", false, null)
    }

    @Test
    fun hookErrorIsReportedOnce() {
        // The second report is suppressed; only one error event is sent, and it carries allow.
        ReportUtils.reportHookError(true)
        ReportUtils.reportHookError(true)
        val sent = OmegaSDK.getTrackedEvents().filter { it.name == "tech_hook_io_thread_error" }
        assertEquals(1, sent.size)
        assertEquals(true, sent[0].attrs["allow"])
    }
}
