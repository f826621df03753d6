package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * These three have no methods, so a listener of these kinds has nothing to implement.
 */
interface AudioRecordDurationListener

interface AudioRecordErrorListener

interface AudioRecordUploadListener

/** Told when recording starts or ends. */
interface AudioRecordStateListener {
    fun onStateChanged(recording: Boolean)
}

/** Told whether the mic permission is granted. */
interface MicPermissionCheckCallback {
    fun onResult(granted: Boolean)
}
