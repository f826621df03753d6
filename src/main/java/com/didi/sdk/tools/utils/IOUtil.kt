/*
 * Helpers for copying streams, finding a file path for a URI, reading a file as trimmed text,
 * saving bytes or streams to a path, and recursively deleting files chosen by their modification
 * time. The top-level companion holds the stream copy and text reading. The nested File
 * companion's stream and byte-array saves both go through copy. Stream opens content URIs and
 * closes resources. There is no shared state; each call handles its own streams.
 */
package com.didi.sdk.tools.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.StringWriter

class IOUtil {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun copy(input: InputStream, output: OutputStream): Int {
            // Reads 8192-byte chunks until read returns -1 and writes each one on, so chunks of
            // 8192, 8192 and 100 return 16484. The finally block flushes the output even if a read
            // or write throws. Neither stream is closed, so the caller still owns both.
            val buf = ByteArray(8192)
            var count = 0
            try {
                while (true) {
                    val read = input.read(buf)
                    if (read == -1) break
                    count += read
                    output.write(buf, 0, read)
                }
            } finally {
                output.flush()
            }

            return count;
        }

        // For non-file URIs the path is taken from the data column of the first row.
        @JvmStatic
        fun getFilePath(context: Context, uri: Uri): String? {
            // File URIs return their path without a query. For other URIs, a null cursor, no rows
            // or a missing column all give null.
            return if ("file" == uri.scheme) {
                uri.path
            } else context.contentResolver.query(uri, null, null, null, null)?.let {
                // use closes the cursor on every path, including when the column is missing.
                it.use {
                    if (it.moveToFirst()) {
                        it.getColumnIndex(MediaStore.MediaColumns.DATA).takeIf { i -> i >= 0 }?.let { i -> it.getString(i) }
                    } else {
                        null
                    }
                }
            }
        }

        @JvmStatic
        fun readAsString(path: String): String? {
            // Any Throwable, such as a missing file, gives null. The text is trimmed, so a file
            // holding "  abc\n" returns "abc".
            return try {
                readFully(FileReader(path))?.trim()
            } catch (throwable: Throwable) {
                null
            }
        }

        @Throws(IOException::class)
        private fun readFully(reader: Reader): String? {
            // The reader is closed here, while readFullyNoClose leaves closing to its caller.
            return reader.use { rx ->
                readFullyNoClose(rx)
            }
        }

        @Throws(IOException::class)
        private fun readFullyNoClose(reader: Reader): String? {
            // Copies 1024-char chunks into the writer until end of input. An empty reader yields
            // an empty string, not null.
            val buf = CharArray(0x400)
            val writer = StringWriter()
            var num = reader.read(buf)
            while (num != -1) {
                writer.write(buf, 0, num)
                num = reader.read(buf)
            }
            return writer.toString()
        }
    }

    class File {
        companion object {
            // Returns true once the copy has finished, even if closing the file fails afterwards.
            @JvmStatic
            fun save(inputStream: InputStream?, target: String?): Boolean {
                var saved = false
                // A null stream or target returns false without creating a file. runCatching turns
                // a failed open or copy into false. The input stream is never closed here.
                if (inputStream != null && target != null) {
                    runCatching {
                        FileOutputStream(target).use {
                            copy(inputStream, it)
                            saved = true
                        }
                    }
                }
                return saved
            }

            @JvmStatic
            fun save(uri: Uri, bs: ByteArray?) {
                // Writes to the URI's path component. Only IOException is caught and printed, and
                // the caller gets no result.
                val path = uri.path
                var bos: BufferedOutputStream? = null
                val fos: FileOutputStream?
                try {
                    fos = FileOutputStream(path)
                    bos = BufferedOutputStream(fos)
                    bos.write(bs)
                    bos.flush()
                    // Closing the BufferedOutputStream also closes the FileOutputStream beneath
                    // it.
                    bos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            @JvmStatic
            fun save(bs: ByteArray?, target: String?): Boolean {
                // Delegates to the stream save, so the same false-on-failure rules apply.
                return save(ByteArrayInputStream(bs), target)
            }

            @JvmStatic
            fun deleteExpired(file: java.io.File?, acceptAction: (Long) -> Boolean) {
                // Directories are walked but never deleted themselves; only files are removed.
                if (file == null || !file.exists()) return

                if (file.isDirectory) {
                    // listFiles returns null on an I/O error, and that directory is then skipped.
                    file.listFiles()?.forEach {
                        deleteExpired(it, acceptAction)
                    }
                } else {
                    deleteExpiredFile(file, acceptAction)
                }
            }

            @JvmStatic
            private fun deleteExpiredFile(file: java.io.File, acceptAction: (Long) -> Boolean) {
                // The predicate gets the last-modified time in milliseconds, for example { it <
                // cutoff }. The result of delete is ignored.
                if (file.exists() && acceptAction(file.lastModified())) {
                    file.delete()
                }
            }
        }
    }

    class Stream {
        companion object {
            @JvmStatic
            fun getInputStream(context: Context, uri: Uri): InputStream? {
                var inputStream: InputStream? = null
                try {
                    // A missing resource gives null instead of throwing, and the caller must close
                    // any stream returned.
                    inputStream = context.contentResolver.openInputStream(uri)
                } catch (ignore: FileNotFoundException) {
                }
                return inputStream
            }

            @JvmStatic
            fun closeQuietly(closeable: Closeable?): Closeable? {
                return closeable.closeQuietly()
            }
        }
    }
}
