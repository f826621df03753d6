package com.didi.sdk.foundation.core.audiorecorder.api

/** The recorder's entry: holds the settings and the host's config once [init] has run. */
class AudioRecorderManager private constructor() {

    var recordConfig: AudioRecordConfig? = null
        private set
    var serviceConfig: AudioRecordServiceConfig? = null
        private set

    @Volatile
    private var recording = false

    fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        this.recordConfig = recordConfig
        this.serviceConfig = serviceConfig
    }

    fun isRecording(): Boolean = recording

    companion object {
        private val INSTANCE = AudioRecorderManager()

        @JvmStatic
        fun getInstance(): AudioRecorderManager = INSTANCE
    }
}
