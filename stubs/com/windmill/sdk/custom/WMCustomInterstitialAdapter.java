// Stand-in for the WindMill (ToBid) SDK's WMCustomInterstitialAdapter (see CustomAdapterState and CustomNetworks). A
// plain stand-in of the ad service.
package com.windmill.sdk.custom;

import android.app.Activity;

import com.windmill.sdk.base.WMAdapterError;

import java.util.HashMap;
import java.util.Map;

public abstract class WMCustomInterstitialAdapter extends CustomAdapterState {
    public abstract void loadAd(Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract void showAd(Activity activity, HashMap<String, String> localExtra, Map<String, Object> serverExtra);

    public abstract boolean isReady();

    public abstract void destroyAd();

    public abstract void notifyBiddingResult(boolean win, String winnerPrice, Map<String, Object> referBidInfo);

    public void callVideoAdShow() {
        event("show");
        if (shown()) {
            waterfall.onShow();
        }
    }

    public void callVideoAdPlayError(WMAdapterError error) {
        showError(error);
    }

    public void callVideoAdClick() {
        event("click");
        if (shown()) {
            waterfall.onClick();
        }
    }

    public void callVideoAdClosed() {
        event("close");
        if (shown()) {
            waterfall.onClose();
        }
    }
}
