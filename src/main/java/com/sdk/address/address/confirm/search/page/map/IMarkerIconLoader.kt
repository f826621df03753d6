/*
 * Chainable contract for loading a marker icon by URL; setters return the loader, and the bitmap
 * comes back through the listener.
 */
package com.sdk.address.address.confirm.search.page.map

import android.content.Context

interface IMarkerIconLoader {

    fun defIcon(iconResId: Int): IMarkerIconLoader

    fun with(context: Context?): IMarkerIconLoader

    fun loaderListener(loaderListener: OnMarkerIconLoaderListener?): IMarkerIconLoader

    fun loadIcon(url: String, width: Int, height: Int)

    fun destroy()
}
