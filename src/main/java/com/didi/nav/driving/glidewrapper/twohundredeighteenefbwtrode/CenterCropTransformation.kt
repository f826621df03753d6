/*
 * Takes no parameters and sets transformation type 0 when constructed.
 */
package com.didi.nav.driving.glidewrapper.twohundredeighteenefbwtrode

/**
 * Glide's CenterCrop wrapper
 */
class CenterCropTransformation : BitmapTransformationWrapper() {
    init {
        setTransformationType(0)
    }
}
