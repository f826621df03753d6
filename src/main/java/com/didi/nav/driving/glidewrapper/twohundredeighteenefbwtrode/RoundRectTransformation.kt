/*
 * Keeps the given radius as a property and sets transformation type 1 when constructed.
 */
package com.didi.nav.driving.glidewrapper.twohundredeighteenefbwtrode

/**
 * Glide's RoundRect wrapper
 */
class RoundRectTransformation(val radius: Int) : BitmapTransformationWrapper() {
    init {
        setTransformationType(1)
    }
}
