package com.didi.sdk.foundation.permission

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.api.PermissionServiceProvider.CheckCallback
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.business.api.PermissionStateManager
import com.didi.sdk.foundation.permission.model.AbsPermission
import com.didi.sdk.foundation.permission.model.CalendarPermission
import com.didi.sdk.foundation.permission.model.CameraPermission
import com.didi.sdk.foundation.permission.model.PhoneInfoPermission
import com.didi.sdk.foundation.permission.model.SdCardPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {

    /**
     * Collects callback outcomes in order across every request made in one test.
     */
    private val results = mutableListOf<String>()
    private val callback = object : RequestCallback {
        override fun onPermissionGranted(permission: Permission) {
            results += "granted"
        }

        override fun onPermissionDenied(permission: Permission) {
            results += "denied"
        }
    }

    /**
     * Returns null when the tips card is not in the decor view, so the test can tell that the card
     * was removed.
     */
    private fun tipsTitle(activity: FragmentActivity): String? =
        activity.window.decorView.findViewById<TextView?>(R.id.permissionTipsTitleView)?.text?.toString()

    /**
     * Hands a result straight to the request fragment, as if the system had answered. The fragment
     * is looked up by its tag, so the cast fails unless a request is in progress.
     */
    private fun answer(activity: FragmentActivity, permission: Permission, result: Int) {
        val fragment = activity.supportFragmentManager.findFragmentByTag(AbsPermission.RequestFragment.TAG) as AbsPermission.RequestFragment
        @Suppress("DEPRECATION")
        fragment.onRequestPermissionsResult(permission.requestCode, permission.string, intArrayOf(result))
    }

    /** Job 12: asking for the camera to scan shows its tips card; a denial is stored and its dialog asks again. */
    @Test
    fun cameraRequestShowsTipsThenDenialDialogAndRetries() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val scan = CameraPermission.get().getOnScanCode()

        // The camera is not yet granted, so the system request is made and no callback runs yet.
        assertEquals(AbsPermission.REQUEST_ASKED, PermissionManager.requestPermission(scan, callback))
        assertEquals(KFPermissionConstants.getCameraWindowTitle(), tipsTitle(activity))
        // Scanning asks for the camera permission only.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())

        answer(activity, scan, PackageManager.PERMISSION_DENIED)
        // The tips card goes away as soon as the answer arrives.
        assertNull(tipsTitle(activity))
        assertTrue(PermissionManager.isPermissionHasDenied(scan))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(KFPermissionConstants.getCameraDialogTitle(), shadowOf(dialog).title.toString())
        // This first denial shows a dialog but does not call onPermissionDenied.
        assertTrue(results.isEmpty())

        // The driver allows it this time: the repeated request is answered granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The positive button repeats the request. The permission is granted now, so the repeat
        // reports granted.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The repeated request completes on the main looper, so the looper is idled before the
        // result is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("granted"), results)
    }

    /** Storage shows its own tips card while asking; calendar and phone checkers are registered and handle their results. */
    @Test
    fun storageTipsAndRegisteredCalendarAndPhoneCheckers() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val storage = SdCardPermission.get().getOnScanQrCode()
        PermissionManager.requestPermission(storage, callback)
        assertEquals(KFPermissionConstants.getStorageWindowTitle(), tipsTitle(activity))
        assertTrue(results.isEmpty())
        // Unlike the camera case, this denial reaches onPermissionDenied at once and also shows
        // its dialog.
        answer(activity, storage, PackageManager.PERMISSION_DENIED)
        assertEquals(listOf("denied"), results)
        assertEquals(false, PermissionStateManager.getInstance().isGranted(storage))
        assertEquals(KFPermissionConstants.getStorageDialogTitle(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())

        val calendar = CalendarPermission.get().getDefault()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        // The calendar permission is already granted, so the request returns REQUEST_GRANTED
        // straight away and reports granted.
        assertEquals(AbsPermission.REQUEST_GRANTED, PermissionManager.requestPermission(calendar, callback))
        assertEquals(true, PermissionStateManager.getInstance().isGranted(calendar))

        val phone = PhoneInfoPermission.get().getOnH5Take()
        assertFalse(PermissionManager.checkPermissionSync(phone))
        PermissionManager.requestPermission(phone, callback)
        answer(activity, phone, PackageManager.PERMISSION_DENIED)
        // Outcomes accumulate over the whole test: storage denied, calendar granted, phone denied.
        assertEquals(listOf("denied", "granted", "denied"), results)
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.driver_sdk_permission_description_background_denied_state_phone_title),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString()
        )
    }

    /** With no activity and no strict mode: sync check says granted, async says denied, a request is skipped. */
    @Test
    fun noActivityBranches() {
        // Clears the top activity, so nothing can show tips or ask the system.
        ContextProvider.getInstance().topActivity = null
        val scan = CameraPermission.get().getOnScanCode()
        assertTrue(PermissionManager.checkPermissionSync(scan))
        var denied = false
        // false turns strict mode off; the no-activity branch then denies.
        PermissionManager.checkPermissionAsync(scan, false, object : CheckCallback {
            override fun onPermissionGranted(permission: Permission) = Unit
            override fun onPermissionDenied(permission: Permission) {
                denied = true
            }
        })
        assertTrue(denied)
        // With no activity the request returns 0 and no callback is involved.
        assertEquals(0, PermissionManager.requestPermission(scan))
    }
}
