/*
 * Declares a source-only annotation that marks fields, functions and parameters holding bubble
 * type values, with the allowed types kept as constants in its companion.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * 气泡类型
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class BubbleType {
    /**
     * These are plain Ints, so at runtime nothing stops other numbers reaching an annotated spot.
     */
    companion object {
        //出发点无停车位置类型
        const val BUBBLE_TYPE_NO_STOP = 1
        //等待上车气泡
        const val BUBBLE_TYPE_WAIT_PASSENGER = 2
    }
}
