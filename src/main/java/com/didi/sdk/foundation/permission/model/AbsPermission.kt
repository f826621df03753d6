package com.didi.sdk.foundation.permission.model

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.SparseArray
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.CheckCallback
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.PermissionHelper
import com.didi.sdk.foundation.permission.PermissionManager
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.databinding.KfPermissionTipsCardBinding
import com.didi.sdk.foundation.permission.getAsString

/**
 * Checks and asks for one kind of permission: the tips card shows while the system asks, and the
 * subclass decides what a grant or a denial does.
 */
abstract class AbsPermission {

    /**
     * At most one dialog per checker; showing another dismisses the one before.
     */
    private var dialog: Dialog? = null

    /** [REQUEST_GRANTED] when already granted (the grant is handled at once), else [REQUEST_ASKED]. */
    fun request(activity: FragmentActivity, permission: Permission, callback: RequestCallback?): Int {
        // Recorded first, even when already granted, so it always holds the latest request.
        PermissionHelper.PermissionConfig.set(permission, callback)
        // A granted permission skips the tips card and the system prompt; the grant handler runs
        // before this returns.
        if (isGranted(activity, permission)) {
            handlePermissionGranted(activity, callback, permission)
            return REQUEST_GRANTED
        }
        // The card goes up before the system is asked; the request fragment removes it when the
        // answer comes.
        performShowPermissionRequestDesc(activity, permission)
        requestPermission(activity, permission, callback)
        return REQUEST_ASKED
    }

    fun check(activity: FragmentActivity, permission: Permission, needPreHandle: Boolean, callback: CheckCallback?) {
        if (check(activity, permission, needPreHandle)) {
            callback?.onPermissionGranted(permission)
        } else {
            callback?.onPermissionDenied(permission)
        }
    }

    /** With [needPreHandle] a permission that is not granted is asked for. */
    fun check(activity: FragmentActivity, permission: Permission, needPreHandle: Boolean): Boolean {
        // Reports the state at call time: with needPreHandle a request starts, but this still
        // returns false for it.
        val granted = isGranted(activity, permission)
        if (!granted && needPreHandle) {
            // Asked with no callback, so only the subclass handlers hear the answer.
            request(activity, permission, null)
        }
        return granted
    }

    open fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        callback?.onPermissionGranted(permission)
    }

    open fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        callback?.onPermissionDenied(permission)
    }

    open fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) = Unit

    protected fun getAsString(id: Int): String = id.getAsString()

    fun showPermissionDialog(
        activity: FragmentActivity,
        title: String,
        message: String,
        negativeText: String,
        onNegativeClick: (() -> Unit)? = null,
        positiveText: String,
        onPositiveClick: () -> Unit
    ) {
        dismissPermissionDialog(activity)
        // Either button closes the dialog, but the dialog field is cleared only by
        // dismissPermissionDialog.
        dialog = AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setNegativeButton(negativeText) { _, _ -> onNegativeClick?.invoke() }
            .setPositiveButton(positiveText) { _, _ -> onPositiveClick() }
            .show()
    }

    fun dismissPermissionDialog(activity: FragmentActivity) {
        dialog?.dismiss()
        dialog = null
    }

    /** The app's page in the system settings, where the driver turns the permission on. */
    fun openPermissionSetting(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        // Opens the app's details page in the system settings, not a page for this one permission.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    fun requestPermission(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        val manager = activity.supportFragmentManager
        // One headless fragment per activity, found by tag. It is committed now so it is attached
        // before ask() calls requestPermissions, and the state-loss variant lets this run after
        // the activity has saved its state.
        val fragment = manager.findFragmentByTag(RequestFragment.TAG) as? RequestFragment
            ?: RequestFragment().also { manager.beginTransaction().add(it, RequestFragment.TAG).commitNowAllowingStateLoss() }
        fragment.ask(this, permission, callback)
    }

    fun retryRequest(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) =
        requestPermission(activity, permission, callback)

    /** Shows the tips card over the page, telling what the permission is for. */
    fun showPermissionRequestDesc(activity: FragmentActivity, title: String, desc: String) {
        // No tips card when the decor view is not a FrameLayout.
        val decor = activity.window.decorView as? FrameLayout ?: return
        // An existing card is reused, so repeated requests don't stack cards; only its texts
        // change.
        val card = decor.findViewById<android.view.View>(R.id.permissionTips)?.let { KfPermissionTipsCardBinding.bind(it) }
            ?: KfPermissionTipsCardBinding.inflate(activity.layoutInflater, decor, true)
        card.permissionTipsTitleView.text = title
        card.permissionTipsContentView.text = desc
    }

    private fun isGranted(activity: FragmentActivity, permission: Permission): Boolean =
        permission.string.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    /** Asks the system and hands the answer to the checker that asked; the tips card goes. */
    class RequestFragment : Fragment() {
        /**
         * Keyed by request code; asking again with the same code before the answer replaces the
         * earlier entry.
         */
        private val pending = SparseArray<Triple<AbsPermission, Permission, RequestCallback?>>()

        fun ask(checker: AbsPermission, permission: Permission, callback: RequestCallback?) {
            pending.put(permission.requestCode, Triple(checker, permission, callback))
            @Suppress("DEPRECATION")
            requestPermissions(permission.string, permission.requestCode)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // An answer with no pending entry, such as after the fragment was recreated, is
            // ignored.
            val (checker, permission, callback) = pending[requestCode] ?: return
            pending.remove(requestCode)
            // The entry is already removed, so an answer reaching a detached fragment is dropped
            // for good.
            val activity = activity ?: return
            (activity.window.decorView as? FrameLayout)?.let { decor -> decor.findViewById<android.view.View>(R.id.permissionTips)?.let(decor::removeView) }
            // An empty result, which the system gives when the request is interrupted, counts as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                checker.handlePermissionGranted(activity, callback, permission)
            } else {
                // The denial flag is stored before the handler runs, so the handler already sees
                // it.
                PermissionManager.storePermissionDeniedFlag(permission)
                checker.handlePermissionDenied(activity, callback, permission)
            }
        }

        companion object {
            const val TAG = "kf_permission_request"
        }
    }

    companion object {
        const val REQUEST_GRANTED = 1
        const val REQUEST_ASKED = 2
    }
}
