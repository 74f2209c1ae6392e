/*
 * Builds a BytesCipher from the key string's bytes in the default charset; create only delegates
 * to createCipher.
 */
package com.norrinix;

/**
 * 构建加密工具类
 */
public class CipherFactory {

    public static Cipher createCipher(String key) {
        return new BytesCipher(key.getBytes());
    }

    public static Cipher create(String key) {
        return createCipher(key);
    }
}
