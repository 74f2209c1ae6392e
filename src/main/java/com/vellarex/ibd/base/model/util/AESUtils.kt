package com.vellarex.ibd.base.model.util

import android.util.Base64
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Phone numbers and passwords are encrypted before they leave the device:
 * AES/ECB/PKCS5Padding with a 128-bit key, sent as Base64 without line breaks. The server
 * (here the local stand-in backend) decrypts them with the same key.
 */
object AESUtils {
    const val KEY = "bus-app-aes-key1"
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

    /**
     * null gives "".
     */
    @JvmStatic
    fun encrypt(content: String?): String {
        if (content == null) return ""
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(StandardCharsets.UTF_8), "AES"))
        val bytes = cipher.doFinal(content.toByteArray(StandardCharsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Text that is not valid Base64 ciphertext for the key gives "".
     */
    @JvmStatic
    fun decrypt(content: String?): String {
        if (content.isNullOrEmpty()) return ""
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY.toByteArray(StandardCharsets.UTF_8), "AES"))
            String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), StandardCharsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }
}
