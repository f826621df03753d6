/*
 * Wraps one process-wide speech synthesizer that play creates on first use from the context saved
 * by init, so init must run before any play. The lifecycle callback is cached so an engine built
 * later still receives it.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import com.didi.sdk.foundation.tts.TtsTaskLifecycleCallback

object TtsPlayer {
    interface Listener {
        fun onSegmentError(id: Int)
        fun onNewSegmentComplete(id: Int)
        fun onTTSPlayerError(id: Int)
    }

    private var mSpeechEngine: TextToSpeechSynthesizer? = null
    private lateinit var mContext: Context
    private var mListener: TtsTaskLifecycleCallback? = null

    @Synchronized
    fun init(context: Context) {
        mContext = context.applicationContext
    }

    /**
     * 提交播放音频，首次调用时创建合成引擎
     */
    fun play(text: String, taskId: Int, listener: Listener): Boolean {
        if (mSpeechEngine == null) {
            mSpeechEngine = TextToSpeechSynthesizer(mContext).apply {
                setTaskLifecycleListener(mListener)
            }
        }
        return mSpeechEngine!!.play(text, taskId, listener)
    }

    /**
     * Engine exceptions are swallowed; yields null when no engine exists or the call throws.
     */
    fun cancel(taskId: Int) =  runCatching {
            mSpeechEngine?.cancel(taskId)
        }.getOrNull()

    /**
     * The reference is cleared even when release throws, so the next play builds a fresh engine.
     */
    fun release() =
        runCatching {
            mSpeechEngine?.release()
        }.getOrNull().also { mSpeechEngine = null }

    fun setTaskLifecycleListener(callback: TtsTaskLifecycleCallback?) {
        mListener = callback
        mSpeechEngine?.setTaskLifecycleListener(callback)
    }

}
