/*
 * Declares callbacks for a request's success or failure, each getting the model and first-resource
 * flag and returning a Boolean.
 */
package com.didi.nav.driving.glidewrapper

import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException

interface RequestWrapperListener<R> {
    fun onResourceReady(resource: R?, model: Any?, isFirstResource: Boolean): Boolean

    fun onLoadFailed(e: GlideWrapperException?, model: Any?, isFirstResource: Boolean): Boolean
}
