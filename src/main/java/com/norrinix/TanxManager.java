/*
 * Detects whether the Tanx SDK is present. It reads the SDK version and only then sets
 * wrapperDevice, so that flag is set only when the SDK class could be loaded.
 */
package com.norrinix;

import com.alimm.tanx.core.SdkConstant;

/**
 * Tanx sdk 的接入检查类
 */
public class TanxManager extends WrapperAdSource {
    public static final String TAG = "TanxWrapperChecker";
    public static TanxManager sInstance;

    /**
     * Creates the single instance on first call and returns the same one afterwards.
     */
    public static TanxManager getInstance() {
        if (sInstance == null) {
            sInstance = new TanxManager();
        }
        return sInstance;
    }

    @Override
    public String getAdSourceName() {
        return "tanx_sdk";
    }

    @Override
    public void initSource() {
        try {
            // Throwable is caught because a missing SDK class shows up as a linkage error, not as
            // an Exception.
            sourceName = SdkConstant.getSdkVersion();
        } catch (Throwable e) {
            // Returns before wrapperDevice is set, so a missing SDK leaves the flag at its default
            // value.
            return;
        }
        wrapperDevice = true;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
