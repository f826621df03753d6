/*
 * Holds a Glide request and its target ImageView as a no-argument function, so the image load
 * starts only when a caller invokes it.
 */
package com.didi.sdk.tools.imageloader.display

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.didi.sdk.tools.imageloader.ImageLoader

class IntoViewAction1(
    private val requestBuilder: RequestBuilder<*>,
    private val errorHolder: Int,
    private val placeHolder: Int,
    private val callback: ImageLoader.Callback,
    private val useFadeAnim: Boolean,
    private val shape: ImageLoader.Shape,
    private val view: ImageView
) : () -> Unit {
    override fun invoke() {
        // Glide needs this call on the main thread, and it replaces any earlier request on the
        // same view.
        requestBuilder.into(view)
    }
}
