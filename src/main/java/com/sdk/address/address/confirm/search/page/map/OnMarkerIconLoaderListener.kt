/*
 * Callback that receives the bitmap an icon loader produces, possibly null.
 */
package com.sdk.address.address.confirm.search.page.map

import android.graphics.Bitmap

interface OnMarkerIconLoaderListener {

    fun onLoadFinish(resource: Bitmap?)
}
