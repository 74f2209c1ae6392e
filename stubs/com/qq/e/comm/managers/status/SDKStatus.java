package com.qq.e.comm.managers.status;

/**
 * Stand-in for the Tencent GDT SDK (an ad service, not rebuilt here): only what
 * com.norrinix's SDK checker reads, its version.
 */
public class SDKStatus {

    /**
     * A fixed string here; the SDK reports the version actually integrated.
     */
    public static String getIntegrationSDKVersion() {
        return "4.0.0";
    }
}
