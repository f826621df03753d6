package com.didi.map.lib.twohundredeighteenbrycsi

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.map.lib.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapPermissionDescUtilTest {
    @Test
    fun overlayShowsOnDecorAndInParent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val decor = activity.window.decorView as ViewGroup
        val before = decor.childCount
        // The overlay is added as exactly one child of the activity's decor view.
        MapPermissionDescUtil.showPermissionDesc(activity, "Location", "Needed for navigation")
        assertEquals(before + 1, decor.childCount)
        assertEquals("Location", decor.findViewById<TextView>(R.id.permission_name).text.toString())
        MapPermissionDescUtil.hidePermissionDesc()
        assertEquals(before, decor.childCount)
        // An empty description shows nothing, so the child count is unchanged.
        MapPermissionDescUtil.showPermissionDesc(activity, "Location", "")
        assertEquals(before, decor.childCount)

        val frame = FrameLayout(activity)
        // The parent variant adds the overlay to the given container instead of the decor.
        MapPermissionDescUtil.showPermissionDescInParent(activity, "Mic", "Voice", frame)
        assertEquals(1, frame.childCount)
        MapPermissionDescUtil.hidePermissionDescInParent(frame)
        assertEquals(0, frame.childCount)
    }
}
