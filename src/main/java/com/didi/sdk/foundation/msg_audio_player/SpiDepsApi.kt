/*
 * Static entry points that forward text-to-speech playback, cancellation and the driver API URL
 * lookup to the TTService and RequestEnvService singletons, which are obtained lazily.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider
import kotlin.jvm.JvmStatic

class SpiDepsApi {
    companion object {
        private val ttsService by lazy { TTService.getInstance() }
        private val reqEnv by lazy { RequestEnvService.getInstance() }

        @JvmStatic
        fun playTtsFromDmc(
            voiceData: ByteArray,
            @TTServiceProvider.Priority priority: Int,
            listener: TTServiceProvider.Listener,
            msgId: String,
            extInfo: String?
        ): Int =
            ttsService.playTts(voiceData, priority, listener, msgId, extInfo)

        /**
         * Forwards exactly like playTtsFromDmc and returns playTts's Int result unchanged.
         */
        @JvmStatic
        fun playTtsFromTrip(
            voiceData: ByteArray,
            @TTServiceProvider.Priority priority: Int,
            listener: TTServiceProvider.Listener,
            msgId: String,
            extInfo: String?
        ): Int =
            ttsService.playTts(voiceData, priority, listener, msgId, extInfo)

        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            // Calls getInstance directly rather than through ttsService, so it never triggers that
            // lazy property.
            TTService.getInstance().cancelTtsTask(taskId)
        }

        /**
         * Reads the URL again on every call; nothing is cached here.
         */
        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.apiV1DriverUrl
    }
}
