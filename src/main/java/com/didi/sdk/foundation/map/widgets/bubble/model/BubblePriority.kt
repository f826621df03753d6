/*
 * Declares a source-only annotation that marks fields, functions and parameters holding bubble
 * priority values, with the allowed priorities kept as constants in its companion.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * 气泡优先级类型标签
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class BubblePriority {
    /**
     * These are plain Ints, so at runtime nothing stops other numbers reaching an annotated spot.
     */
    companion object {
        //出发点无停车位置提示
        const val BUBBLE_PRIORITY_NO_STOP = 2
        //等待上车气泡
        const val BUBBLE_PRIORITY_WAIT_PASSENGER = 3
    }
}
