/*
 * Supplies the app key and its secret, picking the beta pair when SdkBuildConfig.DEBUG is true and
 * the release pair otherwise.
 */
package com.norrinix;

/**
 * 通过 {@link #getKey()} 和 {@link #getValue()} 获得 key/value 对
 */
public class KeyConfig {
    public static final String TAG = "KeyConfig";
    public static final String KEY_PREFIX = "YOUR_APP_KEY";
    public static final String BETA_SUFFIX = "-beta";
    public static final String RELEASE_VALUE = "YOUR_RELEASE_APP_SECRET";
    public static final String BETA_VALUE = "YOUR_BETA_APP_SECRET";

    public static String getKey() {
        // In debug builds the key gets the -beta suffix, so the key and the value stay matched to
        // the same build type.
        String key = SdkBuildConfig.DEBUG ? KEY_PREFIX + BETA_SUFFIX : KEY_PREFIX;
        ReaperLog.debugWithTag(TAG, "key: " + key);
        return key;
    }

    public static String getValue() {
        String value = SdkBuildConfig.DEBUG ? BETA_VALUE : RELEASE_VALUE;
        // The secret itself is not logged.
        ReaperLog.debugWithTag(TAG, "value: [***]");
        return value;
    }
}
