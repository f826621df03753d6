package com.didi.nav.driving.glidewrapper.transformation

/** A bitmap transformation named by its type: 0 centre crop, 1 rounded corners. */
open class BitmapTransformationWrapper {
    /**
     * Stays -1 until set, which means neither centre crop nor rounded corners.
     */
    private var transformationType = -1

    fun setTransformationType(type: Int) {
        transformationType = type
    }

    fun getTransformationType(): Int = transformationType
}
