package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK (an ad service, not rebuilt here): only what
 * com.norrinix's SDK checker reads, its version.
 */
public class KsAdSDK {

    /** The version; type 1 the SDK's name for it, 2 the plain number. */
    public static String getSDKVersion(int type) {
        return type == 1 ? "ks-3.3.0" : "3.3.0";
    }
}
