/*
 * A lazily created singleton source wrapper: initSource probes the ad SDK by asking for its
 * version, and checkSource verifies a file provider registered under the app's package name plus a
 * fixed suffix.
 */
package com.norrinix;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;

/**
 * Checks the Baidu ad SDK: whether the app holds it (its version) and its file provider, which
 * the SDK's app downloads need.
 */
public class BaiduManager extends WrapperAdSource {

    public static final String TAG = "BaiduManager";

    public static BaiduManager instance;

    public static BaiduManager getInstance() {
        if (instance == null) {
            instance = new BaiduManager();
        }
        return instance;
    }

    @Override
    public void initSource() {
        try {
            sourceName = AdSettings.getSDKVersion();
        } catch (Throwable t) {
            // Reached on any Throwable, including linkage errors when the SDK class is absent, so
            // sourceName keeps its previous value and start-up continues.
            ReaperLog.debugWithTag(TAG, "Baidu SDK not found: " + t);
        }
    }

    @Override
    public String getAdSourceName() {
        return "baidu_sdk";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void checkSource(Context context, ErrorDetail error) {
        checkFileProvider(context, FILE_PROVIDER_CLASS, context.getPackageName() + ".bd.provider", error);
    }
}
