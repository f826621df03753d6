/*
 * Collects the options for one image load in a mutable builder and hands the whole builder to
 * GlideWrapper when a terminal call runs. The second constructor supplies the host objects
 * (context, activities, fragments, view). Each chained setter overwrites one field and returns the
 * same instance. Only load, preload and the two into methods pass the builder on, so options must
 * be set before them; later changes alter this object but are not resent. releaseAllContext drops
 * the host references and keeps every other option.
 */
package com.didi.nav.driving.glidewrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didi.nav.driving.glidewrapper.transformation.BitmapTransformationWrapper

/**
 * 图片加载配置信息的封装类
 */

class ImageRequestBuilder<R> {
    /**
     * Holds one shape mode at a time, and starts at -1 before any shape call. centerCrop,
     * centerInside, circleCrop, setBorder, fitCenter and optionalFitCenter each overwrite it, so
     * the last such call wins.
     */
    var transformType: Int = -1
        private set
    var url: String? = null
        private set
    var context: Context? = null
        private set
    var activity: Activity? = null
        private set
    var fragmentActivity: FragmentActivity? = null
        private set
    var xFragment: Fragment? = null
        private set
    var fragment: android.app.Fragment? = null
        private set
    var view: View? = null
        private set
    var placeholderResId = -1
        private set
    var errResId = -1
        private set
    var skipMemoryCache = false
        private set
    /**
     * Set to one of the RequestConstants codes by the as… methods; bitmap is the default when none
     * of them is called.
     */
    var decodeType: Int = REQUEST_DECODE_BITMAP
        private set

    /**
     * Written only by setBorder. A later shape call changes transformType but leaves these border
     * values as they were.
     */
    var borderWidth = 0f
        private set
    var borderColor = 0
        private set
    var transformations: Array<out BitmapTransformationWrapper>? = null
        private set
    var overrideWidth: Int = -1
        private set
    var overrideHeight: Int = -1
        private set
    var downsampleStrategy: Int = 0
        private set
    var listener: RequestWrapperListener<R>? = null
        private set
    /**
     * Set to true by load and preload; nothing in this class sets it back to false.
     */
    var preload: Boolean = false
        private set
    var preloadWidth: Int = -1
        private set
    var preloadHeight: Int = -1
        private set

    constructor()

    /**
     * Any of these host references may be null; which ones are filled depends on the caller.
     */
    constructor(
        context: Context?,
        activity: Activity?,
        fragmentActivity: FragmentActivity?,
        xFragment: Fragment?,
        fragment: android.app.Fragment?,
        view: View?
    ) {
        this.context = context
        this.activity = activity
        this.fragmentActivity = fragmentActivity
        this.xFragment = xFragment
        this.fragment = fragment
        this.view = view
    }

    /**
     * Returns a star-projected builder, so the caller's R type argument is not changed to match
     * the chosen decode type.
     */
    fun asBitmap(): ImageRequestBuilder<*> {
        this.decodeType = REQUEST_DECODE_BITMAP;
        return this
    }

    fun asDrawable(): ImageRequestBuilder<*> {
        this.decodeType = REQUEST_DECODE_DRAWABLE
        return this
    }

    fun asFile(): ImageRequestBuilder<*> {
        this.decodeType = REQUEST_DECODE_FILE
        return this
    }

    fun asGif(): ImageRequestBuilder<*> {
        this.decodeType = REQUEST_DECODE_GIF
        return this
    }

    fun setUrl(url: String?): ImageRequestBuilder<R> {
        this.url = url
        return this
    }

    fun setPlaceholderResId(placeholderResId: Int): ImageRequestBuilder<R> {
        this.placeholderResId = placeholderResId
        return this
    }

    /**
     * 加载出错时显示的图片
     */
    fun error(resourceId: Int): ImageRequestBuilder<R> {
        // Stores only the resource id; it starts at -1 until this is called.
        this.errResId = resourceId
        return this
    }

    fun centerCrop(): ImageRequestBuilder<R> {
        this.transformType = 1
        return this
    }

    fun centerInside(): ImageRequestBuilder<R> {
        this.transformType = 2
        return this
    }

    fun circleCrop(): ImageRequestBuilder<R> {
        this.transformType = 4
        return this
    }

    fun setBorder(borderWidth: Float, borderColor: Int): ImageRequestBuilder<R> {
        this.transformType = 9
        this.borderWidth = borderWidth
        this.borderColor = borderColor
        return this
    }

    fun fitCenter(): ImageRequestBuilder<R> {
        this.transformType = 5
        return this
    }

    fun optionalFitCenter(): ImageRequestBuilder<R> {
        this.transformType = 3
        return this
    }

    fun downsampleStrategy(downsampleStrategy: Int): ImageRequestBuilder<R> {
        this.downsampleStrategy = downsampleStrategy
        return this
    }

    fun setSkipMemoryCache(skipMemoryCache: Boolean): ImageRequestBuilder<R> {
        this.skipMemoryCache = skipMemoryCache
        return this
    }

    fun setListener(listener: RequestWrapperListener<R>?): ImageRequestBuilder<R> {
        this.listener = listener
        return this
    }

    fun setTransformations(vararg transformationWrapper: BitmapTransformationWrapper): ImageRequestBuilder<R> {
        this.transformations = transformationWrapper
        return this
    }

    /**
     * Uses one value for both sides, e.g. overrideSize(120) gives 120 by 120.
     */
    fun overrideSize(overrideWidth: Int): ImageRequestBuilder<R> {
        this.overrideWidth = overrideWidth
        this.overrideHeight = overrideWidth
        return this
    }

    fun overrideSize(overrideWidth: Int, overrideHeight: Int): ImageRequestBuilder<R> {
        this.overrideWidth = overrideWidth
        this.overrideHeight = overrideHeight
        return this
    }

    /**
     * 预加载
     */
    fun load() {
        // Passes the request on without a size, so preloadWidth and preloadHeight keep their
        // current values: -1 unless the sized preload was called earlier.
        this.preload = true;
        GlideWrapper.preload(this);
    }

    /**
     * 预加载
     */
    fun preload(preloadWidth: Int, preloadHeight: Int) {
        // Fields are written before GlideWrapper.preload runs, because it receives this same
        // object.
        this.preload = true;
        this.preloadWidth = preloadWidth;
        this.preloadHeight = preloadHeight;
        GlideWrapper.preload(this);
    }

    /**
     * Hands the builder and the view to GlideWrapper. The TargetWrapper overload needs a target
     * typed with the same R as the listener.
     */
    fun into(imageView: ImageView) {
        GlideWrapper.into(this, imageView);
    }

    fun into(targetWrapper: TargetWrapper<R>) {
        GlideWrapper.into(this, targetWrapper);
    }

    /**
     * 清除所有与context有关的保存
     */
    fun releaseAllContext() {
        // Clears every host reference but keeps the url, sizes, listener and transformations set
        // on the builder.
        context = null
        activity = null
        fragmentActivity = null
        xFragment = null
        fragment = null
        view = null
    }

    /**
     * With SOURCE retention the annotation exists only at compile time.
     */
    @kotlin.annotation.Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.TYPE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class DecodeType

    /**
     * Codes stored in decodeType. The companion is named RequestConstants, so they can be reached
     * through that name or directly through the class name.
     */
    companion object RequestConstants {
        const val REQUEST_DECODE_BITMAP = 0
        const val REQUEST_DECODE_DRAWABLE = 1
        const val REQUEST_DECODE_FILE = 2
        const val REQUEST_DECODE_GIF = 3
    }

}
