/*
 * Marks an int parameter, field or function as a permission category; the annotation has no
 * members, so only the companion constants define the legal values.
 */
package com.didi.sdk.business.api.twohundredeighteenbrycsi

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * 权限类型集合
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class PermissionCategory {
    companion object {
        /**
         * Codes run from 1 through 5; 0 is not one of them.
         */
        const val CALENDAR = 1
        const val CAMERA = 2
        const val PHONE_INFO = 3
        const val SDCARD = 4
        const val LOCATION = 5
    }
}
