package com.didi.sdk.foundation.core.audiorecorder.mic_permission

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.permission.KFPermissionConstants
import com.didi.sdk.foundation.permission.R

/** Checks and asks for the RECORD_AUDIO permission. */
class MicPermissionChecker(
    private val activityResolver: () -> FragmentActivity?,
    passportManager: BizPassportManagerDelegate,
    onlineStateManager: BizOnlineStateManagerDelegate,
    orderServingManager: BizOrderServingManagerDelegate,
    private val viewService: BizViewServiceDelegate,
) {
    /**
     * Reads through the app context, so no page is needed to check.
     */
    fun isGranted(): Boolean = ContextCompat.checkSelfPermission(
        AudioRecordBizHolder.getAppContext(), Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

    fun checkMicPermission(scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // Only reports the current state and never shows the system prompt.
        callback?.onResult(isGranted())
    }

    /**
     * Asks the page (or the top activity) for the permission unless it is granted, with the tips card over
     * the page while the system asks; the callback gets the driver's answer.
     */
    fun requestMicPermission(scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        val page = curPage ?: activityResolver()
        // If the permission is granted, or there is no page to ask from, the answer comes at once
        // with no prompt. A missing page answers false.
        if (isGranted() || page == null) {
            callback?.onResult(isGranted())
            return
        }
        // The card is asked for and filled before the system prompt opens.
        viewService.getPermissionFloatCardView(page)?.setContent(KFPermissionConstants.getMicWindowContent())
        // Declared before register so the callback can unregister its own launcher.
        var launcher: ActivityResultLauncher<String>? = null
        // This register form takes no lifecycle owner, so the launcher is unregistered by hand in
        // its callback. The key joins KEY and the scene, e.g. scene 7 gives "mic_permission_7".
        launcher = page.activityResultRegistry.register("$KEY$scene", ActivityResultContracts.RequestPermission()) { granted ->
            launcher?.unregister()
            (page.window.decorView as? FrameLayout)?.let { decor -> decor.findViewById<View>(R.id.permissionTips)?.let(decor::removeView) }
            // The tips view is removed first, whatever the answer, and then the callback hears the
            // system's answer.
            callback?.onResult(granted)
        }
        launcher.launch(Manifest.permission.RECORD_AUDIO)
    }

    companion object {
        private const val KEY = "mic_permission_"
    }
}
