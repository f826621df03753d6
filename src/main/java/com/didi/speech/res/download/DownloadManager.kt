package com.didi.speech.res.download

import android.content.Context
import com.didi.speech.res.config.SpeechResConfig
import com.didi.speech.res.store.ResStore
import com.didi.speech.res.support.SpeechResLog
import com.didi.speech.res.twohundredeighteenefbwtrode.SpeechResTrack
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Fetches the configured speech resources into [ResStore], one at a time, and tracks each result.
 */
class DownloadManager private constructor() {
    private val client = OkHttpClient()
    /**
     * resTypes in flight, guarded by their own lock since download may be called from any thread.
     */
    private val running = HashSet<String>()
    /**
     * Single thread, so downloads run one after another.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    companion object {
        const val STATUS_FAILED = 0
        const val STATUS_SUCCESS = 1

        val instance: DownloadManager by lazy { DownloadManager() }
    }

    /**
     * Must run before start or download, since ResStore needs its directory.
     */
    fun init(context: Context) {
        ResStore.instance.init(context)
    }

    /** When the remote switch allows it, fetches every configured resource that is not on disk yet. */
    fun start() {
        if (!SpeechResConfig.allow()) return
        // Entries with no resType are skipped, and files already present aren't fetched again.
        SpeechResConfig.getDownloadResList().forEach { if (!ResStore.instance.fileOf(it.resType ?: return@forEach).exists()) download(it) }
    }

    /** Fetches [resType] if it is in the configured list. */
    fun download(resType: String) {
        // Unlike start, this fetches even when the file already exists.
        SpeechResConfig.getDownloadResList().firstOrNull { it.resType == resType }?.let { download(it) }
    }

    private fun download(model: DownloadModel) {
        val resType = model.resType ?: return
        val url = model.url ?: return
        // A second request for a resType while one is running is dropped.
        synchronized(running) { if (!running.add(resType)) return }
        executor.execute {
            val target = ResStore.instance.fileOf(resType)
            // Written to a side file first, so a half download never sits at the target path.
            val temp = File(target.path + ".tmp")
            val ok = try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IllegalStateException("http " + response.code())
                    temp.outputStream().use { out -> response.body()!!.byteStream().copyTo(out) }
                }
                // A failed rename makes ok false without an exception.
                temp.renameTo(target)
            } catch (e: Exception) {
                SpeechResLog.error("$resType download failed: $e")
                // Removes any partial side file.
                temp.delete()
                false
            }
            SpeechResLog.log("$resType download " + (if (ok) "done" else "failed"))
            // Freed before tracking, so the type can be requested again.
            synchronized(running) { running.remove(resType) }
            SpeechResTrack.trackDownloadStatus(resType, model.version, if (ok) STATUS_SUCCESS else STATUS_FAILED)
        }
    }
}
