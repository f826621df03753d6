package com.sdk.poibase

import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PoiBaseTest {

    @Test
    fun mapStartUpTimesAreReportedOnceWithPlaceholders() {
        val tracker = MapElementShowTracker.getInstance()
        // Reset first, so that state left by other tests does not change which report counts as
        // the first.
        tracker.reset()
        tracker.recordMapCreate()
        tracker.recordMapVendor(1)
        val before = OmegaSDK.getTrackedEvents().size
        // Reported twice on purpose. The assertion below expects only one new event, so the second
        // report must add nothing.
        tracker.report()
        tracker.report()
        val events = OmegaSDK.getTrackedEvents()
        assertEquals(before + 1, events.size)
        val attrs = events.last().attrs
        assertEquals("map_element_show_time", events.last().name)
        assertEquals(1, attrs[MapElementShowTracker.MAP_VENDOR])
        assert(attrs[MapElementShowTracker.MAP_CREATE_TIME] is Long)
        // The show time was never recorded, so the event carries -1 for it.
        assertEquals(-1, attrs[MapElementShowTracker.MAP_SHOW_TIME])
        assert(attrs.containsKey("net_type"))
    }

    @Test
    fun mapLogWritesFormattedLinesOnlyInDebugMode() {
        // Logged while debug mode is still off, so this line must not reach the log.
        MapLog.logInfo("m", "%s=%s", "a", 0)
        MapLog.setDebugMode(true)
        MapLog.logInfo("m", "%s=%s", "a", 1)
        // Turned off again so that later tests start with debug mode off.
        MapLog.setDebugMode(false)
        // Each line is the tag argument, a space, then the formatted text with a trailing space,
        // logged under the tag "maplog".
        assertEquals(listOf("m a=1 "), ShadowLog.getLogsForTag("maplog").map { it.msg })
    }

    @Test
    fun hostSwitchChangesTheBaseUrl() {
        ApiHostSwitcher.useSecondaryHost()
        assertEquals("https://map-poi.secondary.example", ApiHostSwitcher.baseUrl)
        // Switched back so that other tests see the default host.
        ApiHostSwitcher.useDefaultHost()
        assertEquals("https://poi-map.primary.example", ApiHostSwitcher.baseUrl)
    }
}
