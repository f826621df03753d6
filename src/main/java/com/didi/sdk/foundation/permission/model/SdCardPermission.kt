/*
 * SdCardPermission is a singleton storage-permission checker built on AbsPermission. It supplies
 * the explanation shown before a request and reports each grant or denial to
 * PermissionStateManager and then to the caller's callback. It also hands out two Permission
 * descriptors for writing external storage. Both descriptors name this class as their checker and
 * differ only in request code and in whether they are compulsive.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionStateManager
import com.didi.sdk.foundation.permission.KFPermissionConstants
import com.didi.sdk.foundation.permission.PermissionHelper
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString

class SdCardPermission:AbsPermission(),PermissionServiceProvider.SdCardPermission {

    companion object {
        /**
         * Kotlin's lazy builds the single instance on the first get() call and synchronizes that
         * first creation by default.
         */
        private val instance by lazy { SdCardPermission() }
        /**
         * These constants serve as the descriptors' request codes: 0 for the save-image case and 1
         * for the QR-scan case.
         */
        const val SCENE_SAVE_IMAGE = 0
        const val SCENE_SCAN_QR_CODE =  1

        @JvmStatic
        fun get(): SdCardPermission {
            return instance
        }
    }

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        // The title and content always come from KFPermissionConstants' storage strings, whichever
        // descriptor is passed.
        showPermissionRequestDesc(activity, KFPermissionConstants.getStorageWindowTitle(), KFPermissionConstants.getStorageWindowContent())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // The state manager hears of the grant before the callback runs, using the same id 4 as
        // the denial path.
        PermissionStateManager.getInstance().notifyGranted(4,permission)
        callback?.onPermissionGranted(permission)
    }


    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {

        // The state manager and the callback are told of the denial before the dialog appears, so
        // the callback runs even if the user then retries.
        PermissionStateManager.getInstance().notifyDenied(4, permission)
        callback?.onPermissionDenied(permission)
        // The "go open" action asks for the permission again
        showPermissionDialog(activity, PermissionHelper.PermissionConfig.getTitle(), PermissionHelper.PermissionConfig.getDescription(), getAsString(R.string.not_open), positiveText = getAsString(R.string.go_open), onPositiveClick = {
            retryRequest(activity, permission, callback)
        })
    }

    override fun getOnH5TakePic(): PermissionServiceProvider.Permission {
        // Each call returns a new non-compulsive descriptor with request code SCENE_SAVE_IMAGE.
        return object : PermissionServiceProvider.Permission{
            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            override fun getDesc(): String {
                return "存储"
            }

            override fun isCompulsive(): Boolean {
                return false
            }

            override fun getRequestCode(): Int {
                return SCENE_SAVE_IMAGE
            }

            override fun getCheckerClz(): Class<SdCardPermission> {
                return SdCardPermission::class.java
            }

            override fun getScene(): Int {
                return 5
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }
        }
    }

    override fun getOnScanQrCode(): PermissionServiceProvider.Permission {
        // This descriptor matches getOnH5TakePic's in permission, description, scene and checker,
        // but it is compulsive and carries SCENE_SCAN_QR_CODE.
        return object : PermissionServiceProvider.Permission{
            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            override fun getDesc(): String {

                return "存储"
            }

            override fun isCompulsive(): Boolean {
                return true
            }

            override fun getRequestCode(): Int {
                return SCENE_SCAN_QR_CODE
            }

            override fun getCheckerClz(): Class<SdCardPermission> {
                return SdCardPermission::class.java
            }

            override fun getScene(): Int {
                return 5
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }
        }
    }

}
