/*
 * Loads a marker bitmap at a requested size with Glide and hands it to the listener. It falls back
 * to the default resource icon when there is no context, the URL is empty or loading fails. The
 * setters must run before loadIcon, because it reads context, iconResId and the listener when it
 * runs. Callbacks drop any result that is not from the newest request of a live loader.
 */
package com.sdk.address.address.confirm.search.page.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.didi.map.alpha.maps.internal.BitmapFormater
import com.sdk.address.util.twohundredeighteenoqhof
import com.sdk.poibase.twohundredeighteenkxxoqrd

class MarkerIconLoader : IMarkerIconLoader {

    private val tag = "MarkerIconLoader"

    /**
     * Starts at -1 so the first loadIcon request carries version 0, and each later call increments
     * it.
     */
    private var ver = -1
    private var isDestroy = false
    private var iconUrl = ""
    private var iconResId = 0
    private var context: Context? = null
    var loaderListener: OnMarkerIconLoaderListener? = null

    override fun defIcon(iconResId: Int): MarkerIconLoader {
        this.iconResId = iconResId
        return this
    }

    override fun with(context: Context?): IMarkerIconLoader {
        this.context = context
        return this
    }

    override fun loaderListener(loaderListener: OnMarkerIconLoaderListener?): IMarkerIconLoader {
        this.loaderListener = loaderListener
        return this
    }

    override fun loadIcon(url: String, width: Int, height: Int) {

        iconUrl = url
        // The version is bumped before the empty check, so a default-icon call still invalidates
        // an earlier Glide request that is in flight.
        ver++

        if (context == null || TextUtils.isEmpty(url)) {
            loadDefaultIcon()
            return
        }

        Glide.with(context!!)
            .asBitmap()
            .load(iconUrl)
            .override(width, height)
            .into(object : BitmapTarget(iconUrl, ver) {
                // Here, ver and url are the values captured for this request, while the qualified
                // ver, iconUrl and isDestroy are the loader's current state. Example: loading A
                // and then B gives versions 0 and 1, so A's late result fails 0 != 1 and is
                // dropped.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                    // Results of destroyed loaders or superseded requests are dropped
                    if (isDestroy || this@MarkerIconLoader.ver != ver || !TextUtils.equals(iconUrl, url)) {
                        twohundredeighteenkxxoqrd.twohundredeighteenefbwtrode(tag,
                            "isDestroy=$isDestroy,isVerSame=${this@MarkerIconLoader.ver == ver}+,isUrlSame=${
                                TextUtils.equals(
                                    iconUrl,
                                    url
                                )
                            }"
                        )
                        return
                    }

                    loaderListener?.onLoadFinish(twohundredeighteenoqhof.twohundredeighteengacvvv(context, resource))
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {

                    twohundredeighteenkxxoqrd.twohundredeighteenefbwtrode(tag, "loadIcon failed")

                    if (isDestroy || this@MarkerIconLoader.ver != ver || !TextUtils.equals(iconUrl, url)) {
                        twohundredeighteenkxxoqrd.twohundredeighteenefbwtrode(tag,
                            "isDestroy=$isDestroy,isVerSame=${this@MarkerIconLoader.ver == ver}+,isUrlSame=${
                                TextUtils.equals(
                                    iconUrl,
                                    url
                                )
                            }"
                        )
                        return
                    }

                    // When the newest request fails, the default resource icon is delivered
                    // instead of nothing.
                    val bitmapFormater = BitmapFormater(1)
                    bitmapFormater.setResourceId(iconResId)
                    loaderListener?.onLoadFinish(bitmapFormater.getBitmap(this@MarkerIconLoader.context))
                }
            })
    }

    /**
     * This only sets the flag. Requests already started still complete, but their callbacks return
     * without notifying the listener.
     */
    override fun destroy() {
        isDestroy = true
    }

    private fun loadDefaultIcon() {
        val bitmapFormater = BitmapFormater(1)
        bitmapFormater.setResourceId(iconResId)
        loaderListener?.onLoadFinish(bitmapFormater.getBitmap(context))
    }


    /**
     * Holds the URL and version of one loadIcon call so its callbacks can compare them against the
     * loader's latest values.
     */
    abstract class BitmapTarget(val url: String, val ver: Int) : SimpleTarget<Bitmap>()
}
