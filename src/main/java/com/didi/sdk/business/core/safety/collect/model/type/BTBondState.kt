/*
 * Source-only annotation marking parameters, fields or functions that hold a Bluetooth bond state,
 * with the allowed values kept in its companion.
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
annotation class BTBondState {
    companion object {
        /**
         * These are plain ints, and the annotation enforces none of them at compile or run time.
         */
        const val UN_BONDED = 0
        const val BONDED = 1
        const val BONDING = 2
    }
}
