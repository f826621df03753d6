/*
 * Wraps a RecordDataBuffer as a VoiceDataSource, forwarding start, stop and frame fetches to it.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.twohundredeighteengacvvv.VoiceDataSource

class DefaultAudioSource private constructor() : VoiceDataSource {

    private var mVoiceBuffer: RecordDataBuffer? = null
    override fun stop() {
        mVoiceBuffer ?.stop()
    }

    override fun start() {
        mVoiceBuffer ?.start()
    }

    override fun fetchPcm16kVoiceFrame(): ByteArray? {
        return mVoiceBuffer ?.fetchPcm16kVoiceFrame()
    }

    companion object {
        /**
         * Returns null when RecordDataBuffer.create() does; the private constructor leaves this as
         * the only way to build one.
         */
        fun create(): DefaultAudioSource? {
            val buffer: RecordDataBuffer = RecordDataBuffer.create() ?: return null
            return DefaultAudioSource().apply {
                mVoiceBuffer = buffer
            }
        }
    }
}
