package com.huawei.hms.ads;

/**
 * Stand-in for the Huawei ads SDK (an ad service, not rebuilt here): only what
 * com.norrinix's SDK checker reads, its version.
 */
public class HwAds {

    public static String getSDKVersion() {
        return "13.4.0";
    }
}
