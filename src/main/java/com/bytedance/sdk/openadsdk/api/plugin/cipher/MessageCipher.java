/*
 * Encrypts and decrypts strings with a fresh random key and IV per message and carries both inside
 * the result. A 32-character key and a 16-character IV are generated as hex text. The key's halves
 * are swapped to form the AES secret. The unswapped key, the IV and the cipher text go into one
 * string after a leading "3". Decryption reads those fixed positions back and swaps the halves
 * again to recover the secret. encryptToJson wraps the result in a JSON object whose "cypher"
 * field tells readers whether "message" is encrypted.
 */
package com.bytedance.sdk.openadsdk.api.plugin.cipher;

import android.text.TextUtils;

import com.bytedance.JProtect;

import java.security.SecureRandom;
import java.util.Random;

import org.json.JSONObject;

public class MessageCipher {

  @JProtect
  public static String encrypt(String plainText) {
        // Null or empty input is returned as is, with no prefix.
        if (TextUtils.isEmpty(plainText)) {
            return plainText;
        }
        String key = generateKey();
        String secretKey = swapHalves(key, 32);
        String iv = generateIv();
        String start = null;
        if (secretKey != null && iv != null) {
            start = AesCipher.encrypt(plainText, iv, secretKey);
        }
        // Layout: "3" + key + iv + cipher text
        StringBuilder sb = new StringBuilder();
        sb.append("3").append(key).append(iv).append(start);
        return sb.toString();
    }

  @JProtect
  public static JSONObject encryptToJson(JSONObject data) {
        // A null input yields an empty object; otherwise "cypher" is 3 for encrypted text and 0
        // when the plain JSON text is stored instead.
        JSONObject log = new JSONObject();
        if (data != null) {
            try {
                String event = data.toString();
                String message_str = MessageCipher.encrypt(event);
                if (!TextUtils.isEmpty(message_str)) {
                    log.put("message", message_str);
                    log.put("cypher", 3);
                } else {
                    log.put("message", data.toString());
                    log.put("cypher", 0);
                }
            } catch (Throwable e) {
                try {
                    log.put("message", data.toString());
                    log.put("cypher", 0);
                } catch (Throwable ignored) {

                }
            }
        }
        return log;
    }

    public static String decrypt(String s) {
        // Slices by position: index 0 is the marker, 1 to 32 the key, 33 to 48 the IV, 49 onward
        // the cipher text. Strings shorter than 49 characters are returned unchanged, and the
        // marker character is not checked.
        if (!TextUtils.isEmpty(s) && s.length() >= 49) {
            String secretKeyStr = swapHalves(s.substring(1, 33), 32);
            String iv2 = s.substring(33, 49);
            if (iv2 != null && secretKeyStr != null) {
                s = AesCipher.decrypt(s.substring(49), iv2, secretKeyStr);
            }
        }
        return s;
    }

    public static String generateKey() {
        String key = randomHex(16);
        if (key == null || key.length() != 32) {
            key = null;
        }
        return key;
    }

    /**
     * Returns null unless s has exactly the given length; for example "abcd" with length 4 gives
     * "cdab". Applying it twice restores the input, which is how decrypt recovers the secret from
     * the stored key.
     */
    public static String swapHalves(String s, int length) {
        if (s != null && s.length() == length) {
            int half = length / 2;
            return s.substring(half, length) + s.substring(0, half);
        }
        return null;
    }

    public static String generateIv() {
        String iv = randomHex(8);
        if (iv == null || iv.length() != 16) {
            iv = null;
        }
        return iv;
    }

    /**
     * getInstanceStrong can throw when no strong algorithm is configured, so the default
     * SecureRandom is used then.
     */
    private static SecureRandom newSecureRandom() {
        try {
            return SecureRandom.getInstanceStrong();
        } catch (Throwable ignored) {
            return new SecureRandom();
        }
    }

    /**
     * Returns null if generation or encoding throws; callers check the resulting length and treat
     * a mismatch as failure.
     */
    public static String randomHex(int numBytes) {
        Random secureRandom = newSecureRandom();
        try {
            byte[] randomBytes = new byte[numBytes];
            secureRandom.nextBytes(randomBytes);
            return HexCodec.encode(randomBytes);
        } catch (Exception e) {
        }
        return null;
    }
}
