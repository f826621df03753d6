/*
 * Gives one shared entry point that looks up speech resources in the store and starts a download
 * when a resource's file is missing. init must run before the getters: it keeps the application
 * context, turns on logging, sets up the store, then sets up and starts the download manager. Both
 * getters follow the same path: fetch the record, check whether its file exists, request a
 * download if allowed, log the elapsed milliseconds and return the record.
 */
package com.didi.speech.res

import android.content.Context
import com.didi.speech.res.download.DownloadManager
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.ResStore
import com.didi.speech.res.store.TTSRes
import com.didi.speech.res.support.SpeechResLog
import java.io.File

class SpeechResManager private constructor() {

    private lateinit var context: Context

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls create only one
         * instance.
         */
        private val lazyInstance = lazy { SpeechResManager() }

        val instance: SpeechResManager
            get() = lazyInstance.value
    }

    fun init(context: Context) {
        this.context = context.applicationContext
        SpeechResLog.enable(true)
        ResStore.instance.init(context)
        SpeechResLog.log("speech res init")
        DownloadManager.instance.init(context)
        DownloadManager.instance.start()
    }

    fun getTTSRes(resType: String, needDownload: Boolean = true): TTSRes {
        val startTime = System.currentTimeMillis()
        val res = ResStore.instance.getTTSRes(resType)
        // The record is returned even when its file is absent; with needDownload false, no
        // download is requested.
        if (!File(res.path).exists() && needDownload) {
            DownloadManager.instance.download(resType)
        }

        val endTime = System.currentTimeMillis()
        SpeechResLog.log("$resType: get tts res cost:" + (endTime - startTime))

        return res
    }

    fun getAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {
        val startTime = System.currentTimeMillis()
        val res = ResStore.instance.getAssistantRes(resType)
        if (!File(res.path).exists() && needDownload) {
            DownloadManager.instance.download(resType)
        }

        val endTime = System.currentTimeMillis()
        SpeechResLog.log("$resType: get assistant res cost:" + (endTime - startTime))

        return res
    }
}
