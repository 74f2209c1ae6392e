package com.meishu.sdk.core;

/**
 * Stand-in for the Meishu ad SDK (an ad service, not rebuilt here): only what
 * com.norrinix's SDK checker reads, its version.
 */
public class AdSdk {

    public static String getVersionName() {
        return "2.6.0";
    }
}
