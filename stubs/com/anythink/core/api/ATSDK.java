package com.anythink.core.api;

/**
 * Stand-in for the TopOn SDK (an ad service, not rebuilt here): only what
 * com.norrinix's SDK checker reads, its version.
 */
public class ATSDK {

    public static String getSDKVersionName() {
        return "6.3.0";
    }
}
