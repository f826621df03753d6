/*
 * Packages a Glide request with its target ImageView as a no-argument function, so the load runs
 * only when a caller invokes it.
 */
package com.didi.sdk.tools.imageloader.display

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.didi.sdk.tools.imageloader.ImageLoader

class IntoViewAction15(
	private val requestBuilder: RequestBuilder<*>,
	private val errorHolder: Int,
	private val placeHolder: Int,
	private val callback: ImageLoader.Callback,
	private val useFadeAnim: Boolean,
	private val shape: ImageLoader.Shape,
	private val view: ImageView
) : () -> Unit {
	override fun invoke() {
		// Main thread only, as Glide requires; an earlier request bound to this view is replaced
		// by this one.
		requestBuilder.into(view)
	}
}
