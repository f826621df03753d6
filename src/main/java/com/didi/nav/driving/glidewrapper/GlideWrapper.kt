/*
 * Sends image requests to a single GlideWrapperProvider, which a service loader finds when the
 * object is first used. Each public with overload starts a new GlideWrapperBuilder bound to a
 * context, activity, fragment or view. The internal into, preload, pauseRequests and
 * resumeRequests calls pass their builder straight on to that provider. The provider field must be
 * set before any of those calls run.
 */
package com.didi.nav.driving.glidewrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.nav.driving.glidewrapper.spi.GlideWrapperProvider
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didichuxing.foundation.spi.ServiceLoader

/**
 * Glide Wrapper
 */
object GlideWrapper {
    /**
     * With lateinit, if the service loader yields no provider this stays unset, and the first
     * forwarding call throws UninitializedPropertyAccessException.
     */
    private lateinit var sBaseProvider: GlideWrapperProvider

    /**
     * Runs once, on first access to the object, so provider lookup happens before any with, into
     * or preload call returns.
     */
    init {
        initProvider()
    }

    // The last provider found by the service loader wins.
    private fun initProvider() {
        for (provider in ServiceLoader.load(GlideWrapperProvider::class.java)) {
            sBaseProvider = provider
        }
    }

    @JvmStatic
    fun with(context: Context): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(context)
    }

    @JvmStatic
    fun with(activity: Activity): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(activity)
    }

    @JvmStatic
    fun with(activity: FragmentActivity): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(activity)
    }

    @JvmStatic
    fun with(xFragment: Fragment): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(xFragment)
    }

    @JvmStatic
    fun with(fragment: android.app.Fragment): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(fragment)
    }

    @JvmStatic
    fun with(view: View): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(view)
    }

    /**
     * Both into overloads pass the builder through unchanged, so how the request runs and where
     * the result goes is decided by the provider.
     */
    internal fun <R> into(builder: RequestWrapperBuilder<R>, imageView: ImageView) {
        sBaseProvider.into(
            builder,
            imageView
        )
    }

    internal fun <R> into(
        builder: RequestWrapperBuilder<R>,
        targetWrapper: TargetWrapper<R>
    ) {
        sBaseProvider.into(
            builder,
            targetWrapper
        )
    }

    /**
     * Hands the builder to the provider's preload, so the request only fills the cache.
     */
    internal fun <R> preload(builder: RequestWrapperBuilder<R>) {
        sBaseProvider.preload(builder)
    }

    /**
     * Pause and resume take the GlideWrapperBuilder itself rather than a RequestWrapperBuilder, so
     * they are keyed to what with bound.
     */
    internal fun pauseRequests(builder: GlideWrapperBuilder) {
        sBaseProvider.pauseRequests(builder)
    }

    internal fun resumeRequests(builder: GlideWrapperBuilder) {
        sBaseProvider.resumeRequests(builder)
    }
}
