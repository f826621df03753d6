package com.didi.drn.download.pkg.utils

import android.content.Context
import java.io.File
import java.io.InputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

/**
 * Decrypts bundle zips laid out as AESUtil writes them: the 16-byte IV, then the ciphertext, under
 * AESUtil's key.
 */
object AesAssetDecryptor {

    /** Decrypts the asset srcDir + srcName into filesDir/destDir/destName. */
    fun decrypt(context: Context, srcDir: String, srcName: String, destDir: String, destName: String): Boolean {
        return try {
            // Any failure, including a missing asset, is logged and reported as false.
            decryptFile(context.assets.open(srcDir + srcName), File(File(context.filesDir, destDir), destName))
        } catch (e: Exception) {
            Logger2.error("decrypt, ${e.message}")
            false
        }
    }

    fun decryptFile(input: InputStream, dest: File): Boolean {
        return try {
            // The whole file is read into memory. A file shorter than 16 bytes throws here and
            // ends up as false.
            val bytes = input.use { it.readBytes() }
            val cipher = Cipher.getInstance(AESUtil.ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, AESUtil.generateKey(""), IvParameterSpec(bytes.copyOfRange(0, 16)))
            // The first 16 bytes are the IV and are skipped. For example, a 1,040-byte file passes
            // 1,024 bytes of ciphertext.
            val plain = cipher.doFinal(bytes, 16, bytes.size - 16)
            dest.parentFile?.mkdirs()
            // The destination is written only after doFinal has decrypted the whole input.
            dest.writeBytes(plain)
            true
        } catch (e: Exception) {
            Logger2.error("decrypt, ${e.message}")
            false
        }
    }
}
