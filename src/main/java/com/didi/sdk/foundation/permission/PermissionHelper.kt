package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

/** The calendar permission's texts, and the permission request in progress with the storage texts. */
object PermissionHelper {

    @JvmStatic
    fun getCalendarTitle(): String = R.string.hh_calendar_permission_title.getAsString()

    @JvmStatic
    fun getCalendarDesc(): String = R.string.hh_calendar_permission_desc.getAsString()

    /** The request a checker is handling now: set when a request starts. */
    object PermissionConfig {
        // Only one request is held: set() overwrites the earlier permission and callback.
        private var requestCallback: RequestCallback? = null
        // lateinit, so getPermission throws UninitializedPropertyAccessException if called before
        // any set().
        private lateinit var permission: Permission

        @JvmStatic
        fun set(permission: Permission, callback: RequestCallback?) {
            this.permission = permission
            requestCallback = callback
        }

        @JvmStatic
        fun getRequestCallback(): RequestCallback? = requestCallback

        @JvmStatic
        fun getPermission(): Permission = permission

        @JvmStatic
        fun getTitle(): String = KFPermissionConstants.getStorageDialogTitle()

        @JvmStatic
        fun getDescription(): String = KFPermissionConstants.getStorageDialogContent()
    }
}
