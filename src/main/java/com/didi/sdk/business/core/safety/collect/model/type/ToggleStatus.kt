/*
 * Source-only annotation marking values that hold an on/off switch state, with the allowed codes
 * in its companion.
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
annotation class ToggleStatus {
    companion object {
        /**
         * CLOSE and OPEN are 0 and 1, and UNKNOWN is a separate third code.
         */
        const val CLOSE = 0
        const val OPEN = 1
        const val UNKNOWN = 2
    }
}
