/*
 * Two static string helpers with no shared state.
 */
package com.norrinix;

import java.security.MessageDigest;

/**
 * Values put into report URLs and file names: normalize gives "" for null and trims, md5 gives the
 * lower-case hex digest ("" when the input is empty).
 */
public class TextNormalizer {

    public static String normalize(String value) {
        return value == null ? "" : value.trim();
    }

    public static String md5(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff turns each signed byte into 0 to 255, so -1 prints as "ff",
                // and the 16 digest bytes give 32 hex characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
