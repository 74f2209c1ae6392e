package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) SDK's load kinds (an ad service, not rebuilt here). */
public enum TTAdLoadType {
    LOAD, PRELOAD
}
