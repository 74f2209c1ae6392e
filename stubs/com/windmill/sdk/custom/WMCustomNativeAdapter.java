// Stand-in for the WindMill (ToBid) SDK's WMCustomNativeAdapter (see CustomAdapterState). A plain
// stand-in of the ad service.
package com.windmill.sdk.custom;

import android.content.Context;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class WMCustomNativeAdapter extends CustomAdapterState {
    private final List<WMNativeAdData> loadedAds = new ArrayList<>();
    private final AdInfo adInfo = new AdInfo(null, "custom native");

    public abstract void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract List<WMNativeAdData> getNativeAdDataList();

    public abstract boolean isReady();

    public abstract void destroyAd();

    public abstract void notifyBiddingResult(boolean win, String winnerPrice, Map<String, Object> referBidInfo);

    public void callLoadSuccess(List<WMNativeAdData> ads) {
        loadedAds.clear();
        if (ads != null) {
            loadedAds.addAll(ads);
        }
        callLoadSuccess();
    }

    public void callNativeAdShow(WMNativeAdData ad) {
        event("show");
    }

    public void callNativeAdShowError(WMNativeAdData ad, WMAdapterError error) {
        showError(error);
    }

    public void callNativeAdClick(WMNativeAdData ad) {
        event("click");
    }

    public AdInfo getAdInFo() {
        return adInfo;
    }

    public int getChannelId() {
        return channelId;
    }
}
