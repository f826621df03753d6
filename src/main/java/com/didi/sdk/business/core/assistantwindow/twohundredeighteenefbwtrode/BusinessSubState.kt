/*
 * Integer sub-state codes reported by the order boom check: NONE outside any window, COMING during
 * the advance period before a range starts, and BOOMING from start to end. The annotation is kept
 * only in source.
 */
package com.didi.sdk.business.core.assistantwindow.twohundredeighteenefbwtrode

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class BusinessSubState {
    companion object {
        const val NONE = -1
        const val ORDER_BOOM_COMING = 0
        const val ORDER_BOOMING = 1
    }
}
