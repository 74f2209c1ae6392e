/*
 * Reports the version of the imported AdSdk as a WrapperAdSource named "meishu", through a single
 * lazily created instance.
 */
package com.norrinix;

import com.meishu.sdk.core.AdSdk;

/**
 * 美数sdk版本获取
 */
public class MeishuSdkChecker extends WrapperAdSource {

    public static final String TAG = "MSWrapperChecker";
    public static MeishuSdkChecker instance;

    public static MeishuSdkChecker getInstance() {
        if (null == instance) {
            instance = new MeishuSdkChecker();
        }
        return instance;
    }

    @Override
    public void initSource() {
        try {
            // Catching Throwable also covers errors such as NoClassDefFoundError when the SDK is
            // absent at runtime; on any failure sourceName and wrapperDevice stay unchanged.
            sourceName = AdSdk.getVersionName();
            wrapperDevice = true;
        } catch (Throwable e) {
            // 获取版本失败时不做标记
        }
    }

    @Override
    public String getAdSourceName() {
        return "meishu";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
