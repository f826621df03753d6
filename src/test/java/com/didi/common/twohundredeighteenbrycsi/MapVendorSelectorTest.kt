package com.didi.common.twohundredeighteenbrycsi

import android.content.Context
import android.content.ContextWrapper
import com.didi.common.map.MapVendor
import com.didichuxing.apollo.sdk.Apollo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MapVendorSelectorTest {
    /**
     * The application context is the wrapper itself, so the selector sees the given package name.
     */
    private fun host(pkg: String): Context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        override fun getApplicationContext(): Context = this
        override fun getPackageName(): String = pkg
    }

    /**
     * Apollo toggles are static state. Resetting them stops one test's switches from reaching the
     * next.
     */
    @After
    fun tearDown() {
        Apollo.setToggle("didimap_android_new_map_type_toggle", false, null)
        Apollo.setToggle("sofa_driver_didi_map", false, null)
        Apollo.setToggle("didimap_android_hwi_navi_feature_toggle", false, null)
    }

    @Test
    fun vendorFollowsHostPackageAndToggles() {
        // With no toggles, the passenger package turns Tencent into DIDI but keeps Google, while
        // gsui gets DIDI even over Google.
        assertEquals(MapVendor.DIDI, MapVendorSelector.selectVendor(MapVendor.TENCENT, host("com.sdu.didi.psnger")))
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.selectVendor(MapVendor.GOOGLE, host("com.sdu.didi.psnger")))
        assertEquals(MapVendor.DIDI, MapVendorSelector.selectVendor(MapVendor.GOOGLE, host("com.sdu.didi.gsui")))
        Apollo.setToggle("didimap_android_new_map_type_toggle", true, null)
        assertEquals(MapVendor.TENCENT, MapVendorSelector.selectVendor(null, host("com.sdu.didi.gsui")))
        assertEquals(MapVendor.DIDI, MapVendorSelector.selectVendor(null, host("com.didichuxing.provider")))
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.selectVendor(MapVendor.GOOGLE, host("com.didichuxing.provider")))
        // The driver toggle makes the provider package DIDI even when Google is asked for.
        Apollo.setToggle("sofa_driver_didi_map", true, null)
        assertEquals(MapVendor.DIDI, MapVendorSelector.selectVendor(MapVendor.GOOGLE, host("com.didichuxing.provider")))
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.selectVendor(null, host("com.xdidiglobal")))
        assertEquals(MapVendor.TENCENT, MapVendorSelector.selectVendor(MapVendor.TENCENT, host("didiglobal.app")))
        // A null context keeps the requested vendor.
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.selectVendor(MapVendor.GOOGLE, null))
    }

    @Test
    fun naviFeatureAndTileToggles() {
        // With the feature toggle off, the feature is an empty string, not null.
        assertEquals("", MapVendorSelector.getNaviFeature())
        Apollo.setToggle("didimap_android_hwi_navi_feature_toggle", true, mapOf("NAVI_FEATURE" to "lane"))
        assertEquals("lane", MapVendorSelector.getNaviFeature())
        assertFalse(MapVendorSelector.isHawaiiGoogleTileEnabled(null))
    }
}
