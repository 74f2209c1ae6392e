/*
 * Detects the ATSDK library through a lazily created singleton. initSource asks the library for
 * its version name and stores it as sourceName, and sets wrapperDevice only when that call
 * succeeds.
 */
package com.norrinix;

import com.anythink.core.api.ATSDK;

public class ToponSdkChecker extends WrapperAdSource {

    public static final String TAG = "ToponWrapperChecker";

    public static ToponSdkChecker instance;

    public static ToponSdkChecker getInstance() {
        if (instance == null) {
            instance = new ToponSdkChecker();
        }
        return instance;
    }

    @Override
    public void initSource() {
        try {
            sourceName = ATSDK.getSDKVersionName();
        } catch (Throwable e) {
            // Any Throwable, including a missing class, ends the method early, so wrapperDevice
            // keeps its earlier value.
            return;
        }
        wrapperDevice = true;
    }

    @Override
    public String getAdSourceName() {
        return "topon";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
