// Stand-in for the Octopus ad SDK's entry point (an ad service: no network is contacted). init
// records the app id and the privacy controller; ad requests are filled by OctopusPlaceholder.
package com.octopus.ad;

import android.content.Context;

public final class Octopus {
    private static String appId;
    private static OctopusAdSdkController controller;
    private static boolean downloadDirect;
    private static boolean limitPersonalAds;
    private static int timeoutMillis;

    private Octopus() {
    }

    public static void init(Context context, String id, OctopusAdSdkController adSdkController) {
        appId = id;
        controller = adSdkController;
    }

    public static String getSdkVersion() {
        return "standin-1.0";
    }

    public static void setIsDownloadDirect(boolean direct) {
        downloadDirect = direct;
    }

    public static void setLimitPersonalAds(boolean limit) {
        limitPersonalAds = limit;
    }

    public static void setTimeout(int millis) {
        timeoutMillis = millis;
    }

    static boolean isInited() {
        return appId != null;
    }
}
