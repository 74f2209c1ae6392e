package com.meishu.sdk.core;

import android.content.Context;

/**
 * Stand-in for the Meishu ad SDK (an ad service, not rebuilt here): its version, which
 * com.norrinix's SDK checker reads, and init, which keeps the app's config (the placeholder ads
 * need nothing from it).
 */
public class AdSdk {
    private static MSAdConfig config;

    public static String getVersionName() {
        return "2.6.0";
    }

    public static void init(Context context, MSAdConfig adConfig) {
        config = adConfig;
    }
}
