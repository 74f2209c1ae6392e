package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) SDK (an ad service, not rebuilt here): only what
 * com.norrinix's SDK checker reads, its version.
 */
public class TTAdSdk {

    public static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
