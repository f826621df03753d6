/*
 * Describes and handles the calendar-write permission. getDefault builds a descriptor that asks
 * for WRITE_CALENDAR, marks it compulsive, and names this class as its checker. On grant or
 * denial, the outcome is first reported to PermissionStateManager under code 5. The caller's
 * callback runs next, or, on denial, the user is shown a choice dialog first. One lazily built
 * instance is shared through get().
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionStateManager
import com.didi.sdk.foundation.permission.PermissionHelper
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString

class CalendarPermission : AbsPermission(), PermissionServiceProvider.CalendarPermission {

    /**
     * Returns a new anonymous descriptor on every call, so callers should not rely on its
     * identity.
     */
    override fun getDefault(): PermissionServiceProvider.Permission {
        return object : PermissionServiceProvider.Permission {
            override fun getString(): Array<String> {
                return arrayOf("android.permission.WRITE_CALENDAR")
            }

            override fun getDesc(): String {
                return getAsString(R.string.hh_calendar_permission_name)
            }

            override fun isCompulsive(): Boolean {
                return true
            }

            override fun getRequestCode(): Int {
                return 0
            }

            override fun getCheckerClz(): Class<CalendarPermission> {
                return CalendarPermission::class.java
            }

            override fun getScene(): Int {
                return 7
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }
        }
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        // The state manager hears of the grant before the optional callback does; with a null
        // callback only the notification happens.
        PermissionStateManager.getInstance().notifyGranted(5, permission)
        callback?.onPermissionGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        // The denied callback does not fire here. It fires only from the "not open" choice, while
        // "go open" passes the callback on to openPermissionSetting.
        PermissionStateManager.getInstance().notifyDenied(5, permission)
        // Ask the user to either keep the permission off or go and enable it
        showPermissionDialog(
            activity,
            PermissionHelper.getCalendarTitle(),
            PermissionHelper.getCalendarDesc(),
            getAsString(R.string.not_open),
            { callback?.onPermissionDenied(permission) },
            getAsString(R.string.go_open),
            { openPermissionSetting(activity, permission, callback) }
        )
    }

    override fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission
    ) {
        // Uses the same title and description as the denial dialog.
        showPermissionRequestDesc(activity, PermissionHelper.getCalendarTitle(), PermissionHelper.getCalendarDesc())
    }

    companion object {
        const val SCENE_DEFAULT = 0

        /**
         * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls to
         * get() still create one instance.
         */
        private val instance: CalendarPermission by lazy { CalendarPermission() }

        @JvmStatic
        fun get(): CalendarPermission {
            return instance
        }
    }
}
