package com.didi.sdk.foundation.core.audiorecorder.recorder

import android.os.Handler
import android.os.Looper
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker

/**
 * Starts, pauses and stops recording. The recording hardware is a device that is not driven here:
 * the controller keeps the recording state, ends a timed recording and tells the listeners.
 */
class AudioRecorderController(
    private val checker: MicPermissionChecker,
    passportManager: BizPassportManagerDelegate,
    onlineStateManager: BizOnlineStateManagerDelegate,
    private val orderServingManager: BizOrderServingManagerDelegate,
    ttsService: BizTtsServiceDelegate,
) {
    /**
     * Bound to the main looper, so a timed stop always runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One shared Runnable, so removeCallbacks can find and cancel a pending timed stop.
     */
    private val timedStop = Runnable { stop() }

    /**
     * Volatile so isRecording on another thread sees the latest value.
     */
    @Volatile
    private var recording = false

    fun prepare() {
        // Drops a timed stop left over from an earlier recording.
        handler.removeCallbacks(timedStop)
    }

    fun initialize() {
        AudioRecordBizHolder.getLogger().d("录音控制器初始化")
    }

    fun isRecording(): Boolean = recording

    /** Starts unless already recording or the mic is not granted; a positive duration ends it after that time. */
    fun start(durationInMillis: Long) {
        // A start while already recording is ignored, duration included. Without the mic
        // permission nothing starts and no listener is told.
        if (recording || !checker.isGranted()) return
        // The order in service is cached at each start; when no order is served the cache is left
        // as it was.
        orderServingManager.getOrderServing()?.let { AudioRecordBizHolder.updateLatestRecordOrderCache(it) }
        recording = true
        // Zero or negative means no time limit; for example 60000 stops after one minute.
        if (durationInMillis > 0) handler.postDelayed(timedStop, durationInMillis)
        // Listeners hear this only after the dispatcher's start() has run.
        AudioRecordBizHolder.getListenerDispatcher().notifyState(true)
    }

    /**
     * Pausing is the same as stopping; no paused state is kept.
     */
    fun pause() = stop()

    fun stop() {
        // The timer is cancelled before the check, so a stop while idle still clears a pending
        // timed stop.
        handler.removeCallbacks(timedStop)
        if (!recording) return
        recording = false
        AudioRecordBizHolder.getListenerDispatcher().notifyState(false)
    }

    /** Ends the current piece and goes on recording into the next. */
    fun slice() {
        if (recording) AudioRecordBizHolder.getLogger().d("录音切片")
    }

    fun resumeUpload() {
        AudioRecordBizHolder.getLogger().d("恢复上传任务")
    }
}
