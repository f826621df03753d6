/*
 * Adapts Glide's CustomTarget callbacks to a TargetWrapper, with a fixed requested width and
 * height. Most callbacks run Glide's own handling through super first and then forward to the
 * wrapper; a null wrapper leaves only Glide's handling.
 */
package com.didi.nav.driving.glide4x.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.didi.nav.driving.glidewrapper.target.TargetWrapper

internal class CustomTargetAdapter<T> constructor(
    private val targetWrapper: TargetWrapper<T>?,
    width: Int,
    height: Int
) : CustomTarget<T>(width, height) {

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        targetWrapper?.onLoadStarted(placeholder)
    }

    /**
     * The transition is dropped, so the wrapper gets only the decoded non-null resource with no
     * animation step.
     */
    override fun onResourceReady(resource: T & Any, transition: Transition<in T>?) {
        targetWrapper?.onResourceReady(resource)
    }

    /**
     * No super call here; the wrapper alone handles the clear.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        targetWrapper?.onLoadCleared(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        targetWrapper?.onLoadFailed(errorDrawable)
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
