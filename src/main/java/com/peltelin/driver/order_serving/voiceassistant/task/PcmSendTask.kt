/*
 * Runs one IO coroutine that waits until the recorder is recording, wraps that audio in a
 * DefaultAudioSource, and sends each non-null frame to DriverSpeechServer. startSendData launches
 * it, and onDestroyTask ends it by cancelling the scope.
 */
package com.peltelin.driver.order_serving.voiceassistant.task

import com.didi.sdk.audiorecorder.AudioRecorder
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.ContextProvider
import com.peltelin.driver.order_serving.voiceassistant.DefaultAudioSource
import com.peltelin.driver.order_serving.voiceassistant.twohundredeighteengacvvv.VoiceDataSource
import com.weltetor.didispeech.client.DriverSpeechServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 长期工作、循环选择一个可用的数据源，并且持续的发送数据给服务端
 */
open class PcmSendTask {

    /**
     * Count of null frames allowed after a source starts before it is rebuilt.
     */
    private val MAX_RETRY_COUNT = 100
    private var mVoiceDataSrc: VoiceDataSource? = null
    private var mRetryCount = 0
    @Volatile
    private var mWaitingForSrc = false
    private val mCoroutineScope = CoroutineScope(Dispatchers.IO)

    @Synchronized
    fun startSendData() {
        // A non-null source, or a loop still waiting for one, means a loop is already running; a
        // second call returns without launching another.
        if (mVoiceDataSrc != null || mWaitingForSrc) return
        mWaitingForSrc = true
        BusinessLog.getInstance().info("VoiceAssistantHelper -> ", "PcmSendTask -> startSendData")
        mCoroutineScope.launch {
            startDataSrc()
            while (this.isActive && mVoiceDataSrc != null) {
                val dst: ByteArray? = mVoiceDataSrc ?.fetchPcm16kVoiceFrame()
                if (dst != null) {
                    try {
                        DriverSpeechServer.getInstance(ContextProvider.getInstance().getContext()).sendPcmData(dst, dst.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // mRetryCount is reset only in startDataSrc, so it counts all null frames
                    // since the last start. Nulls 1 to 100 raise it to 100, and the 101st rebuilds
                    // the source.
                    if (mRetryCount < MAX_RETRY_COUNT) {
                        mRetryCount++
                    } else {
                        startDataSrc()
                    }
                }
            }
            // Reached once the coroutine is cancelled or no source was obtained; releases any
            // source that remains.
            stopDataSrc()
        }
    }

    private fun startDataSrc() {
        BusinessLog.getInstance().info("VoiceAssistantHelper -> ", "PcmSendTask -> startDataSrc")
        mWaitingForSrc = true
        stopDataSrc()
        // Polls with no pause until recording is active and create() succeeds, or the scope is
        // cancelled. If cancelled, the source stays null and the send loop exits.
        while (mCoroutineScope.isActive && mVoiceDataSrc == null) {
            if (AudioRecorder.getInstance().isRecording()) {
                mVoiceDataSrc = DefaultAudioSource.create()
            }
        }
        mWaitingForSrc = false
        mVoiceDataSrc ?.start()
        mRetryCount = 0
    }

    fun stopDataSrc() {
        BusinessLog.getInstance().info("VoiceAssistantHelper -> ", "PcmSendTask -> stopDataSrc")
        mVoiceDataSrc ?.stop()
        mVoiceDataSrc = null
    }

    fun onDestroyTask() {
        BusinessLog.getInstance().info("VoiceAssistantHelper -> ", "PcmSendTask -> onDestroyTask")
        stopDataSrc()
        // Cancelling makes both the polling loop and the send loop stop at their next isActive
        // check.
        mCoroutineScope.cancel()
    }
}
