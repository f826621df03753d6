package com.didi.sdk.foundation.core.audiorecorder.mic_permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate

/** Checks and asks for the RECORD_AUDIO permission. */
class MicPermissionChecker(
    private val activityResolver: () -> FragmentActivity?,
    passportManager: BizPassportManagerDelegate,
    onlineStateManager: BizOnlineStateManagerDelegate,
    orderServingManager: BizOrderServingManagerDelegate,
    viewService: BizViewServiceDelegate,
) {
    fun isGranted(): Boolean = ContextCompat.checkSelfPermission(
        AudioRecordBizHolder.getAppContext(), Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

    fun checkMicPermission(scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        callback?.onResult(isGranted())
    }

    /** Asks the page (or the top activity) for the permission unless it is granted; the callback gets the state now. */
    fun requestMicPermission(scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        val page = curPage ?: activityResolver()
        if (!isGranted() && page != null) {
            ActivityCompat.requestPermissions(page, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_CODE + scene)
        }
        callback?.onResult(isGranted())
    }

    companion object {
        const val REQUEST_CODE = 0x5A0
    }
}
