package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad SDK's settings (an ad service, not rebuilt here): only what
 * com.norrinix's Baidu checker reads, the SDK's version.
 */
public class AdSettings {

    public static String getSDKVersion() {
        return "9.3.0";
    }
}
