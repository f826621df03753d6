package com.didi.sdk.foundation.core.audiorecorder.api

import com.didichuxing.foundation.spi.ServiceLoader

/**
 * The recorder's entry: holds the settings and the host's config once [init] has run, and hands
 * them to the recorder service found through the service loader.
 */
class AudioRecorderManager private constructor() {

    var recordConfig: AudioRecordConfig? = null
        private set
    var serviceConfig: AudioRecordServiceConfig? = null
        private set

    /**
     * Looked up once, on first use. When it is null, init only stores the configs and isRecording
     * answers false.
     */
    private val provider: AudioRecordServiceProvider? by lazy {
        ServiceLoader.load(AudioRecordServiceProvider::class.java).get()
    }

    fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        // Stored before the provider's init, so getInstance() already shows them while that init
        // runs.
        this.recordConfig = recordConfig
        this.serviceConfig = serviceConfig
        provider?.init(recordConfig, serviceConfig)
    }

    fun isRecording(): Boolean = provider?.isRecording() ?: false

    companion object {
        /**
         * Built when the class loads; every getInstance() call returns this one object.
         */
        private val INSTANCE = AudioRecorderManager()

        @JvmStatic
        fun getInstance(): AudioRecorderManager = INSTANCE
    }
}
