package com.sdk.address.address.confirm.search.page.map

import android.graphics.Bitmap
import com.sdk.address.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkerIconLoaderTest {

    @Test
    fun withoutUrlTheDefaultIconIsDeliveredAtOnce() {
        val got = mutableListOf<Bitmap?>()
        // With no URL, the callback runs before loadIcon returns.
        MarkerIconLoader().defIcon(R.drawable.poi_one_address_edit_common_address).with(null)
            .loaderListener(object : OnMarkerIconLoaderListener {
                override fun onLoadFinish(bitmap: Bitmap?) { got.add(bitmap) }
            }).loadIcon("", 40, 40)
        assertEquals(1, got.size)
        // The size comes from the default drawable, not the 40×40 requested.
        assertEquals(12, got[0]!!.width)
    }
}
