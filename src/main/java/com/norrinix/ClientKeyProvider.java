/*
 * Holds the SDK client's fixed key name and value as constants, exposed through static getters;
 * nothing here changes at runtime.
 */
package com.norrinix;

/**
 * The SDK client's key: its name goes with each report ("kc"), its value salts the report key.
 */
public class ClientKeyProvider {

    public static final String KEY = "reaper_android";
    public static final String VALUE = "reaper";

    public static String getKey() {
        return KEY;
    }

    public static String getValue() {
        return VALUE;
    }
}
