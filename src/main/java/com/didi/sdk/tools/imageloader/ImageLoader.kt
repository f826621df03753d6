package com.didi.sdk.tools.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.didi.sdk.tools.imageloader.display.ImageIntoViewAction2

/**
 * Image loading over Glide: builds the request and runs it as a deferred into-view action once the view is laid out.
 */
object ImageLoader {

    /**
     * Neither method gets the image or the error, only the outcome.
     */
    interface LoadCallback {
        fun onSuccess()
        fun onFailed()
    }

    /** The older name of [LoadCallback]. */
    interface Callback : LoadCallback

    enum class ImageShape { NORMAL, CIRCLE }

    /** The older name of [ImageShape]. */
    enum class Shape { NORMAL, CIRCLE }

    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView, url: String?, errorHolder: Int = 0, placeHolder: Int = 0, callback: LoadCallback? = null) {
        // 0 for an image means none; Glide shows nothing for a resource id of 0.
        var builder = Glide.with(view).load(url).placeholder(placeHolder).error(errorHolder)
        if (callback != null) {
            builder = builder.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, first: Boolean): Boolean {
                    callback.onFailed()
                    // false lets Glide go on and show the error image on the target.
                    return false
                }

                override fun onResourceReady(r: Drawable?, model: Any?, target: Target<Drawable>?, source: DataSource?, first: Boolean): Boolean {
                    callback.onSuccess()
                    // false: Glide still puts the image into the target; the callback only
                    // observes.
                    return false
                }
            })
        }
        // The request is built now but started later on the view's queue, so this returns at once.
        view.post(ImageIntoViewAction2(builder, errorHolder, placeHolder, callback, false, null, view))
    }
}
