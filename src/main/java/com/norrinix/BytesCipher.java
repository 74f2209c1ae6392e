/*
 * Implements Cipher with one key shared by all four methods. The string methods convert text with
 * the platform default charset and unwrapped Base64, and the byte methods never change the length.
 */
package com.norrinix;

import android.util.Base64;

/**
 * The report body's cipher: each byte XORed with the key's bytes in turn (the same call undoes
 * it); the string forms are Base64 of the bytes.
 */
public class BytesCipher implements Cipher {

    public final byte[] key;

    public BytesCipher(byte[] key) {
        this.key = key;
    }

    @Override
    public String encryptString(String text) {
        return Base64.encodeToString(encryptBytes(text.getBytes()), Base64.NO_WRAP);
    }

    @Override
    public byte[] encryptBytes(byte[] bytes) {
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Key bytes repeat cyclically: with a 3-byte key, input index 4 uses key[1] (4 % 3).
            out[i] = key.length == 0 ? bytes[i] : (byte) (bytes[i] ^ key[i % key.length]);
        }
        return out;
    }

    @Override
    public String decryptString(String text) {
        return new String(decryptBytes(Base64.decode(text, Base64.NO_WRAP)));
    }

    @Override
    public byte[] decryptBytes(byte[] bytes) {
        return encryptBytes(bytes);
    }
}
