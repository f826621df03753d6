/*
 * Source-only marker for int parameters, fields or functions holding a client type; the allowed
 * values live in its companion.
 */
package com.didi.sdk.business.api.twohundredeighteenbrycsi

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ClientType {
    companion object {
        const val CLIENT_TYPE_HXZ = 1
        /**
         * HH is 0 here, while the HH constants in PayTheme and PermissionClientType are 2.
         */
        const val CLIENT_TYPE_HH = 0
        const val CLIENT_TYPE_KQ = 2
    }
}
