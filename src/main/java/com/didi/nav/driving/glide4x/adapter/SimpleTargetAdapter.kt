/*
 * Adapts Glide's SimpleTarget callbacks to a TargetWrapper; each load and lifecycle callback runs
 * Glide's handling through super, then forwards, except onResourceReady, which only forwards.
 */
package com.didi.nav.driving.glide4x.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.didi.nav.driving.glidewrapper.target.TargetWrapper

/**
 * The no-argument SimpleTarget constructor asks Glide for the resource's original size.
 */
internal class SimpleTargetAdapter<Z> constructor(private val targetWrapper: TargetWrapper<Z>?) :
    SimpleTarget<Z>() {

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        targetWrapper?.onLoadStarted(placeholder)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Unlike CustomTargetAdapter, the clear also reaches SimpleTarget's own handling before
        // the wrapper.
        super.onLoadCleared(placeholder)
        targetWrapper?.onLoadCleared(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        targetWrapper?.onLoadFailed(errorDrawable)
    }

    override fun onResourceReady(resource: Z & Any, transition: Transition<in Z>?) {
        // The transition is ignored; only the non-null resource reaches the wrapper.
        targetWrapper?.onResourceReady(resource)
    }

    override fun onStart() {
        super.onStart()
        targetWrapper?.onStart()
    }

    override fun onStop() {
        super.onStop()
        targetWrapper?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        targetWrapper?.onDestroy()
    }
}
