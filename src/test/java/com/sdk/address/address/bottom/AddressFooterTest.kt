package com.sdk.address.address.bottom

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.sdk.address.R
import com.sdk.address.util.NestScrollViewExposeHelper
import com.sdk.poibase.PoiSelectParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressFooterTest {

    @Test
    fun addNewAddressRowTracksExposureOnceAndReportsItsClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val scroll = NestedScrollView(activity)
        val footer = BottomAddressRvFooterLayout(activity)
        scroll.addView(footer)
        activity.setContentView(scroll)
        val helper = NestScrollViewExposeHelper()
        footer.init(PoiSelectParam<Any, Any>().apply {
            callerId = "c"
            getUserInfoCallback = PoiSelectParam.UserInfoCallback { "u1" }
        })
        footer.setAddNewAddressEnable(true, helper, "s1")
        helper.setGlobalLayoutListener(scroll)
        // Tracked events pile up across tests, so only events after this count are checked.
        val start = OmegaSDK.getTrackedEvents().size
        shadowOf(Looper.getMainLooper()).idle()
        // The first layout pass reports the visible row once. The second pass, after the row is
        // hidden, adds nothing.
        scroll.viewTreeObserver.dispatchOnGlobalLayout()
        // One tap tracks the report entry before the add-new click.
        footer.findViewById<View>(R.id.report_add_new_title).performClick()
        footer.setAddNewAddressEnable(false, helper)
        scroll.viewTreeObserver.dispatchOnGlobalLayout()

        val events = OmegaSDK.getTrackedEvents().drop(start)
        assertEquals(listOf("map_poi_add_new_address_sw", "map_poi_report_entry_ck", "map_poi_add_new_address_ck"),
            events.map { it.name })
        // The exposure carries the search id passed when the row was enabled.
        assertEquals("s1", events[0].attrs["searchid"])
        val report = events[1].attrs
        assertEquals(listOf("u1", "1", "1", "TYPE_ADD_NEW", "c"),
            listOf(report["userid"], report["location_type"], report["entrance_type"], report["page_type"], report["caller_id"]))
        assertEquals(View.GONE, footer.findViewById<View>(R.id.poi_one_address_rv_footer_new_address).visibility)
    }
}
