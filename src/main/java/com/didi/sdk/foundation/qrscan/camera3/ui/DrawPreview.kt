package com.didi.sdk.foundation.qrscan.camera3.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.didi.sdk.foundation.qrscan.CaptureExtendActivity

/** Draws the scan frame over the camera preview. */
class DrawPreview(private val activity: CaptureExtendActivity) {
    private val paint = Paint().apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        // 2 dp, turned into pixels with the screen density.
        strokeWidth = activity.resources.displayMetrics.density * 2
    }
    private var videoMode = false

    fun onDrawPreview(canvas: Canvas) {
        // Nothing is drawn in video mode. reset turns it back off.
        if (videoMode) return
        // A centred square 60% of the shorter side. For example, a 1080x1920 canvas gives side
        // 648, left 216 and top 636.
        val side = minOf(canvas.width, canvas.height) * 0.6f
        val left = (canvas.width - side) / 2
        val top = (canvas.height - side) / 2
        canvas.drawRect(left, top, left + side, top + side, paint)
    }

    fun setVideoMode(video: Boolean) {
        videoMode = video
    }

    fun updateThumbnail(update: Boolean) {
    }

    fun reset() {
        videoMode = false
    }

    fun onDestroy() {
    }
}
