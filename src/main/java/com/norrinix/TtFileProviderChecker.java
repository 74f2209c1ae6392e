/*
 * An ad source wrapper for the CSJ SDK. initSource records the SDK's version as sourceName, and
 * checkSource checks for a file provider whose authority is built from the app's package name.
 */
package com.norrinix;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Checks the Pangle (CSJ) SDK: whether the app holds it (its version) and its file provider,
 * which the SDK's app downloads need.
 */
public class TtFileProviderChecker extends WrapperAdSource {

    public static final String TAG = "TtFileProviderChecker";

    public static TtFileProviderChecker instance;

    public static TtFileProviderChecker getInstance() {
        if (instance == null) {
            instance = new TtFileProviderChecker();
        }
        return instance;
    }

    @Override
    public void initSource() {
        try {
            // If the SDK's classes can't be loaded, the Throwable is caught and only logged, so
            // sourceName keeps its previous value.
            sourceName = TTAdSdk.getAdManager().getSDKVersion();
        } catch (Throwable t) {
            ReaperLog.debugWithTag(TAG, "CSJ SDK not found: " + t);
        }
    }

    @Override
    public String getAdSourceName() {
        return "chuanshanjia";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void checkSource(Context context, ErrorDetail error) {
        // The expected authority is the package name plus ".TTFileProvider", for example
        // "com.example.app.TTFileProvider".
        checkFileProvider(context, FILE_PROVIDER_CLASS, context.getPackageName() + ".TTFileProvider", error);
    }
}
