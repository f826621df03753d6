package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.core.modesettings.model.CountyOrder
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountyOrderTest {
    /**
     * Builds an order from server JSON holding one chosen county; isOpen decides whether the
     * county region is open.
     */
    private fun order(isOpen: Boolean) = Gson().fromJson("""{"setting_items":{"county_region":{"is_open":$isOpen,
        "county_info":{"choose_county_info":{"county_region_list":[{"county_id":"1","county_desc":"A"}]}}}}}""",
        CountyOrder::class.java)

    @Test
    fun selectedCountiesJoinSkippingEmptyNames() {
        // County "2" has an empty name, so it must not leave an empty slot between A and B.
        val info = CountyOrder.ChooseCountyInfo(null, arrayListOf(CountyOrder.CountyModel("1", "A"),
            CountyOrder.CountyModel("2", ""), CountyOrder.CountyModel("3", "B")))
        // Names are joined with "、" and empty names are skipped.
        assertEquals("A、B", info.getSelectValues())
        assertEquals("Chosen: A、B", CountyOrder.CountyInfo(null, "Chosen: %s", info).getChooseCountyDescResult())
        // A null template falls back to a "Selected: " prefix.
        assertEquals("Selected: A、B", CountyOrder.CountyInfo(null, null, info).getChooseCountyDescResult())
    }

    @Test
    fun pageUpdateReplacesTheChoiceAndAClosedRegionSubmitsNothing() {
        val order = order(true)
        // The page's answer replaces the chosen list rather than adding to it: county 1 is gone.
        order.updateCountyInfoByH5("""{"county_order_info":{"county_region_list":[{"county_id":"9","county_desc":"Z"}]}}""")
        assertEquals("""{"county_region_list":[{"county_id":"9","county_desc":"Z"}]}""", order.getSubmitSelectCountyValues())
        // A closed region submits an empty string even though it holds a chosen county.
        assertEquals("", order(false).getSubmitSelectCountyValues())
    }
}
