/*
 * Detects the wrapped ad SDK by asking JADYunSdk for its version, and reports itself under the
 * source name "jd" through one lazily created instance.
 */
package com.norrinix;

import com.jd.ad.sdk.bl.initsdk.JADYunSdk;

public class JdWrapperChecker extends WrapperAdSource {
    public static final String TAG = "JDWrapperChecker";

    public static JdWrapperChecker instance;

    public static JdWrapperChecker getInstance() {
        if (instance == null) {
            instance = new JdWrapperChecker();
        }
        return instance;
    }

    @Override
    public void initSource() {
        // Catching Throwable also covers linkage errors such as NoClassDefFoundError; on any
        // failure wrapperDevice is left unchanged.
        try {
            sourceName = JADYunSdk.getSDKVersion();
        } catch (Throwable t) {
            return;
        }
        wrapperDevice = true;
    }

    @Override
    public String getAdSourceName() {
        return "jd";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
