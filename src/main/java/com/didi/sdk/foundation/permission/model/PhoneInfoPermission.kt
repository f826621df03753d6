/*
 * Handles the READ_PHONE_STATE permission through one lazily created shared instance returned by
 * get(). getOnH5Take builds the permission descriptor whose request code the denial handler
 * switches on. When granted, the result is reported, any permission dialog is dismissed and the
 * callback is told. When denied, the result is reported and the callback is told first, then a
 * dialog offers a route to the permission settings.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionResultReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString
import kotlin.jvm.JvmStatic

/**
 * Handles the phone-state (READ_PHONE_STATE) permission; one shared instance is reached through
 * get().
 */
class PhoneInfoPermission : AbsPermission(), PermissionServiceProvider.PhoneInfoPermission {
    companion object {
        const val H5_TAKE = 0
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to get() still share
         * one instance.
         */
        private val instance by lazy { PhoneInfoPermission() }

        @JvmStatic
        fun get(): PhoneInfoPermission = instance
    }

    override fun getOnH5Take(): PermissionServiceProvider.Permission {
        // Each call returns a new descriptor object; request code H5_TAKE (0) is what the denial
        // handler matches.
        return object : PermissionServiceProvider.Permission {
            override fun getRequestCode() = H5_TAKE

            override fun getString() = arrayOf(Manifest.permission.READ_PHONE_STATE)

            override fun getDesc() = "读取设备信息"

            override fun isCompulsive() = false

            override fun getCheckerClz() = PhoneInfoPermission::class.java

            override fun getScene() = 6

            override fun checkOnPageStarted() = false
        }
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionResultReporter.getInstance().reportGranted(3, permission)
        // The dialog is dismissed before the callback runs, so callback code never sees it still
        // showing.
        dismissPermissionDialog(activity)
        callback?.onPermissionGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionResultReporter.getInstance().reportDenied(3, permission)
        // The callback hears of the denial before the dialog appears, whatever the user then
        // chooses in it.
        callback?.onPermissionDenied(permission)

        val title: String
        val desc: String
        // Both branches load the same strings, so every request code gets the same title and text.
        when (permission.requestCode) {
            H5_TAKE -> {
                title = getAsString(R.string.driver_sdk_permission_description_background_denied_state_phone_title)
                desc = getAsString(R.string.driver_sdk_permission_description_background_denied_state_phone_default)
            }
            else -> {
                title = getAsString(R.string.driver_sdk_permission_description_background_denied_state_phone_title)
                desc = getAsString(R.string.driver_sdk_permission_description_background_denied_state_phone_default)
            }
        }

        // The "not open" button has no action; "go open" passes the same callback on to the
        // settings flow.
        showPermissionDialog(
                activity,
                title,
                desc,
                getAsString(R.string.not_open),
                null,
                getAsString(R.string.go_open),
                onGoOpenClicked@{
                    openPermissionSetting(activity, permission, callback)
                })
    }

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        val title: String = "设备权限使用说明"
        // This when has only an empty else branch, so the title and text stay fixed for every
        // request code.
        when (permission.requestCode) {
            else -> {
            }
        }
        val desc: String = "用于检测您的设备是否被盗，保障人车一致和账号安全"
        showPermissionRequestDesc(activity, title, desc)
    }
}
