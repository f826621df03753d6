package com.didi.sdk.walknavigationline

import android.os.Looper
import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo
import com.didi.sdk.walknavigationline.twohundredeighteenbrycsi.DistanceUtil
import com.didi.sdk.walknavigationline.twohundredeighteenbrycsi.WalkNavigationOmegaUtil
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalkNavigationTest {

    @Test
    fun distancesAndMainHandlers() {
        // One degree of latitude is 6,371 km × π / 180 ≈ 111,194.93 m, the great-circle result on
        // a 6,371 km radius.
        assertEquals(111194.93, DistanceUtil.distanceBetween(LatLng(0.0, 0.0), LatLng(1.0, 0.0)), 0.01)
        // A null endpoint yields 0 rather than throwing.
        assertEquals(0.0, DistanceUtil.distanceBetween(null, LatLng(1.0, 0.0)), 0.0)
        assertEquals(1401.43, DistanceUtil.distanceBetween(LatLng(39.9, 116.3), LatLng(39.91, 116.31)), 0.01)
        // The DoubleGeo overload agrees with the LatLng one only to within half a metre.
        assertEquals(1401.0, DistanceUtil.distanceBetween(DoubleGeo(39.9, 116.3), DoubleGeo(39.91, 116.31)), 0.5)
        assertSame(Looper.getMainLooper(), MainHandlerProvider().looper)
        // Each call builds a new provider, and every provider is bound to the main looper.
        assertNotSame(MainHandlerProvider(), MainHandlerProvider())
    }

    @Test
    fun exposureEventNameFollowsTheEntrance() {
        // A blank order id selects the generic event and drops orderId; a real id selects the
        // drop-off event. The third argument appears in neither event's attrs.
        WalkNavigationOmegaUtil.trackWalkNavigationSW(" ", 6, "wait_pick")
        WalkNavigationOmegaUtil.trackWalkNavigationSW("9", 4, "on_trip")
        val (generic, dropOff) = OmegaSDK.getTrackedEvents().takeLast(2)
        assertEquals("map_walk_navigation_sw", generic.name)
        assertEquals(mapOf("status" to 6), generic.attrs)
        assertEquals("map_dropoff_walk_navigation_sw", dropOff.name)
        assertEquals(mapOf("orderId" to "9", "status" to 4), dropOff.attrs)
    }
}
