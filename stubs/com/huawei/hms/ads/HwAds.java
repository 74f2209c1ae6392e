package com.huawei.hms.ads;

import android.content.Context;

/**
 * Stand-in for the Huawei ads SDK (an ad service, not rebuilt here): its version, which
 * com.norrinix's SDK checker reads, its init and the app-wide request options it keeps.
 */
public class HwAds {
    private static RequestOptions requestOptions = new RequestOptions(0);

    public static String getSDKVersion() {
        return "13.4.0";
    }

    /**
     * Does nothing here, unlike the SDK, which initialises itself.
     */
    public static void init(Context context) {
    }

    public static RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public static void setRequestOptions(RequestOptions options) {
        requestOptions = options;
    }
}
