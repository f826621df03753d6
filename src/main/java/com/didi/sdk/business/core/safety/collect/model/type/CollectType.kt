/*
 * Source-only annotation tagging values that name which kind of data is collected, with the
 * accepted codes in its companion.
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
annotation class CollectType {
    companion object {
        /**
         * Codes start at 1, so 0 is not a defined collect type.
         */
        const val BLUETOOTH = 1
        const val WIFI = 2
    }
}
