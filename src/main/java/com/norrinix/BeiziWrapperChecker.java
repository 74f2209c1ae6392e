/*
 * Reports whether the BeiZis SDK is present by reading its version in initSource, and supplies the
 * WrapperAdSource base with a source name and log tag through a lazily created singleton.
 */
package com.norrinix;

import com.beizi.fusion.BeiZis;

/**
 * 检测 BeiZis SDK 是否接入并读取其版本号
 */
public class BeiziWrapperChecker extends WrapperAdSource {

    public static final String TAG = "BeiziWrapperChecker";

    public static BeiziWrapperChecker instance;

    public static BeiziWrapperChecker getInstance() {
        if (instance == null) {
            instance = new BeiziWrapperChecker();
        }
        return instance;
    }

    @Override
    public String getAdSourceName() {
        return "beizi";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initSource() {
        // If reading the version throws anything, for example when the SDK is not linked, the
        // method returns before wrapperDevice is set, so it becomes true only after a successful
        // read.
        try {
            this.sourceName = BeiZis.getSdkVersion();
        } catch (Throwable e) {
            return;
        }
        this.wrapperDevice = true;
    }

}
