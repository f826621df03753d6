/*
 * Helpers for downloaded bundle files: they find or create the bundle folder under the app's
 * internal files directory, check a zip's MD5 against an expected value, extract it, delete paths
 * in the background and take the extension from a URL. checkFileMD5 and unzipFile suspend and do
 * their work on the IO dispatcher. unzipFile holds the shared lock for the whole extraction, so
 * two extractions never overlap. deleteFile launches on GlobalScope and returns at once, without
 * waiting for the delete.
 */
package com.didi.drn.download.pkg.utils

import android.content.Context

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Guards unzipping so that only one archive is extracted at a time
private val lock = Any()

/**
 * Code that synchronizes on this object waits for any running extraction to finish.
 */
fun getLock(): Any {
    return lock
}

fun getDRNBundlesPath(context: Context): String {
    val filesDir = context.filesDir
    var bundlesFolder = File(filesDir, "DRNBundles")
    if (!bundlesFolder.exists()) {
        bundlesFolder.mkdirs()
    }

    return bundlesFolder.absolutePath
}

/**
 * True when the computed digest equals destMD5, in either letter case.
 */
suspend fun checkFileMD5(destinationPath: String, zipFileName: String, destMD5: String):Boolean {
    return withContext(Dispatchers.IO) {
        val file = File(destinationPath, zipFileName)
        val md5 = MD5Utils.calculateMD5(file)
        LogUtils.info("md5 = $md5, destMD5 = $destMD5")
        md5.equals(destMD5, ignoreCase = true)
    }
}


/**
 * Returns true only after every entry is written; an exception inside the loop is logged and gives
 * false, and files already written stay in place.
 */
suspend fun unzipFile(zipFilePath:String, destinationDirectory:String):Boolean {
    return withContext(Dispatchers.IO) {
        synchronized(getLock()) {
            val zipInputStream = FileInputStream(zipFilePath)
            val zipIn = ZipInputStream(zipInputStream)

            var entry: ZipEntry?
            var isUnpackageSuccess  = false
            try {
                val destDir = File(destinationDirectory)
                if (!destDir.exists()) {
                    destDir.mkdirs()
                }
                entry = zipIn.nextEntry
                while (entry != null) {
                    val file = File(destDir, entry.name)
                    // Reject entries that would be written outside the target directory
                    val destPath = destDir.canonicalPath
                    val entryPath = file.canonicalPath
                    // The separator suffix keeps a sibling such as /data/b2 from passing as inside
                    // /data/b; an entry "../x" under /data/b resolves to /data/x and is rejected.
                    if (entryPath != destPath && !entryPath.startsWith(destPath + File.separator)) {
                        throw SecurityException("Zip entry outside target directory: ${entry.name}")
                    }
                    if (!entry.isDirectory) {
                        file.parentFile?.mkdirs()
                        val bos = FileOutputStream(file)
                        var read: Int
                        val bytes = ByteArray(1024)
                        // read returns -1 at the end of the current entry, which ends this copy
                        // loop.
                        while (zipIn.read(bytes).also { read = it } > 0) {
                            bos.write(bytes, 0, read)
                        }
                        bos.close()
                    } else {
                        file.mkdirs()
                    }
                    zipIn.closeEntry()
                    entry = zipIn.nextEntry
                }
                isUnpackageSuccess = true
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.error("unzip, ${e.message}")
            } finally {
                zipIn.close()
                zipInputStream.close()
            }
            isUnpackageSuccess
        }
    }
}

fun deleteFile(filePath: String) {
    GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
        val file = File(filePath)
        if (file.exists()) {
            // deleteRecursively removes a directory together with its contents.
            file.deleteRecursively()
            LogUtils.info("删除文件成功， filePath = $filePath")
        } else {
            LogUtils.info("删除文件不存在， filePath = $filePath")
        }
    }
}

fun getFileExtensionFromUrl(url: String): String {
    return url.substring(url.lastIndexOf('/') + 1).substring(url.substring(url.lastIndexOf('/') + 1).lastIndexOf('.') + 1)
}
