package com.norrinix.sdk.qhdeviceid;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helper class for encrypting, and decrypting strings
 * 
 */
public final class AesCrypt {
    public static final byte[] IV = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    /**
     * Decrypt a string that was encrypted with {@link #encrypt(String, String)}
     *
     * @param key The string used to encrypt
     * @param cipherText The encrypted string matching value
     * @return the clear text of the encrypted value.
     */
    public static String decrypt(String key, byte[] cipherText) throws GeneralSecurityException {

        try {
            SecretKeySpec secretKey = getKey(key);

            // Decryption must use the same key string and transformation as encrypt, or doFinal
            // throws.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(IV));
            return new String(cipher.doFinal(cipherText), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            DeviceIdUtils.logDebug("AESCrypt", "UnsupportedEncodingException ", e);
            // Wrapped so callers handle a single exception type.
            throw new GeneralSecurityException(e);
        }

    }

    /**
     * Derives the AES key from the SHA-256 digest of the given string.
     */
    public static SecretKeySpec getKey(String key) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // SHA-256 gives 32 bytes, so despite the name key16 the key is AES-256. Any string,
        // including an empty one, maps to a fixed-length key.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        final byte[] bytes = key.getBytes("UTF-8");
        digest.update(bytes, 0, bytes.length);
        byte[] key16 = digest.digest();

        return new SecretKeySpec(key16, "AES");
    }

    /**
     * Encrypts the UTF-8 bytes of the clear text with a key derived from the given string.
     */
    public static byte[] encrypt(String key, String clearText) throws GeneralSecurityException {

        try {
            SecretKeySpec secretKey = getKey(key);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(IV));
            // Clear text is encoded as UTF-8, matching the decoding in decrypt.
            return cipher.doFinal(clearText.getBytes("UTF-8"));

        } catch (UnsupportedEncodingException e) {
            DeviceIdUtils.logDebug("AESCrypt", "UnsupportedEncodingException ", e);
            throw new GeneralSecurityException(e);
        }
    }
}
