package com.didi.sdk.foundation.tts.engine

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.didi.sdk.foundation.tts.TtsTaskLifecycleCallback
import java.util.concurrent.ConcurrentHashMap

/** Speaks text with the system's text-to-speech engine, one utterance per task id. */
class TextToSpeechSynthesizer(context: Context) {
    private val listeners = ConcurrentHashMap<Int, TtsPlayer.Listener>()
    private var lifecycle: TtsTaskLifecycleCallback? = null
    /**
     * The init status is not checked; until the engine is ready, speak fails and play returns
     * false.
     */
    private val tts = TextToSpeech(context) {}.apply {
        setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            // Utterance ids are always task ids as text (see play), since only play calls speak,
            // so toInt succeeds.
            override fun onStart(utteranceId: String) {
                lifecycle?.onTaskStart(utteranceId.toInt())
            }

            override fun onDone(utteranceId: String) {
                val id = utteranceId.toInt()
                // remove, not get: the listener hears at most one end, done or error, even if the
                // engine reports twice.
                listeners.remove(id)?.onNewSegmentComplete(id)
                lifecycle?.onTaskEnd(id)
            }

            // Comes after stop(); a stopped task reaches its listener as an error.
            override fun onStop(utteranceId: String, interrupted: Boolean) {
                val id = utteranceId.toInt()
                listeners.remove(id)?.onTTSPlayerError(id)
                lifecycle?.onTaskEnd(id)
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) {
                val id = utteranceId.toInt()
                listeners.remove(id)?.onTTSPlayerError(id)
                lifecycle?.onTaskEnd(id)
            }
        })
    }

    fun setTaskLifecycleListener(callback: TtsTaskLifecycleCallback?) {
        lifecycle = callback
    }

    /** Queues the text; false when the engine refuses it. */
    fun play(text: String, taskId: Int, listener: TtsPlayer.Listener): Boolean {
        // Registered before speak, so an early onDone finds it.
        listeners[taskId] = listener
        // QUEUE_ADD queues behind what is speaking instead of cutting it off.
        val ok = tts.speak(text, TextToSpeech.QUEUE_ADD, null, taskId.toString()) == TextToSpeech.SUCCESS
        // The engine gives no callback for a refused task, so its listener must not stay.
        if (!ok) listeners.remove(taskId)
        return ok
    }

    /** Drops the task's listener; what is already queued in the engine is stopped. */
    fun cancel(taskId: Int) {
        // The other queued tasks end through onStop as errors; an unknown or finished id stops
        // nothing.
        if (listeners.remove(taskId) != null) tts.stop()
    }

    fun release() {
        // Cleared first, so callbacks still in flight find no listener.
        listeners.clear()
        tts.shutdown()
    }
}
