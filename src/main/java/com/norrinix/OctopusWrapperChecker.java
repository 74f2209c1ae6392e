/*
 * Detects the octopus ad SDK by asking it for its SDK version. On success it stores the version in
 * sourceName and sets wrapperDevice.
 */
package com.norrinix;

import com.octopus.ad.Octopus;

public class OctopusWrapperChecker extends WrapperAdSource {
    public static final String TAG = "OctopusWrapperChecker";
    public static OctopusWrapperChecker instance;
    public static OctopusWrapperChecker getInstance() {
        if (null == instance) {
            instance = new OctopusWrapperChecker();
        }
        return instance;
    }

    @Override
    public void initSource() {
        try {
            sourceName = Octopus.getSdkVersion();
        } catch (Throwable e) {
            return;
        }
        wrapperDevice = true;
    }

    @Override
    public String getAdSourceName() {
        return "octopus";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
