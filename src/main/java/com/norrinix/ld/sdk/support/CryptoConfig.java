/*
 * Holds the algorithm, transformation and charset names that CryptoUtils uses, plus a permission
 * suffix string.
 */
package com.norrinix.ld.sdk.support;

public final class CryptoConfig {
    public static String sCipherTransform = "AES/CBC/PKCS7Padding";
    public static String sCharsetName = "UTF-8";
    public static String sKeyAlgorithm = "AES";
    public static String sHashAlgorithm = "SHA-256";
    public static String messagePermission = ".permission.LDSDK_MESSAGE";
}
