/*
 * Holds a built Glide request and its ImageView as a () -> Unit, and invoking it starts loading
 * into that view.
 */
package com.didi.sdk.tools.imageloader.display

import android.widget.ImageView

import com.bumptech.glide.RequestBuilder
import com.didi.sdk.tools.imageloader.ImageLoader

class ImageIntoViewAction19(
    private val requestBuilder: RequestBuilder<*>,
    val errorHolder: Int,
    val placeHolder: Int,
    val callback: ImageLoader.LoadCallback?,
    val useFadeAnim: Boolean,
    val shape: ImageLoader.ImageShape?,
    private val view: ImageView
) : () -> Unit {

    /**
     * Glide requires the main thread here and replaces any earlier request on this view.
     */
    fun intoView() {
        requestBuilder.into(view)
    }

    override fun invoke() {
        intoView()
    }
}
