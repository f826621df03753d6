/*
 * Encrypts and decrypts strings with AES-CBC. Encrypt puts a fresh random 16-byte IV in front of
 * the ciphertext and Base64-encodes both, and decrypt splits that IV back off. Both get the key
 * from generateKey, and both return an empty string when any step throws.
 */
package com.didi.drn.download.pkg.utils

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AESUtil {
    companion object {
        // 加密算法
        const val ALGORITHM = "AES/CBC/PKCS5Padding"
        // AES 密钥长度
        private const val KEY_LENGTH = 128


        fun encrypt(plainText: String, password: String): String {
            val secretKeySpec = generateKey(password)
            val iv = generateRandomIV()  // 随机生成IV

            return try {
                val cipher = Cipher.getInstance(ALGORITHM)
                val ivSpec = IvParameterSpec(iv)
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec)
                val encryptedBytes = cipher.doFinal(plainText.toByteArray())
                // The output layout is IV then ciphertext, so a 5-byte plaintext pads to 16 bytes,
                // giving 32 bytes and 44 Base64 characters.
                Base64.getEncoder().encodeToString(iv + encryptedBytes)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        fun decrypt(encryptedText: String, password: String): String {
            return try {
                val encryptedWithIv = Base64.getDecoder().decode(encryptedText)
                // The first 16 bytes must be the IV written by encrypt, and shorter input throws
                // and yields an empty string.
                val iv = encryptedWithIv.copyOfRange(0, 16)  // 提取IV
                val encryptedBytes = encryptedWithIv.copyOfRange(16, encryptedWithIv.size)
                val secretKeySpec = generateKey(password)
                val cipher = Cipher.getInstance(ALGORITHM)
                val ivSpec = IvParameterSpec(iv)
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec)
                val decryptedBytes = cipher.doFinal(encryptedBytes)
                String(decryptedBytes)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        fun generateKey(password: String): SecretKeySpec {
            // 固定密钥，不使用 password
            val secretKey = "REPLACE_WITH_YOUR_AES_KEY_32CHAR"
            val keyBytes = secretKey.toByteArray()
            // Sixteen bytes give a 128-bit AES key.
            val key = keyBytes.copyOfRange(0, 16)  // 使用前16字节
            return SecretKeySpec(key, "AES")
        }

        /**
         * 生成一个随机的16字节IV
         */
        fun generateRandomIV(): ByteArray {
            // A new IV on each call makes equal plaintexts encrypt to different outputs.
            val iv = ByteArray(16)
            val random = SecureRandom()
            random.nextBytes(iv)
            return iv
        }
    }
}
