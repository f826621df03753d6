/*
 * Defines a source-only annotation for functions, fields and parameters, whose companion holds the
 * integer codes of the bitmap transformation strategies, so an Int value can be marked as one of
 * these codes.
 */
package com.didi.nav.driving.glidewrapper.twohundredeighteenefbwtrode

/**
 * Annotation for {TransFormStrategy}, Define all kinds of strategy of Glide's
 * BitmapTransformation.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER
)
@MustBeDocumented
annotation class TransformStrategy {

    companion object {
        /**
         * NONE is -1 so it stays apart from the strategy codes, which run from 1 to 9 with no
         * gaps.
         */
        const val NONE = -1
        const val CENTER_CROP = 1
        const val CIRCLE_SHAPE = 2
        const val OPTIONAL_CIRCLE_CROP = 3
        const val OPTIONAL_CENTER_INSIDE = 4
        const val OPTIONAL_FIT_CENTER = 5
        const val CENTER_INSIDE = 6
        const val FIT_CENTER = 7
        const val OPTIONAL_CENTER_CROP = 8
        const val CIRCLE_CROP = 9
    }
}
