package com.kwad.sdk.api;

import android.content.Context;

/**
 * Stand-in for the Kuaishou ad SDK (an ad service, not rebuilt here): its version, its init and
 * start (answered at once), and the load manager whose requests KsPlaceholder fills.
 */
public class KsAdSDK {
    private static SdkConfig config;
    private static boolean personalRecommend = true;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    /** The version; type 1 the SDK's name for it, 2 the plain number. */
    public static String getSDKVersion(int type) {
        return type == 1 ? "ks-3.3.0" : "3.3.0";
    }

    public static String getSDKVersion() {
        return getSDKVersion(2);
    }

    public static String getAppId() {
        return config == null ? null : config.appId;
    }

    /** Keeps the config; an empty app id fails the init, else init (then start) succeed at once. */
    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        if (sdkConfig.initCallback != null) {
            if (sdkConfig.appId == null || sdkConfig.appId.isEmpty()) {
                sdkConfig.initCallback.onFail(KsPlaceholder.ERROR_EMPTY_ID, "app id is empty");
            } else {
                sdkConfig.initCallback.onSuccess();
            }
        }
        return true;
    }

    public static void start() {
        if (config != null && config.startCallback != null) {
            config.startCallback.onSuccess();
        }
    }

    public static void setPersonalRecommend(boolean on) {
        // The flag is only stored here, while the real SDK uses it to switch personalized ads on
        // or off.
        personalRecommend = on;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
