package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didichuxing.foundation.spi.ServiceLoader

/** Starts the serving order's recording, once the onesdk audio capture has let go of the mic. */
object AudioRecordServingCacheManager {

    fun startRecord(@AudioRecordServingStartType type: String) {
        // An intercepted type stops here with nothing logged and no recording started.
        if (VoiceCollectCheckManager.voiceCollectIntercept(type)) return
        AudioRecorderInitHelper.log("AudioRecordServingCacheManager -> startRecord：$type")
        // With no recorder provider, nothing starts.
        ServiceLoader.load(AudioRecordServiceProvider::class.java).get()?.startRecord()
    }
}
