package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import standin.ads.AdPlaceholder;

/**
 * Stand-in for the Pangle (CSJ) SDK (an ad service, not rebuilt here): init keeps the settings,
 * start answers on the main thread (success with an app id, else a failure), and the manager
 * makes the ad loaders.
 */
public class TTAdSdk {

    public static final TTAdManager MANAGER = new TTAdManager();

    private static TTAdConfig config;
    private static volatile boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static boolean init(Context context, TTAdConfig adConfig) {
        MANAGER.context = context.getApplicationContext();
        config = adConfig;
        return true;
    }

    /**
     * Any non-empty app id succeeds here and nothing reaches the ad service, unlike the real SDK,
     * whose start completes its own set-up before answering.
     */
    public static void start(Callback callback) {
        AdPlaceholder.post(() -> {
            if (config == null || TextUtils.isEmpty(config.getAppId())) {
                ready = false;
                callback.fail(4000, "app id is empty");
            } else {
                ready = true;
                callback.success();
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    /** Later settings (the personal-ads data) replace the given ones. */
    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config == null) {
            config = adConfig;
        } else if (adConfig != null && adConfig.getData() != null) {
            config.data = adConfig.getData();
        }
    }
}
