/*
 * Declares the service interface for image loading: a request builder is either preloaded or
 * loaded into an ImageView or a TargetWrapper of the same result type R, and loads tied to a
 * GlideWrapperBuilder can be paused and resumed.
 */
package com.didi.nav.driving.glidewrapper.spi

import android.widget.ImageView
import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

/**
 * Glide SPI service Interface
 */
@ServiceProviderInterface
interface GlideWrapperProvider {
    fun <R> preload(builder: RequestWrapperBuilder<R>)

    fun <R> into(requestBuilder: RequestWrapperBuilder<R>, imageView: ImageView)

    fun <R> into(builder: RequestWrapperBuilder<R>, targetWrapper: TargetWrapper<R>)

    fun resumeRequests(builder: GlideWrapperBuilder)

    /**
     * Pauses all loads.
     */
    fun pauseRequests(builder: GlideWrapperBuilder)
}
