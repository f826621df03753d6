package com.didi.speech.res.support

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * One shared Gson; null or empty JSON gives null.
 */
object SpeechJson {
    private val gson = Gson()

    /** Parses [json] as [type]; throws on malformed JSON. */
    fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson<T>(json, type)
}
