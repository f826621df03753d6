package com.didi.sdk.business.core.locationreport

import com.didi.sdk.business.core.locationreport.twohundredeighteenbrycsi.LocationReportTrackUtil
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationReportTrackUtilTest {
    private fun failEvents() = OmegaSDK.getTrackedEvents().filter { it.name == "tech_loc_report_fail" }

    @Test
    fun everyNthFailureSendsOneEventAndAResetStartsTheCountAgain() {
        // With a count-down of 3, every third counted failure sends one event.
        Apollo.setToggle("kfdriver_mixing_err_report", true, mapOf("loc_report_err_count_down" to 3))
        // Earlier tests may already have tracked fail events, so only the increase is checked.
        val before = failEvents().size
        repeat(2) { LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY) }
        // The reset discards the two failures so far, so the next two stay below the count.
        LocationReportTrackUtil.resetLocReportErrCount()
        repeat(2) { LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY) }
        assertEquals(before, failEvents().size)
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION)
        assertEquals(before + 1, failEvents().size)
        // The event carries the error type of the failure that reached the count, not the earlier
        // ones.
        assertEquals(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION, failEvents().last().attrs["err_type"])
    }
}
