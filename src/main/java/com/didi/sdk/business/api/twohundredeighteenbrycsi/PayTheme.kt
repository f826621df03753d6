/*
 * Marks an int parameter, field or function as a pay theme, taking one of the two companion
 * constants; SOURCE retention leaves nothing to check at runtime.
 */
package com.didi.sdk.business.api.twohundredeighteenbrycsi

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(value = AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class PayTheme {

    companion object {
        const val KF = 1
        const val HH = 2
    }
}
