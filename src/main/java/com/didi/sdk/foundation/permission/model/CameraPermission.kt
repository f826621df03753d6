/*
 * Handles the camera permission for three request variants: face verification, code scanning and
 * H5 picture taking. Each variant asks for the same CAMERA permission and names CameraPermission
 * as its checker class. The variants differ only in isCompulsive and getRequestCode. On a grant,
 * the handler reports the result and then notifies the optional callback. On a denial, it reports
 * the result and shows a dialog: one button forwards the denial to the callback, the other calls
 * requestPermission again with the same permission and callback.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionResultReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionConfig
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString

class CameraPermission : PermissionServiceProvider.CameraPermission, AbsPermission() {

    override fun getOnFaceVerify(): PermissionServiceProvider.Permission = FaceVerifyPermission()

    override fun getOnScanCode(): PermissionServiceProvider.Permission = ScanCodePermission()

    override fun getOnH5TakePic(): PermissionServiceProvider.Permission = H5TakePicPermission()

    /**
     * Every variant gets the same title and message from PermissionConfig, because the permission
     * argument does not change the text.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        showPermissionRequestDesc(activity, PermissionConfig.requestDescTitle, PermissionConfig.requestDescMessage)
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // The report runs before the callback and uses a fixed first argument of 1, so it happens
        // even when callback is null.
        PermissionResultReporter.getInstance().reportGranted(1, permission)
        callback?.onPermissionGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionResultReporter.getInstance().reportDenied(1, permission)
        // The dialog takes two label-and-action pairs, not_open first and go_open second. The
        // second action is passed as a trailing lambda, and it starts a new request instead of
        // ending the flow.
        showPermissionDialog(activity,
                PermissionConfig.title,
                PermissionConfig.message,
                R.string.not_open.getAsString(),
        { callback?.onPermissionDenied(permission) },
                R.string.go_open.getAsString())
        { requestPermission(activity, permission, callback) }
    }

    companion object {
        // scene 需要三个，人脸验证，二维码扫码，h5上传图片请求拍照
        const val SCENE_FACE_VERITY: Int = 0
        const val SCENE_H5_TAKE_PIC: Int = 1
        const val SCENE_SCAN_CODE: Int = 2

        /**
         * Created on the first call to get() and shared after that; lazy's default mode
         * synchronizes this first creation across threads.
         */
        private val instance: CameraPermission by lazy {
            CameraPermission()
        }

        @JvmStatic
        fun get(): CameraPermission = instance
    }

    /**
     * This is the only variant that is not compulsive.
     */
    class FaceVerifyPermission: PermissionServiceProvider.Permission {
        override fun getString(): Array<String> = arrayOf(android.Manifest.permission.CAMERA)

        override fun getDesc(): String = "相机"

        override fun isCompulsive(): Boolean = false

        override fun getRequestCode(): Int = 1

        override fun getCheckerClz(): Class<CameraPermission> = CameraPermission::class.java

        override fun getScene(): Int = 3

        override fun checkOnPageStarted(): Boolean = false

    }

    class ScanCodePermission: PermissionServiceProvider.Permission {
        override fun getString(): Array<String> = arrayOf(android.Manifest.permission.CAMERA)

        override fun getDesc(): String = "相机"

        override fun isCompulsive(): Boolean = true

        override fun getRequestCode(): Int = SCENE_SCAN_CODE

        override fun getCheckerClz(): Class<CameraPermission> = CameraPermission::class.java

        override fun getScene(): Int = 3

        override fun checkOnPageStarted(): Boolean = false

    }

    class H5TakePicPermission: PermissionServiceProvider.Permission {
        override fun getString(): Array<String> = arrayOf(android.Manifest.permission.CAMERA)

        override fun getDesc(): String = "相机"

        override fun isCompulsive(): Boolean = true

        override fun getRequestCode(): Int = 0

        override fun getCheckerClz(): Class<CameraPermission> = CameraPermission::class.java

        override fun getScene(): Int = 3

        override fun checkOnPageStarted(): Boolean = false

    }

}
