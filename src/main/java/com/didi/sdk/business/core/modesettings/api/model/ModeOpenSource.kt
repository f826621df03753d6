/*
 * Source-only annotation that marks Int parameters, fields or functions as taking one of the three
 * codes below, which run from 0 to 2.
 */
package com.didi.sdk.business.core.modesettings.api.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class ModeOpenSource {
    companion object {
        /**
         * Nothing enforces the range, so any Int still compiles where the annotation is used.
         */
        const val FAIL_DIALOG = 0

        const val NORMAL = 1

        const val OTHER = 2
    }
}
