package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle (CSJ) SDK's manager (an ad service, not rebuilt here): its version, and
 * the ad loaders.
 */
public class TTAdManager {

    Context context;

    /**
     * Fixed here; Pangle reports its own.
     */
    public String getSDKVersion() {
        return "5.0.0";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context != null ? context : this.context);
    }
}
