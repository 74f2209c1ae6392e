// Stand-in for the WindMill (ToBid) SDK's WMCustomBannerAdapter (see CustomAdapterState and CustomNetworks). A plain
// stand-in of the ad service.
package com.windmill.sdk.custom;

import android.app.Activity;
import android.view.View;

import java.util.Map;

public abstract class WMCustomBannerAdapter extends CustomAdapterState {
    public abstract void loadAd(Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract View getBannerView();

    public abstract boolean isReady();

    public abstract void destroyAd();

    public abstract void notifyBiddingResult(boolean win, String winnerPrice, Map<String, Object> referBidInfo);

    public void callBannerAdShow() {
        event("show");
        if (shown()) {
            waterfall.onShow();
        }
    }

    public void callBannerAdClick() {
        event("click");
        if (shown()) {
            waterfall.onClick();
        }
    }

    public void callBannerAdClosed() {
        event("close");
        if (shown()) {
            waterfall.onClose();
        }
    }
}
