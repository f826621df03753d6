/*
 * Builds resource type keys from a category prefix, an underscore and a suffix, and classifies a
 * key by its prefix alone.
 */
package com.didi.speech.res.twohundredeighteenbrycsi

object SpeechResType {

    private const val RES_TTS_MODEL_PREFIX = "tts"
    private const val RES_ASSISTANT_PREFIX = "assistant"
    const val RES_TTS_MODEL_HTS = RES_TTS_MODEL_PREFIX + "_" + "hts"
    const val RES_TTS_MODEL_NEW = RES_TTS_MODEL_PREFIX + "_" + "new"
    const val RES_ASSISTANT_WAKEUP = RES_ASSISTANT_PREFIX + "_" + "wakeup"
    const val RES_ASSISTANT_WORD = RES_ASSISTANT_PREFIX + "_" + "word"

    fun isTTSRes(resType: String): Boolean {
        // Only the prefix is checked, so both "tts_hts" and "tts_new" match, as does any string
        // starting with "tts".
        return resType.startsWith(RES_TTS_MODEL_PREFIX)
    }

    fun isAssistantRes(resType: String): Boolean {
        return resType.startsWith(RES_ASSISTANT_PREFIX)
    }
}
