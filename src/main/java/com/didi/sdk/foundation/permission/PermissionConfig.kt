package com.didi.sdk.foundation.permission

/** The camera permission's texts: the tips card shown while asking, and the dialog after a denial. */
object PermissionConfig {
    /**
     * Getters, not stored values: each read fetches the text from KFPermissionConstants again.
     */
    val requestDescTitle: String get() = KFPermissionConstants.getCameraWindowTitle()
    val requestDescMessage: String get() = KFPermissionConstants.getCameraWindowContent()
    val title: String get() = KFPermissionConstants.getCameraDialogTitle()
    val message: String get() = KFPermissionConstants.getCameraDialogContent()
}
