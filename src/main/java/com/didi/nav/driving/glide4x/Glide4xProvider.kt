package com.didi.nav.driving.glide4x

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.didi.nav.driving.glide4x.adapter.CustomTargetAdapter
import com.didi.nav.driving.glide4x.adapter.SimpleTargetAdapter
import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.ImageRequestBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException
import com.didi.nav.driving.glidewrapper.spi.GlideWrapperProvider
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didi.nav.driving.glidewrapper.twohundredeighteenefbwtrode.RoundRectTransformation
import java.security.MessageDigest

/** Loads the wrapper's requests with Glide 4; found by the service loader. */
class Glide4xProvider : GlideWrapperProvider {
    override fun <R> preload(builder: RequestWrapperBuilder<R>) {
        // Without any host to tie the request to, nothing is preloaded.
        val request = request(builder) ?: return
        // Both sides must be positive to preload at that size; otherwise Glide preloads at the
        // original size.
        if (builder.preloadWidth > 0 && builder.preloadHeight > 0) {
            request.preload(builder.preloadWidth, builder.preloadHeight)
        } else {
            request.preload()
        }
    }

    override fun <R> into(requestBuilder: RequestWrapperBuilder<R>, imageView: ImageView) {
        // Without a host, the image view is left untouched.
        request(requestBuilder)?.into(imageView)
    }

    override fun <R> into(builder: RequestWrapperBuilder<R>, targetWrapper: TargetWrapper<R>) {
        val request = request(builder) ?: return
        // Both sides must be positive, the same rule as in preload and request.
        if (builder.overrideWidth > 0 && builder.overrideHeight > 0) {
            request.into(CustomTargetAdapter(targetWrapper, builder.overrideWidth, builder.overrideHeight))
        } else {
            request.into(SimpleTargetAdapter(targetWrapper))
        }
    }

    override fun resumeRequests(builder: GlideWrapperBuilder) {
        manager(builder.xFragment, builder.fragment, builder.fragmentActivity, builder.activity, builder.view,
            builder.context)?.resumeRequests()
    }

    override fun pauseRequests(builder: GlideWrapperBuilder) {
        manager(builder.xFragment, builder.fragment, builder.fragmentActivity, builder.activity, builder.view,
            builder.context)?.pauseRequests()
    }

    /**
     * The first non-null host wins, in the order the callers pass them: xFragment, fragment,
     * fragmentActivity, activity, view, context. FragmentActivity must be tested before Activity,
     * or the broader branch would catch it. With no host at all the result is null.
     */
    private fun manager(vararg hosts: Any?): RequestManager? = when (val host = hosts.firstOrNull { it != null }) {
        is androidx.fragment.app.Fragment -> Glide.with(host)
        is android.app.Fragment -> Glide.with(host)
        is androidx.fragment.app.FragmentActivity -> Glide.with(host)
        is android.app.Activity -> Glide.with(host)
        is android.view.View -> Glide.with(host)
        is android.content.Context -> Glide.with(host)
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <R> request(b: ImageRequestBuilder<R>): RequestBuilder<R>? {
        val manager = manager(b.xFragment, b.fragment, b.fragmentActivity, b.activity, b.view, b.context)
            ?: return null
        // An unknown decodeType falls back to bitmap. The unchecked cast relies on R matching the
        // decode type.
        var request = when (b.decodeType) {
            ImageRequestBuilder.REQUEST_DECODE_DRAWABLE -> manager.asDrawable()
            ImageRequestBuilder.REQUEST_DECODE_FILE -> manager.asFile()
            ImageRequestBuilder.REQUEST_DECODE_GIF -> manager.asGif()
            else -> manager.asBitmap()
        } as RequestBuilder<R>
        request = request.load(b.url).skipMemoryCache(b.skipMemoryCache)
        // A value of -1 means no placeholder or error image is set.
        if (b.placeholderResId != -1) request = request.placeholder(b.placeholderResId)
        if (b.errResId != -1) request = request.error(b.errResId)
        // The override applies only when both sides are positive.
        if (b.overrideWidth > 0 && b.overrideHeight > 0) request = request.override(b.overrideWidth, b.overrideHeight)
        // Any other code, including 0, adds no transform at this point.
        request = when (b.transformType) {
            1 -> request.centerCrop()
            2 -> request.centerInside()
            3 -> request.optionalFitCenter()
            4 -> request.circleCrop()
            9 -> request.transform(CircleBorder(b.borderWidth, b.borderColor))
            5 -> request.fitCenter()
            else -> request
        }
        // Each RoundRectTransformation becomes RoundedCorners with its radius, and any other
        // wrapper becomes CenterCrop. A null or empty list adds nothing.
        b.transformations?.takeIf { it.isNotEmpty() }?.let { wrappers ->
            request = request.transform(*wrappers.map {
                if (it is RoundRectTransformation) RoundedCorners(it.radius) else CenterCrop()
            }.toTypedArray())
        }
        b.listener?.let { listener ->
            request = request.listener(object : RequestListener<R> {
                // Glide's exception is wrapped in GlideWrapperException, and a null one stays
                // null. The wrapper listener's Boolean goes back to Glide, where true stops the
                // target's own handling.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>?, first: Boolean) =
                    listener.onLoadFailed(e?.let { GlideWrapperException(it.message, it) }, model, first)

                override fun onResourceReady(resource: R, model: Any?, target: Target<R>?, source: DataSource?,
                                             first: Boolean) = listener.onResourceReady(resource, model, first)
            })
        }
        return request
    }

    /** A circle crop with a ring of the given width and colour round it. */
    private class CircleBorder(private val width: Float, private val color: Int) : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
                it.style = Paint.Style.STROKE
                it.strokeWidth = width
                it.color = color
            }
            // The stroke is centred on the circle's path, so the radius is inset by half the
            // width. For example, a 100px circle with width 8 gives radius 46.
            val radius = (minOf(circle.width, circle.height) - width) / 2f
            Canvas(circle).drawCircle(circle.width / 2f, circle.height / 2f, radius, paint)
            return circle
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // Width and colour are part of the cache key, so rings that differ in either are
            // cached separately.
            messageDigest.update("CircleBorder$width$color".toByteArray())
        }

        /**
         * equals and hashCode use the same fields as the disk key, so memory and disk caching
         * agree.
         */
        override fun equals(other: Any?) = other is CircleBorder && other.width == width && other.color == color

        override fun hashCode() = 31 * width.hashCode() + color
    }
}
