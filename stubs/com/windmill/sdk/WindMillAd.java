// Stand-in for the WindMill (ToBid) SDK's entry point WindMillAd. A plain stand-in of the ad
// service: startWithAppId records the app id, options and network list and tells the network
// listener about each listed network (before + success; Baidu, adn 21, gets a BDAdConfig.Builder
// to add its extra params to), and fetches the ad config's custom networks (CustomNetworks). Ad requests are filled by placeholders
// whether or not the SDK was started (see PlaceholderAds).
package com.windmill.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.windmill.sdk.custom.CustomNetworks;

import java.util.LinkedHashMap;
import java.util.Map;

public class WindMillAd {
    private static final String TAG = "WindMill";
    private static final int ADN_BAIDU = 21;
    private static final WindMillAd INSTANCE = new WindMillAd();

    boolean debug;
    private WMNetworkInitListener networkInitListener;
    private WMNetworkConfig networkConfig;
    private Context appContext;
    private String appId;
    private WMAdConfig adConfig;
    /** Started networks: adn id -> the config object handed to onNetworkInitBefore. */
    private final Map<Integer, Object> startedNetworks = new LinkedHashMap<>();

    private WindMillAd() {
    }

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    public void setDebugEnable(boolean debug) {
        this.debug = debug;
    }

    public void setNetworkInitListener(WMNetworkInitListener listener) {
        this.networkInitListener = listener;
    }

    public void setInitNetworkConfig(WMNetworkConfig config) {
        this.networkConfig = config;
    }

    public synchronized void startWithAppId(Context context, String appId, WMAdConfig config) {
        if (context == null || TextUtils.isEmpty(appId)) {
            Log.w(TAG, "startWithAppId: no context or app id, not started");
            return;
        }
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        // The controller's privacy answers are only stored; nothing here asks them.
        this.adConfig = config;
        if (debug) {
            Log.d(TAG, "startWithAppId " + appId);
        }
        CustomNetworks.fetch(appContext, appId);
        if (networkConfig == null) {
            return;
        }
        // Each listed network is reported as started at once, on the caller's thread; no network
        // SDK is initialised, and onNetworkInitFailed is never called.
        for (WMAdnInitConfig adn : networkConfig.initConfigs()) {
            Object adnConfig = adn.adnId() == ADN_BAIDU ? new BDAdConfig.Builder() : adn;
            WMNetworkInitListener listener = networkInitListener;
            if (listener != null) {
                listener.onNetworkInitBefore(adn.adnId(), adnConfig);
            }
            startedNetworks.put(adn.adnId(), adnConfig);
            if (debug) {
                Log.d(TAG, "network started: " + adn);
            }
            if (listener != null) {
                listener.onNetworkInitSuccess(adn.adnId());
            }
        }
    }
}
