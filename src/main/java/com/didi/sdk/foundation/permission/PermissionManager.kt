/*
 * Sends permission requests and checks to a handler chosen by each Permission's checkerClz from a
 * fixed map of handler singletons, passing along the FragmentActivity currently in front. When no
 * such activity is found, strict mode from ThemeManager makes each entry point throw. Otherwise
 * each one falls back to a fixed answer: 0, a denied callback, or true. Denied flags live in a
 * key-value store under a key joined from the permission's strings; storePermissionDeniedFlag
 * writes them and isPermissionHasDenied reads them. gotoAppSettingPage only shows a toast asking
 * the user to open settings themselves.
 */
package com.didi.sdk.foundation.permission

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.api.PermissionServiceProvider.CheckCallback
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.business.api.ServiceManager
import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.foundation.permission.model.AbsPermission
import com.didi.sdk.foundation.permission.model.AudioRecordPermission
import com.didi.sdk.foundation.permission.model.CalendarPermission
import com.didi.sdk.foundation.permission.model.CameraPermission
import com.didi.sdk.foundation.permission.model.LocationPermission
import com.didi.sdk.foundation.permission.model.PermissionDeniedHandler
import com.didi.sdk.foundation.permission.model.PhoneInfoPermission
import com.didi.sdk.foundation.permission.model.SdCardPermission
import com.didi.sdk.tools.utils.ContextHelper

/**
 * 权限管理相关接口
 */
object PermissionManager {

    const val REQUEST_CODE_AUDIO_RECORD = 1

    const val REQUEST_CODE_BACKGROUND_LOCATION = 2

    const val REQUEST_CODE_CALENDAR = 3

    const val REQUEST_CODE_CAMERA = 4

    const val REQUEST_CODE_FINE_LOCATION = 5

    const val REQUEST_CODE_PHONE_STATE = 6

    const val REQUEST_CODE_SD_CARD = 7

    /**
     * Public store that holds the denied flags written and read below.
     */
    val storage = ServiceManager.getKVStorageProvider().getStorage("kfpermis")

    /**
     * Keyed by handler class, so a Permission's checkerClz picks its handler; a class missing here
     * makes every entry point throw NullPointerException. The instances are fetched once, when the
     * object is first initialized.
     */
    private val requestHandler = hashMapOf<Class<out AbsPermission>, AbsPermission>(
            AudioRecordPermission::class.java to AudioRecordPermission.getInstance(),
            CameraPermission::class.java to CameraPermission.get(),
            SdCardPermission::class.java to SdCardPermission.get(),
            CalendarPermission::class.java to CalendarPermission.get(),
            PhoneInfoPermission::class.java to PhoneInfoPermission.get(),
            LocationPermission::class.java to LocationPermission.getInstance(),
            PermissionDeniedHandler::class.java to PermissionDeniedHandler.getInstance()
    )

    /**
     * @function 申请权限
     * @param permission 需要申请的权限，一般使用预定义[Permission]即可
     * @param callback 申请权限的结果回调
     * @return 权限申请状态；非严格模式下无 Activity 时返回 0
     */
    @JvmStatic
    @JvmOverloads
    fun requestPermission(
            permission: Permission,
            callback: RequestCallback? = null
    ): Int {
        // Uses currentActivity(), unlike the check methods, which use currentFragmentActivity();
        // an activity that is not a FragmentActivity counts the same as none.
        val activity = ContextProvider.getInstance().currentActivity() as? FragmentActivity ?: run {
            // The return inside run leaves requestPermission itself, so the handler lookup and the
            // request are skipped.
            return if (ThemeManager.getInstance().isStrictMode()) {
                throw IllegalStateException("No Activity context was found.")
            } else {
                0
            }
        }
        // The lookup happens only after an activity is found, so a missing handler in non-strict
        // mode with no activity still gives 0 instead of throwing.
        val handler = requestHandler[permission.checkerClz]
                ?: throw NullPointerException("No permission request handler was found.")
        return handler.request(activity, permission, callback)
    }

    /**
     * @function 检查应用权限
     * @param permission 需要检查的权限，一般使用预定义[Permission]即可
     * @param needPreHandle 是否需要预处理
     * @param callback 检查权限完毕的回调；非严格模式下无 Activity 时回调权限被拒绝
     */
    @JvmStatic
    @JvmOverloads
    fun checkPermissionAsync(
            permission: Permission,
            needPreHandle: Boolean = false,
            callback: CheckCallback? = null
    ) {
        // With no activity, strict mode throws; otherwise the callback, if given, is told the
        // permission is denied and nothing is checked.
        val activity: FragmentActivity = ContextProvider.getInstance().currentFragmentActivity() as? FragmentActivity ?: run {
            if (ThemeManager.getInstance().isStrictMode()) {
                throw IllegalStateException("No Activity context was found.")
            } else {
                callback?.onPermissionDenied(permission)
                return
            }
        }
        val handler = requestHandler[permission.checkerClz]
                ?: throw NullPointerException("No permission checker was found.")
        // The result comes back through callback, not as a return value.
        handler.check(activity, permission, needPreHandle, callback)
    }

    /**
     * @function 检查应用权限
     * @param permission 需要检查的权限，一般使用预定义[Permission]即可
     * @param needPreHandle 是否需要预处理
     * @return 权限检查结果；非严格模式下无 Activity 时返回 true
     */
    @JvmStatic
    @JvmOverloads
    fun checkPermissionSync(
            permission: Permission,
            needPreHandle: Boolean = false
    ): Boolean {
        // With no activity, non-strict mode reports true, the opposite of the denial that
        // checkPermissionAsync gives in the same case.
        val activity: FragmentActivity = ContextProvider.getInstance().currentFragmentActivity() as? FragmentActivity ?: run {
            return if (ThemeManager.getInstance().isStrictMode()) {
                throw IllegalStateException("No Activity context was found.")
            } else {
                true
            }
        }
        val handler = requestHandler[permission.checkerClz]
                ?: throw NullPointerException("No permission checker was found.")
        // Same handler check as the async path, but without a callback, so the result is returned
        // directly.
        return handler.check(activity, permission, needPreHandle)
    }

    /**
     * @function 保存权限被禁止的状态
     * */
    fun storePermissionDeniedFlag(permission: Permission) {
        // The key is the permission's strings joined with no separator, e.g. ["a", "b"] gives
        // "ab"; reduce throws if there are no strings. Only true is written, so nothing here
        // clears the flag.
        storage.putBoolean(permission.string.reduce { acc, s -> acc + s }, true)
    }

    /**
     * @function 判断当前权限是否被禁止过
     * @return 返回true，表示当前权限曾被拒绝过
     */
    @JvmStatic
    fun isPermissionHasDenied(permission: Permission): Boolean {
        // The key must be built exactly as in storePermissionDeniedFlag, or the stored flag is not
        // found.
        val key = permission.string.reduce { acc, s -> acc + s }
        return storage.getBoolean(key)
    }

    /**
     * @function 提示用户主动前往系统设置开启对应权限
     * @param permissionDesc 权限描述，用于组装提示语
     */
    @JvmStatic
    fun gotoAppSettingPage(context: Context, permissionDesc: String) {
        // The toast runs through ContextHelper.runInContext, and permissionDesc is filled into the
        // pls_go_settings_by_yourself string.
        ContextHelper.runInContext(context) {
            ToastManager.getInstance().show(context.getString(R.string.pls_go_settings_by_yourself, permissionDesc))
        }
    }
}
