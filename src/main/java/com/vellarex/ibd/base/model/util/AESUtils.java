/*
 * Encrypts a string in one call: UTF-8 bytes go through an AES cipher keyed from
 * ChannelConfig.AES_KEY, and the cipher text comes back as Base64 text. A null input passes
 * straight through.
 */
package com.vellarex.ibd.base.model.util;

import android.util.Base64;

import com.vellarex.ibd.base.model.config.ChannelConfig;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of phone numbers and passwords before they are sent: AES/ECB/PKCS5Padding with
 * ChannelConfig.AES_KEY, the result Base64 (no line breaks).
 */
public final class AESUtils {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AESUtils() {
    }

    public static String encrypt(String content) {
        if (content == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key());
            // PKCS5 padding rounds up to whole 16-byte blocks: an 11-digit phone number becomes 16
            // bytes, which is 24 Base64 characters.
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any cipher failure is rethrown unchecked, so callers never handle checked crypto
            // exceptions.
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    private static SecretKeySpec key() {
        // The key is the UTF-8 bytes of AES_KEY; their count (16, 24 or 32) decides the AES key
        // size, and any other length fails at init.
        return new SecretKeySpec(ChannelConfig.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
