// Stand-in for the WindMill (ToBid) SDK's WMCustomSplashAdapter (see CustomAdapterState and CustomNetworks). A plain
// stand-in of the ad service.
package com.windmill.sdk.custom;

import android.app.Activity;
import android.view.ViewGroup;

import com.windmill.sdk.base.WMAdapterError;

import java.util.Map;

public abstract class WMCustomSplashAdapter extends CustomAdapterState {
    public abstract void loadAd(Activity activity, ViewGroup container, Map<String, Object> localExtra,
                                Map<String, Object> serverExtra);

    public abstract void showAd(Activity activity, ViewGroup container, Map<String, Object> serverExtra);

    public abstract boolean isReady();

    public abstract void destroyAd();

    public abstract void notifyBiddingResult(boolean win, String winnerPrice, Map<String, Object> referBidInfo);

    public void callSplashAdShow() {
        event("show");
        if (shown()) {
            waterfall.onShow();
        }
    }

    public void callSplashAdShowError(WMAdapterError error) {
        showError(error);
    }

    public void callSplashAdClick() {
        event("click");
        if (shown()) {
            waterfall.onClick();
        }
    }

    public void callSplashAdSkipped() {
        event("skip");
        if (shown()) {
            waterfall.onSkip();
        }
    }

    public void callSplashAdClosed() {
        event("close");
        if (shown()) {
            waterfall.onClose();
        }
    }
}
