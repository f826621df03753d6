/*
 * Hashes a file's contents with MD5 in 1024-byte chunks and returns the digest as lowercase hex,
 * or null if opening, reading or hashing throws.
 */
package com.didi.drn.download.pkg.utils

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

internal class MD5Utils {
    companion object {
        // 计算文件的 MD5 值
        fun calculateMD5(file: File): String? {
            return try {
                val fis = FileInputStream(file)
                val buffer = ByteArray(1024)
                val md = MessageDigest.getInstance("MD5")
                var numRead: Int
                while (fis.read(buffer).also { numRead = it } != -1) {
                    md.update(buffer, 0, numRead)
                }
                fis.close()

                val bytes = md.digest()
                val sb = StringBuilder()
                for (b in bytes) {
                    // Each signed byte becomes two hex digits, so -1 prints as ff and the 16-byte
                    // digest yields 32 characters.
                    sb.append(String.format("%02x", b))
                }
                sb.toString()
            } catch (e: Exception) {
                null
            }
        }
    }


}
