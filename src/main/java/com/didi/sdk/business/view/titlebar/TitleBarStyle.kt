package com.didi.sdk.business.view.titlebar

/**
 * Marks an Int value as one of the title bar style constants below.
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class TitleBarStyle {
    /**
     * The annotation has source retention only, so nothing checks these values at runtime.
     */
    companion object {
        const val KF = 1
        const val HH = 2
    }
}
