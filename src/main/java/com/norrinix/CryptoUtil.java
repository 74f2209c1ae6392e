/*
 * Symmetric byte-stream cipher helpers, plus hex and string conversions around them. On every
 * call, encrypt builds a fresh key box from the key with createKeyBox and XORs the data with the
 * generated keystream, so applying it twice with the same key restores the input. The public
 * helpers differ only in how they turn text into bytes beforehand and how they present the result.
 * Hex output is two lowercase digits per byte, and hex input is parsed one digit at a time.
 */
package com.norrinix;

import java.io.UnsupportedEncodingException;

public class CryptoUtil {
    public static String decryptHexString(String enString, String deKey) {
        if (enString == null || deKey == null) {
            return null;
        }
        // The decrypted bytes become a String with the platform default charset, not explicitly
        // UTF-8.
        return new String(encrypt(hexToBytes(enString), deKey));
    }

    public static String encryptBytesToString(byte[] source, String enKey) throws UnsupportedEncodingException {
        if (source == null || enKey == null) {
            return null;
        }
        return bytesToUtf8String(encrypt(source, enKey));
    }

    public static String encryptToHex(String source, String enKey) throws UnsupportedEncodingException {
        if (source == null || enKey == null) {
            return null;
        }
        // bytesToString widens each signed byte to a char (byte -1 becomes U+FFFF), and
        // stringToHex masks it back to the low 8 bits, so -1 ends up as "ff" and 10 as "0a".
        return stringToHex(bytesToString(encryptBytes(source, enKey)));
    }

    public static String stringToHex(String src) {
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < src.length(); i++) {
            // Only the low 8 bits of each char are kept, so characters above U+00FF lose their
            // high bits.
            String hex = Integer.toHexString(src.charAt(i) & 255);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }

    public static String bytesToString(byte[] ibuf) {
        StringBuffer sb = new StringBuffer(ibuf.length);
        for (int i = 0; i < ibuf.length; i++) {
            sb.append((char) ibuf[i]);
        }
        return sb.toString();
    }

    public static byte[] encryptBytes(String data, String enKey) {
        if (data == null || enKey == null) {
            return null;
        }
        try {
            return encrypt(data.getBytes("UTF-8"), enKey);
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    public static String stringToHexConcat(String str) {
        String hexString = "";
        for (int i = 0; i < str.length(); i++) {
            String byteHex = Integer.toHexString(str.charAt(i) & 255);
            if (byteHex.length() == 1) {
                byteHex = '0' + byteHex;
            }
            hexString += byteHex;
        }
        return hexString;
    }

    public static String bytesToUtf8String(byte[] bys) throws UnsupportedEncodingException {
        return new String(bys, "UTF-8");
    }

    public static byte hexPairToByte(byte b, byte c) {
        // Each argument is one ASCII hex digit decoded to 0..15, and the first becomes the high
        // nibble: 'f','f' gives 240 ^ 15 = 255, stored as byte -1. A non-hex digit makes
        // Byte.decode throw NumberFormatException.
        return (byte) ((Byte.decode("0x" + new String(new byte[]{b})).byteValue() << 4) ^ Byte.decode("0x" + new String(new byte[]{c})).byteValue());
    }

    public static byte[] hexToBytes(String hexstring) {
        // Integer division drops a trailing odd digit, so "abc" yields one byte from "ab".
        byte[] bytes = new byte[(hexstring.length() / 2)];
        byte[] utf8bytes = null;
        try {
            utf8bytes = hexstring.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = hexPairToByte(utf8bytes[i * 2], utf8bytes[(i * 2) + 1]);
        }
        return bytes;
    }

    // RC4 key scheduling; returns null for an empty key.
    public static byte[] createKeyBox(String s) {
        byte[] key = null;
        try {
            key = s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            key = s.getBytes();
        }
        byte[] keyBox = new byte[256];
        for (int i = 0; i < 256; i++) {
            keyBox[i] = (byte) i;
        }
        if (key == null || key.length == 0) {
            return null;
        }
        int j = 0;
        for (int i2 = 0; i2 < 256; i2++) {
            // Key scheduling: j accumulates the key byte (cycled by index modulo key length) and
            // the current box entry, then the entries at i2 and j2 are swapped.
            int j2 = ((key[i2 % key.length] & 255) + (keyBox[i2] & 255) + j) & 255;
            byte temp = keyBox[i2];
            keyBox[i2] = keyBox[j2];
            keyBox[j2] = temp;
            j = j2;
        }
        return keyBox;
    }

    // RC4 stream cipher; the same call encrypts and decrypts.
    public static byte[] encrypt(byte[] data, String key) {
        byte[] keyBox = createKeyBox(key);
        byte[] cipher = new byte[data.length];
        int j = 0;
        int x = 0;
        for (int i = 0; i < data.length; i++) {
            // x is advanced before use, so the first keystream byte comes from index 1; j and x
            // restart at zero on each call.
            x = (x + 1) & 255;
            j = ((keyBox[x] & 255) + j) & 255;
            byte temp2 = keyBox[x];
            keyBox[x] = keyBox[j];
            keyBox[j] = temp2;
            int t = ((keyBox[x] & 255) + (keyBox[j] & 255)) & 255;
            cipher[i] = (byte) (keyBox[t] ^ data[i]);
        }
        return cipher;
    }
}
