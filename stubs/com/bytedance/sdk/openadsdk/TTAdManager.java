package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) SDK's manager (an ad service, not rebuilt here): only what
 * com.norrinix's SDK checker reads, its version.
 */
public class TTAdManager {

    public String getSDKVersion() {
        return "5.0.0";
    }
}
