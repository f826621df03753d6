/*
 * Marker annotation for Int parameters, fields and functions that carry a toast style, listing HH
 * and KF as its values.
 */
package com.didi.sdk.business.api.twohundredeighteenbrycsi.twohundredeighteenbrycsi

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)

/**
 * Source retention drops the annotation from compiled output.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ToastStyle() {

    companion object {
        const val HH = 1
        const val KF = 2
    }
}
