/*
 * Reads one configuration entry through SpeechConfigUtil to answer whether resource download is
 * allowed, whether tracking is on, and which resources to download. The resource list is a JSON
 * array of DownloadModel parsed with SpeechJson. Empty content and parse failures both yield an
 * empty list, so callers never get null.
 */
package com.didi.speech.res.config

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.didi.speech.res.support.SpeechJson
import com.didi.speech.res.support.SpeechConfigUtil
import com.didi.speech.res.support.SpeechResLog
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object SpeechResConfig {

    private const val SPEECH_RES_CONFIG = "Android_detect_res_download"

    private const val KEY_ENABLE_TRACK = "resEnableTrack"
    private const val KEY_RES_LIST = "resList"

    fun allow(): Boolean {
        return SpeechConfigUtil.allow(SPEECH_RES_CONFIG)
    }

    fun enableTrack(): Boolean {
        // Because 1 is passed as the default, tracking is on unless the param yields some other
        // number.
        return SpeechConfigUtil.getParam(SPEECH_RES_CONFIG, KEY_ENABLE_TRACK, 1) == 1
    }

    fun getDownloadResList(): List<DownloadModel> {
        val content =
            SpeechConfigUtil.getParam(SPEECH_RES_CONFIG, KEY_RES_LIST, SpeechResDefaultConfig.defaultResListConfig)
        // The anonymous TypeToken subclass keeps the generic List<DownloadModel?> type at runtime
        // for the parser.
        val listType =
            object : TypeToken<List<DownloadModel?>>() {}.type
        val resList = convertJSON<DownloadModel>(content, listType)
        SpeechResLog.info("download res list:$resList")
        return resList
    }

    private fun <T> convertJSON(json: String?, type: Type): List<T> {
        if (TextUtils.isEmpty(json)) {
            return ArrayList()
        }
        // Stays null if parsing throws or returns null; a Throwable is logged, not rethrown.
        var model: List<T>? = null
        try {
            model = SpeechJson.fromJson<List<T>>(json, type)
        } catch (throwable: Throwable) {
            SpeechResLog.error("config json error:" + Log.getStackTraceString(throwable))
        }
        return model ?: ArrayList()
    }
}
