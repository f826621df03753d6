package com.didi.sdk.foundation.core.audiorecorder.api

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity

/** The recorder service that AudioRecorderManager finds through the service loader. */
interface AudioRecordServiceProvider {
    fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig)
    fun isInitialized(): Boolean
    fun isRecording(): Boolean
    fun startRecord()
    /**
     * The duration is in milliseconds.
     */
    fun startRecord(durationInMillis: Long)
    fun pauseRecord()
    fun stopRecord()
    fun registerRecordDurationListener(listener: AudioRecordDurationListener)
    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener)
    fun registerRecordErrorListener(listener: AudioRecordErrorListener)
    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener)
    fun registerRecordStateListener(listener: AudioRecordStateListener)
    fun unregisterRecordStateListener(listener: AudioRecordStateListener)
    fun registerRecordUploadListener(listener: AudioRecordUploadListener)
    fun unregisterRecordUploadListener(listener: AudioRecordUploadListener)
    fun sliceAudioFile()
    fun resumeUploadTasks()
    fun isMicPermissionGranted(): Boolean
    /**
     * curPage and callback are nullable in every permission call; scene, where given, is a string
     * resource id.
     */
    fun requestMicPermission(curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
    /**
     * The check and request calls take the same arguments; check only answers, request may ask.
     */
    fun checkMicPermission(@StringRes scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
    fun requestMicPermission(@StringRes scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
}
