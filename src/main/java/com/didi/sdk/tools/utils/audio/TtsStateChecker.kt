package com.didi.sdk.tools.utils.audio

import android.content.Context
import android.media.AudioManager

/** Whether speech is playing now, and whether the phone is silenced. */
object TtsStateChecker {

    /**
     * True while any app plays on the music stream, not only speech.
     */
    @JvmStatic
    fun isPlaying(context: Context): Boolean =
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isMusicActive

    /**
     * Vibrate mode counts as silent too.
     */
    @JvmStatic
    fun isSilent(context: Context): Boolean =
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode != AudioManager.RINGER_MODE_NORMAL
}
