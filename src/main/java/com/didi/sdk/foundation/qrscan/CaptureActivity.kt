package com.didi.sdk.foundation.qrscan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.PermissionManager
import com.didi.sdk.foundation.permission.model.CameraPermission
import com.didi.sdk.foundation.qrscan.camera3.CaptureCallbackImpl
import com.didi.sdk.foundation.qrscan.camera3.PreviewFrameCallback
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * The QR scan page: the camera preview with the scan frame and the hint it is started with. Preview frames
 * come one at a time through [PreviewFrameCallback]; the first one holding a QR code ends the page with
 * RESULT_OK and the code in [EXTRA_SCAN_RESULT]. Closed without a code, it returns RESULT_CANCELED.
 */
class CaptureActivity : CaptureExtendActivity(), SurfaceHolder.Callback {
    private lateinit var capture: CaptureCallbackImpl
    private val previewFrameCallback = PreviewFrameCallback()
    private val reader = QRCodeReader()
    /**
     * Frames are decoded on the main thread. A new frame is asked for only after one is handled,
     * so decodes never overlap.
     */
    private val frameHandler = Handler(Looper.getMainLooper()) { msg ->
        onFrame(msg.obj as ByteArray)
        true
    }
    private var surface: SurfaceHolder? = null

    /** The open camera; null while the page is paused or no camera could be had. */
    internal var camera: Camera? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        capture = CaptureCallbackImpl(this, savedInstanceState)
        setContentView(FrameLayout(this).apply {
            addView(SurfaceView(context).apply { holder.addCallback(this@CaptureActivity) })
            addView(object : View(context) {
                // The scan frame overlay is drawn by capture.
                override fun onDraw(canvas: Canvas) = capture.onDrawPreview(canvas)
            })
            addView(TextView(context).apply {
                text = intent.getStringExtra(EXTRA_SCAN_MSG)
                gravity = Gravity.CENTER
            })
        })
        // Set before anything else, so any exit without a code reports RESULT_CANCELED.
        setResult(RESULT_CANCELED)
        // Without the permission, the grant callback opens the camera and a denial closes the
        // page. With it, onResume opens the camera.
        if (!cameraGranted()) {
            PermissionManager.requestPermission(CameraPermission.get().getOnScanCode(), object : RequestCallback {
                override fun onPermissionGranted(permission: Permission) = openCamera()
                override fun onPermissionDenied(permission: Permission) = finish()
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // openCamera ignores a call while a camera is open, so this and the grant callback can
        // both run.
        if (cameraGranted()) openCamera()
    }

    override fun onPause() {
        // The camera is released before the page pauses and reopened in onResume.
        closeCamera()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restored through CaptureCallbackImpl(this, savedInstanceState) in onCreate.
        capture.saveState(outState)
    }

    override fun onDestroy() {
        capture.releaseUi()
        super.onDestroy()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surface = holder
        // The preview starts from whichever comes second, this or openCamera.
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // startPreview waits for the next surfaceCreated once this is null.
        surface = null
    }

    private fun cameraGranted() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun openCamera() {
        // A second open while a camera is held does nothing.
        if (camera != null) return
        camera = try {
            Camera.open(capture.cameraIdPref)
        } catch (e: RuntimeException) {
            capture.onCameraError()
            return
        }
        startPreview()
    }

    /** Starts the preview once both the camera and its surface are there, and asks for the first frame. */
    private fun startPreview() {
        val camera = camera ?: return
        val holder = surface ?: return
        camera.setPreviewDisplay(holder)
        camera.setPreviewCallback(previewFrameCallback)
        camera.startPreview()
        capture.onPreviewStarted()
        requestFrame()
    }

    private fun closeCamera() {
        val camera = camera ?: return
        // Cleared first, so a frame still queued on the handler finds no camera in onFrame and is
        // dropped.
        this.camera = null
        // The callback is removed before the preview stops, so no frame arrives for a camera being
        // released.
        camera.setPreviewCallback(null)
        camera.stopPreview()
        capture.onPreviewStopped()
        camera.release()
        // capture hears of the close only after release.
        capture.onCameraClosed()
    }

    private fun requestFrame() = previewFrameCallback.setPreviewHandler(frameHandler, MSG_FRAME)

    /** Decodes the frame's luminance (NV21); with a code the page ends, without one the next frame is asked for. */
    private fun onFrame(data: ByteArray) {
        // With no camera, the frame is dropped and no further frame is asked for. startPreview
        // asks again after resume.
        val size = camera?.parameters?.previewSize ?: return
        // The whole frame is the crop. For example, a 1280x720 preview reads the first 921,600
        // bytes of the NV21 buffer, which is its luminance plane.
        val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
        val code = try {
            reader.decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            // No readable code in this frame, so the next one is tried.
            null
        } finally {
            // Reset after every attempt, whether or not a code was found.
            reader.reset()
        }
        if (code == null) {
            requestFrame()
            return
        }
        // Only the first code found is returned. The page ends right after.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_SCAN_RESULT, code))
        finish()
    }

    companion object {
        const val EXTRA_SCAN_MSG = "scan_msg"
        const val EXTRA_SCAN_RESULT = "scan_result"
        private const val MSG_FRAME = 1
    }
}
