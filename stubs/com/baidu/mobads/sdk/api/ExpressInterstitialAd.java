// Stand-in for the Baidu ad SDK's express interstitial (an ad service, not rebuilt here). load()
// follows BaiduPlaceholder's fill rule (onADLoaded and onAdCacheSuccess; onAdFailed for an empty
// id, onNoAd for no fill); show(activity) opens a dialog holding the placeholder ("百度 插屏") and a
// "关闭" label and reports onADExposed; a tap on the placeholder reports onAdClick; the label (or
// back) closes it and reports onAdClose once.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;

import standin.ads.AdPlaceholder;

public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean closed;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here; the real SDK sends these parameters with the ad request.
     */
    public void setRequestParameters(RequestParameters parameters) {
    }

    /**
     * Ignored here, unlike the real SDK.
     */
    public void setDialogFrame(boolean dialogFrame) {
    }

    public void load() {
        BaiduPlaceholder.load(adPlaceId, () -> {
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        }, error -> {
            if (error == BaiduPlaceholder.ERROR_EMPTY_ID) {
                listener.onAdFailed(error, BaiduPlaceholder.errorMessage(adPlaceId));
            } else {
                listener.onNoAd(error, BaiduPlaceholder.errorMessage(adPlaceId));
            }
        });
    }

    public boolean isReady() {
        return loaded && !shown;
    }

    /**
     * A fixed placeholder price, not a price the ad service quoted.
     */
    public String getECPMLevel() {
        return loaded ? BaiduPlaceholder.PRICE : "";
    }

    public void biddingSuccess(LinkedHashMap<String, Object> map, BiddingListener listener) {
        BaiduPlaceholder.answer(map, listener);
    }

    public void biddingFail(LinkedHashMap<String, Object> map, BiddingListener listener) {
        BaiduPlaceholder.answer(map, listener);
    }

    public void show(Activity activity) {
        if (!isReady() || activity == null) {
            return;
        }
        shown = true;
        AdPlaceholder.showDialog(activity, BaiduPlaceholder.creative(activity, "插屏", 0xFF3949AB), "关闭",
                () -> {
                    if (!closed) {
                        listener.onAdClick();
                    }
                },
                () -> {
                    if (!closed) {
                        closed = true;
                        listener.onAdClose();
                    }
                });
        listener.onADExposed();
    }
}
