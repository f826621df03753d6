package com.didi.tools.ultron.loader.download

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Plain HTTP download of one file, written to a temporary file first and moved into place when complete. */
object FileDownloader {

    data class TaskInfo(val url: String, val path: String)

    /**
     * Every error, HTTP status or I/O, comes back as a failed Result and is not thrown.
     */
    fun download(task: TaskInfo): Result<File> = runCatching {
        val target = File(task.path)
        /**
         * The ".tmp" sibling keeps a partial download from ever appearing at the final path.
         */
        val temp = File(task.path + ".tmp")
        target.parentFile?.mkdirs()
        val connection = URL(task.url).openConnection() as HttpURLConnection
        try {
            // Any status outside 2xx fails as "http <code>" before the body is read.
            if (connection.responseCode !in 200..299) throw IllegalStateException("http " + connection.responseCode)
            connection.inputStream.use { input -> temp.outputStream().use { input.copyTo(it) } }
        } finally {
            connection.disconnect()
        }
        /**
         * A failed move is reported as an error, and the ".tmp" file stays where it is.
         */
        if (!temp.renameTo(target)) throw IllegalStateException("can't move to " + target.path)
        target
    }
}
