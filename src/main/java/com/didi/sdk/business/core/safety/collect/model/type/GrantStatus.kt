/*
 * Source-only annotation marking values that hold a permission grant status, with the allowed
 * codes in its companion.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class GrantStatus {
    companion object {
        const val DENIED = 0
        const val GRANTED = 1
        /**
         * UNKNOWN gives a third code, so a value can be neither denied nor granted.
         */
        const val UNKNOWN = 2
    }
}
