package com.didi.speech.res.store

import android.content.Context
import com.didi.speech.res.twohundredeighteenbrycsi.SpeechResFile
import java.io.File

/** A TTS model resource and the file it lives in. */
data class TTSRes(val resType: String, val path: String)

/** A voice-assistant resource and the file it lives in. */
data class AssistantRes(val resType: String, val path: String)

/** Where the speech resources are kept: one file per resource type under files/speech_res. */
class ResStore private constructor() {
    /**
     * Set by init; fileOf before init throws.
     */
    private lateinit var rootDir: File

    companion object {
        val instance: ResStore by lazy { ResStore() }
    }

    fun init(context: Context) {
        rootDir = File(context.applicationContext.filesDir, SpeechResFile.RES_ROOT_DIR)
        // An existing directory is fine; the result of mkdirs isn't checked.
        rootDir.mkdirs()
    }

    /**
     * resType is the file name under rootDir; the file may not exist yet.
     */
    fun fileOf(resType: String): File = File(rootDir, resType)

    fun getTTSRes(resType: String): TTSRes = TTSRes(resType, fileOf(resType).path)

    fun getAssistantRes(resType: String): AssistantRes = AssistantRes(resType, fileOf(resType).path)
}
