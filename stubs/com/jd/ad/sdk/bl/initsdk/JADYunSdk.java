package com.jd.ad.sdk.bl.initsdk;

/**
 * Stand-in for the JD ad SDK (an ad service, not rebuilt here): only what
 * com.norrinix's SDK checker reads, its version.
 */
public class JADYunSdk {

    public static String getSDKVersion() {
        return "2.4.0";
    }
}
