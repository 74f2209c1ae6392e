/*
 * Holds fixed values for requests: a fallback channel name and an encryption key, plus one helper
 * that normalises the channel read from the manifest.
 */
package com.vellarex.ibd.base.model.config;

import android.text.TextUtils;

/**
 * The channel header and the key for the client-side encryption of phone numbers and passwords.
 */
public class ChannelConfig {

    /**
     * Channel sent when the manifest names none.
     */
    public static final String DEFAULT_CHANNEL = "official";

    /**
     * AES key (16 bytes, AES-128) used by AESUtils; the server decrypts with the same key.
     */
    public static final String AES_KEY = "VellarexBusAes16";

    /**
     * The channel header value for the UMENG_CHANNEL meta-data: the channel name itself, trimmed,
     * or DEFAULT_CHANNEL when there is none.
     */
    public static String getChannelCode(String channel) {
        // Example: " store " gives "store", while null, "" and "   " all give DEFAULT_CHANNEL; the
        // second check catches blank text that the first lets through.
        if (TextUtils.isEmpty(channel) || TextUtils.isEmpty(channel.trim())) {
            return DEFAULT_CHANNEL;
        }
        return channel.trim();
    }
}
