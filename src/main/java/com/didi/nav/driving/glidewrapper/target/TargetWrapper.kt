package com.didi.nav.driving.glidewrapper.target

import android.graphics.drawable.Drawable

/** Receives a loaded image outside a view; only onResourceReady must be given. */
interface TargetWrapper<T> {
    fun onLoadStarted(placeholder: Drawable?) {}

    fun onResourceReady(resource: T)

    fun onLoadCleared(placeholder: Drawable?) {}

    fun onLoadFailed(errorDrawable: Drawable?) {}

    /**
     * Lifecycle callbacks do nothing by default, so a plain target can ignore them.
     */
    fun onStart() {}

    fun onStop() {}

    fun onDestroy() {}
}
