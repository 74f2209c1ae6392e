// Stand-in for the WindMill (ToBid) SDK's WMCustomAdapterProxy: a custom network's start-up
// (CustomNetworks creates and initialises one per network). A plain stand-in of the ad service.
package com.windmill.sdk.custom;

import android.content.Context;

import com.windmill.sdk.PlaceholderAds;

import java.util.Map;

public abstract class WMCustomAdapterProxy {
    private boolean initialized;

    public abstract void initializeADN(Context context, Map<String, Object> serverExtra);

    public abstract String getNetworkSdkVersion();

    public abstract int baseOnToBidCustomAdapterVersion();

    public abstract void notifyPrivacyStatusChange();

    public void callInitSuccess() {
        initialized = true;
        PlaceholderAds.log(getClass().getName() + ": init success");
    }

    boolean isInitialized() {
        return initialized;
    }

    public void callInitFail(int code, String message) {
        initialized = false;
        PlaceholderAds.log(getClass().getName() + ": init fail " + code + " " + message);
    }
}
