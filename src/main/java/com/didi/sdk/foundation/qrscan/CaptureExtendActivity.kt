package com.didi.sdk.foundation.qrscan

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.fragment.app.FragmentActivity

/** A scan page that can switch the camera's torch. */
open class CaptureExtendActivity : FragmentActivity() {
    /** Turns the torch of the first camera that has one on or off; false when there is none. */
    fun setTorchEnabled(enabled: Boolean): Boolean {
        val manager = getSystemService(Context.CAMERA_SERVICE) as? CameraManager ?: return false
        return runCatching {
            // The first camera with a flash unit, front or back. It is found through camera2,
            // apart from the Camera the page opens.
            val id = manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            } ?: return false
            // Throws when the camera is in use, which runCatching turns into false.
            manager.setTorchMode(id, enabled)
            true
        }.getOrDefault(false)
    }
}
