package com.didi.sdk.foundation.map

import android.widget.TextView
import com.didi.map.outer.map.DMarker
import com.didi.map.outer.map.DidiMap
import com.didi.map.outer.model.LatLng
import com.didi.map.outer.model.Marker
import com.didi.sdk.foundation.map.util.TimeUtil
import com.didi.sdk.foundation.map.xmaprouter.aroundmarker.AroundMarkerCreator
import com.didi.sdk.foundation.map.xmaprouter.viewmarker.ViewMarkerAdder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MapHelpersTest {
    @Test
    fun minutesAndSecondsText() {
        // 125 seconds is 2 minutes and 5 seconds. Seconds are not zero-padded, so the text is
        // "2:5" and not "2:05".
        assertEquals("2:5", TimeUtil.changeTimeToStr(125))
        // Minutes are never folded into hours: 3725 s is 62 min 5 s, shown as "62:5".
        assertEquals("62:5", TimeUtil.changeTimeToStr(3725))
        // A negative duration comes out as "0:0", never as a negative time.
        assertEquals("0:0", TimeUtil.changeTimeToStr(-65))
    }

    @Test
    fun markerAddedWithListenerKeepsItAfterOneAddedWithout() {
        val map = DidiMap()
        val clicked = mutableListOf<Marker>()
        val adder = ViewMarkerAdder.Builder().setMap(map).setPosition(LatLng(30.0, 120.0)).setEnabled(true)
            .setListener(object : DidiMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: DMarker) = false
                override fun onMarkerClicked(marker: Marker): Boolean { clicked.add(marker); return true }
            }).build()
        val view = TextView(RuntimeEnvironment.getApplication()).apply { text = "P" }
        // Both markers come from the same adder and view. Only the one added with the listener has
        // it attached.
        val first = adder.addWithListener(view)
        val second = adder.addWithoutListener(view)
        first.performClick()
        second.performClick()
        // Only the first click is recorded, so adding a second marker without the listener must
        // not strip it from the first.
        assertEquals(listOf(first), clicked)
        // An anchorU of 0.5 centres the marker horizontally on its position.
        assertEquals(0.5f, first.options.anchorU)
        assertFalse(first.isInfoWindowShown)
    }

    @Test
    fun aroundMarkerShowsTheLayoutImage() {
        val map = DidiMap()
        val marker = AroundMarkerCreator.Builder().setContext(RuntimeEnvironment.getApplication()).setMap(map)
            .setPosition(LatLng(30.0, 120.0)).build().create()
        assertEquals(listOf(marker), map.markers)
    }
}
