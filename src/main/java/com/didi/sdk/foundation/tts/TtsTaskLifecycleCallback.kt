package com.didi.sdk.foundation.tts

/** Hears when a spoken task starts and ends. */
interface TtsTaskLifecycleCallback {
    /**
     * Task ids are the ones passed to TextToSpeechSynthesizer.play.
     */
    fun onTaskStart(taskId: Int)
    fun onTaskEnd(taskId: Int)
}
