package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener

/** Holds the recorder's listeners and tells them what the recorder does. */
class AudioRecordListenerDispatcher(
    passportProviderResolver: () -> BizPassportManager?,
    onlineStateProviderResolver: () -> BizOnlineStateManager?,
    orderServingProviderResolver: () -> BizOrderServingManager?,
    ttsServiceProviderResolver: () -> TtsService?,
) {
    private val durationListeners = DurationListenerSetFactory.newDurationListenerSet()
    private val errorListeners = ErrorListenerSetFactory.newErrorListenerSet()
    private val stateListeners = StateListenerSetFactory.newStateListenerSet()
    private val uploadListeners = UploadListenerSetFactory.newUploadListenerSet()

    /**
     * Volatile so a start() on one thread is seen by notifyState on another.
     */
    @Volatile
    var started = false
        private set

    /**
     * Once set, started is never cleared in this class; reset() leaves it as it is.
     */
    fun start() {
        started = true
    }

    /** A new config: the recorder's listeners stay; the business managers are read through the resolvers on use. */
    fun reset() = Unit

    /**
     * Listeners can be added before start(); they stay registered but hear nothing until then.
     */
    fun addDurationListener(l: AudioRecordDurationListener) { durationListeners.add(l) }
    fun removeDurationListener(l: AudioRecordDurationListener) { durationListeners.remove(l) }
    fun addErrorListener(l: AudioRecordErrorListener) { errorListeners.add(l) }
    fun removeErrorListener(l: AudioRecordErrorListener) { errorListeners.remove(l) }
    fun addStateListener(l: AudioRecordStateListener) { stateListeners.add(l) }
    fun removeStateListener(l: AudioRecordStateListener) { stateListeners.remove(l) }
    fun addUploadListener(l: AudioRecordUploadListener) { uploadListeners.add(l) }
    fun removeUploadListener(l: AudioRecordUploadListener) { uploadListeners.remove(l) }

    /**
     * Before start() every state change is dropped, not queued, so a listener never hears about
     * earlier recordings.
     */
    fun notifyState(recording: Boolean) {
        if (started) stateListeners.forEach { it.onStateChanged(recording) }
    }
}
