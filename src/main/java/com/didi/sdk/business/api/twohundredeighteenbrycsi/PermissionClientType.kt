/*
 * Marks an int as the client type of a permission requester, using the companion codes; being
 * SOURCE-retained, it is absent from compiled classes.
 */
package com.didi.sdk.business.api.twohundredeighteenbrycsi

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * 权限请求方客户端类型
 */
@MustBeDocumented
@Retention(value = AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class PermissionClientType {
    companion object {
        /**
         * These use the same numbers, 1 and 2, as the PayTheme constants.
         */
        const val KF = 1
        const val HH = 2
    }
}
