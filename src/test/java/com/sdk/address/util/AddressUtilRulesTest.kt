package com.sdk.address.util

import android.graphics.Color
import android.widget.TextView
import com.didi.common.map.MapVendor
import com.didi.common.map.model.LatLng
import com.didi.common.map.model.Padding
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.RpcPoiBaseInfoTag
import com.sdk.poibase.model.RpcPoiExtendInfo
import com.sdk.poibase.model.city.RpcCity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddressUtilRulesTest {

    private fun param(type: Int) = PoiSelectParam<Any, Any>().apply {
        addressType = type; entrancePageId = "p"; callerId = "c"
    }

    /**
     * Returns the events the block tracked, as name and attribute pairs. Earlier events in the
     * shared list are skipped.
     */
    private fun tracked(block: () -> Unit): List<Pair<String, Map<String, Any?>>> {
        val start = OmegaSDK.getTrackedEvents().size
        block()
        return OmegaSDK.getTrackedEvents().drop(start).map { it.name to it.attrs }
    }

    @Test
    fun pickerEventsFollowTheAddressTypeAndSource() {
        val city = RpcCity().apply { cityId = 1; name = "BJ" }
        // Address type 1 maps to the indvpickup page.
        assertEquals(listOf("didisix_indvpickup_fromswtcity_ck" to mapOf<String, Any?>("entrance_page_id" to "p",
            "caller_id" to "c", "city_id" to 1, "city_name" to "BJ", "page_id" to "indvpickup")),
            tracked { AddressTrackUtil.trackCitySwitch(param(1), city) })
        // Type 5 tracks no city switch.
        assertEquals(0, tracked { AddressTrackUtil.trackCitySwitch(param(5), city) }.size)
        SourceTypeHolder.setSourceType(101)
        // Source type 101 suppresses the city query click.
        assertEquals(0, tracked { AddressTrackUtil.trackCityQueryClick(param(2), "q") }.size)
        SourceTypeHolder.setSourceType(SourceTypeHolder.SOURCE_CODE_102)
        // With source type 102 the click is tracked, even with a null query.
        assertEquals("didisix_destconfirm_toqrycity_ck", tracked { AddressTrackUtil.trackCityQueryClick(param(2), null) }[0].first)
        assertEquals(mapOf<String, Any?>("cache_city_id" to 1, "error_code" to 0, "query" to "q"),
            tracked { AddressTrackUtil.trackLocalCacheUse(1, "q", false, true, 0) }[0].second)
        assertEquals("kf_address_pg_sw" to mapOf<String, Any?>("is_home" to "1", "is_company" to "0"),
            tracked { CommonAddressTrack.kf_address_pg_sw("1", "0") }[0])
    }

    @Test
    fun destinationRecommendClickCarriesTheFirstTagAndDropOffFlag() {
        val poi = RpcPoi().apply {
            base_info = RpcPoiBaseInfo().apply {
                // Only the first tag's name is reported; the second tag has none.
                lat = 1.0; lng = 2.0; poi_tag = listOf(RpcPoiBaseInfoTag().apply { name = "t1" }, RpcPoiBaseInfoTag())
            }
            extend_info = RpcPoiExtendInfo().apply { enableEnterConfirmDropOffPage = true }
        }
        // Type 2 reports page_id indvdestination, and the drop-off flag is copied from
        // extend_info.
        val attrs = tracked { AddressTrackUtil.trackRecommendClick(param(2), 3, 9L, poi) }[0].second
        assertEquals(listOf("t1", true, 1.0, "indvdestination"),
            listOf(attrs["tag_name"], attrs["is_dropoff_confirm"], attrs["poi_lat"], attrs["page_id"]))
    }

    @Test
    fun confirmEntrancePageDependsOnThePageType() {
        val p = param(2).apply { confirmEntrancePage = "x"; entranceDepartureConfirmPageType = 2 }
        // Page type 2 replaces the given entrance page with ENTRANCE_CHECK_PAGE.
        assertEquals(EntranceConstants.ENTRANCE_CHECK_PAGE, SourceTypeHolder.getConfirmEntrancePage(p))
        p.entranceDepartureConfirmPageType = 9
        // Other page types keep confirmEntrancePage as set.
        assertEquals("x", SourceTypeHolder.getConfirmEntrancePage(p))
    }

    @Test
    fun coloursParseOnlyHexAndWhiteApplies() {
        // Both #RRGGBB and #AARRGGBB parse, while colour names give null.
        assertEquals(Color.RED, parseColor("#FF0000"))
        assertEquals(Color.WHITE, parseColor("#FFFFFFFF"))
        assertNull(parseColor("red"))
        val tv = TextView(RuntimeEnvironment.getApplication())
        tv.setTextColor(Color.BLACK)
        // An unparsable colour leaves the current text colour unchanged.
        AddressUtils.setTColor(tv, "nope")
        assertEquals(Color.BLACK, tv.currentTextColor)
        AddressUtils.setTColor(tv, "#FFFFFF")
        assertEquals(Color.WHITE, tv.currentTextColor)
    }

    @Test
    fun hoursAndMinutesConvertBothWays() {
        assertArrayEquals(intArrayOf(15, 30), TimeUtil.convertTimeStr2HM("15:30"))
        // Empty or non-numeric input gives null, not an exception.
        assertNull(TimeUtil.convertTimeStr2HM(""))
        assertNull(TimeUtil.convertTimeStr2HM("abc"))
        assertEquals("15:30", TimeUtil.convertTimeHM2Str(15, 30))
        // Hours wrap past 24 (25 becomes 01), and both parts are zero-padded to two digits.
        assertEquals("01:00", TimeUtil.convertTimeHM2Str(25, 0))
    }

    @Test
    fun mapValuesFollowTheVendorAndScreen() {
        assertEquals("tmap", MapUtils.getMapPrefix(MapVendor.TENCENT))
        assertEquals("wgs84", MapUtils.getCoordType(MapVendor.GOOGLE))
        assertEquals("gcj02", MapUtils.getCoordType(null))
        // Without a context, the bottom padding is a fixed 200.
        assertEquals(Padding(0, 0, 0, 200), MapUtils.getMapPadding(null))
        val height = RuntimeEnvironment.getApplication().resources.displayMetrics.heightPixels
        // With a context, the bottom padding is 22% of screen height, e.g. 1920 × 0.22 = 422.
        assertEquals(Padding(0, 0, 0, (height * 0.22).toInt()), MapUtils.getMapPadding(RuntimeEnvironment.getApplication()))
        val d = MapUtils.getDistanceMeters(LatLng(0.0, 0.0), LatLng(0.0, 1.0))
        // One degree of longitude at the equator is about 111,319 m. The 200 m tolerance allows
        // for a different earth radius.
        assertEquals(111319.0, d, 200.0)
    }
}
