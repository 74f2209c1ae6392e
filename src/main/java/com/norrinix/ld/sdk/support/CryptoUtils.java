/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding. The AES key is the
 * SHA-256 digest of a Base64-decoded key string. encrypt and decrypt derive the key the same way
 * and take the IV from DeviceInfo.getIv, which is cached for the process, so ciphertext decrypts
 * only under the same key string and IV. getSignature builds and caches a second key string, which
 * DeviceInfo.encryptInfo uses.
 */
package com.norrinix.ld.sdk.support;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

    public static String sSignature = "";
    public static final boolean DEBUG = Logger.debugEnabled;

    /**
     * Returns raw ciphertext bytes, and callers that need text Base64-encode it themselves. A
     * charset failure is rethrown as GeneralSecurityException so callers handle a single exception
     * type.
     */
    public static byte[] encrypt(String key, String value) throws GeneralSecurityException {
        try {
            SecretKeySpec keySpec = deriveKey(key);
            Cipher cipher = Cipher.getInstance(CryptoConfig.sCipherTransform);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, CacheFileStore.buildIvSpec(DeviceInfo.getIv()));
            return cipher.doFinal(value.getBytes(CryptoConfig.sCharsetName));
        } catch (UnsupportedEncodingException e) {
            Logger.logError("UnsupportedEncodingException", e);
            throw new GeneralSecurityException(e);
        }
    }

    /**
     * The input must be the complete ciphertext from encrypt under the same key string and IV.
     * Otherwise doFinal throws, typically because of bad padding.
     */
    public static String decrypt(String key, byte[] raw) throws GeneralSecurityException {
        try {
            SecretKeySpec keySpec = deriveKey(key);
            Cipher cipher = Cipher.getInstance(CryptoConfig.sCipherTransform);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, CacheFileStore.buildIvSpec(DeviceInfo.getIv()));
            return new String(cipher.doFinal(raw), CryptoConfig.sCharsetName);
        } catch (UnsupportedEncodingException e) {
            Logger.logError("UnsupportedEncodingException", e);
            throw new GeneralSecurityException(e);
        }
    }

    /**
     * The key string is Base64-decoded before hashing, so it must be valid Base64. The 32-byte
     * SHA-256 digest makes this an AES-256 key.
     */
    public static SecretKeySpec deriveKey(String apt) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest digest = MessageDigest.getInstance(CryptoConfig.sHashAlgorithm);
        byte[] salt = Base64.decode(apt, Base64.NO_WRAP);
        digest.update(salt, 0, salt.length);
        byte[] key = digest.digest();
        return new SecretKeySpec(key, CryptoConfig.sKeyAlgorithm);
    }

    /**
     * Built on the first call and cached in sSignature, with the empty string as the "not yet
     * built" marker. If encoding fails, the field stays empty and the next call tries again.
     */
    public static String getSignature() {
        if (!sSignature.isEmpty()) {
            return sSignature;
        }

        String prefix = CacheFileStore.getKeyPrefix() + DeviceInfo.getEncodedPrefix() + DeviceInfo.getEmptyString();
        try {
            sSignature = Base64.encodeToString(prefix.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            Logger.logError("UnsupportedEncodingException", e);
        }
        return sSignature;
    }
}
