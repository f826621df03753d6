/*
 * Declares a source-only IntDef annotation whose six companion constants, 0 through 5, are the
 * only int values lint accepts wherever the annotation marks a function, field or parameter.
 */
package com.didi.nav.driving.glidewrapper

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@IntDef(
    DiskCacheStrategyWrapper.ALL,
    DiskCacheStrategyWrapper.DATA,
    DiskCacheStrategyWrapper.NONE,
    DiskCacheStrategyWrapper.DEFAULT,
    DiskCacheStrategyWrapper.AUTOMATIC,
    DiskCacheStrategyWrapper.RESOURCE
)
/**
 * SOURCE retention drops the annotation at compile time, so it only serves static checks and adds
 * nothing at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER
)
@MustBeDocumented
annotation class DiskCacheStrategyWrapper {
    companion object {
        const val ALL: Int = 0x0
        const val DATA: Int = 0x1
        const val NONE: Int = 0x2
        const val DEFAULT: Int = 0x3
        const val AUTOMATIC: Int = 0x4
        const val RESOURCE: Int = 0x5
    }
}
