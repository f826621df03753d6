/*
 * Marks Int parameters, fields and functions as holding PSG (1) or DRIVER (2); the annotation
 * exists only in source.
 */
package com.didi.sdk.business.core.safety.collect.model.type

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
)
@MustBeDocumented
annotation class UserType {
    companion object {
        const val PSG = 1
        const val DRIVER = 2
    }
}
