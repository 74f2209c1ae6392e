/*
 * Adapts one TTNativeAd to the native-ad callback contract used by the loader. Rendering and
 * negative feedback are handed to the load listener's requester, which gets this adapter, the ad's
 * AdInfoCache and the listener's policy. Bidding results are forwarded to the SDK ad with prices
 * converted to doubles. Inherited shown and destroyed flags gate whether renderAdView yields a
 * view.
 */
package com.norrinix.wrapper;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.norrinix.AdInfoCache;
import com.norrinix.AppMiitCallback;
import com.norrinix.Preconditions;
import com.norrinix.ReaperLog;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;

import java.util.List;

public class NativeAdAdapter extends SimpleNativeAdCallBack {
    public final TtNativeAdLoadListener loadListener;
    public final AdInfoCache adInfo;
    public final TTNativeAd nativeAd;
    public final List adList;
    /**
     * Null is allowed; getAppMiitInfo hands it back as is.
     */
    public final AppMiitCallback miitCallback;

    public NativeAdAdapter(TtNativeAdLoadListener listener, AdInfoCache adInfo,
                           TTNativeAd tTNativeAd, List ads, AppMiitCallback miitCallback) {
        loadListener = listener;
        this.adInfo = adInfo;
        nativeAd = tTNativeAd;
        adList = ads;
        this.miitCallback = miitCallback;
    }

    @Override
    public ReaperAppMiitInfo getAppMiitInfo() {
        return miitCallback;
    }

    @Override
    public boolean isAdValidity() {
        // Uses the inherited overload with the fixed value 60.
        return isAdValidity(60);
    }

    @Override
    public synchronized boolean isNativeAdLoaded() {
        // Only the size of the list is read, so a list of 3 reports loaded for every adapter built
        // with it; null or empty reports not loaded.
        return adList != null && adList.size() > 0;
    }

    @Override
    public void negativeFeedback() {
        loadListener.adRequester.negativeFeedback(getAdView(), adInfo, nativeAd);
    }

    @Override
    public synchronized void releaseAd() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "releaseAd nothing");
        // Destroys the wrapped SDK ad while holding the instance lock.
        nativeAd.destroy();
    }

    @Override
    public View renderAdView(Context context, NativeViewBinder nativeViewBinder,
                             NativeAdRenderListener listener) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNativeAd renderAdView");
        // Null arguments fail here before any state check, even on an adapter that is already
        // destroyed.
        Preconditions.checkNotNull((Object) context, "context不能为null");
        Preconditions.checkNotNull(nativeViewBinder, "nativeViewBinder不能为null");
        // A destroyed or already-shown ad yields null instead of a view, and callers must check
        // for it.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(),
                    "requestNativeAd renderAdView isDestroyed return null");
            return null;
        }
        if (isAdShown) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(),
                    "requestNativeAd renderAdView isAdShown return null");
            return null;
        }

        // Passing this adapter lets the requester call back into the same object whose adInfo it
        // receives.
        View view = loadListener.adRequester.inflateNativeAdView(context, nativeAd, loadListener.policy, adInfo, nativeViewBinder, this, listener);

        return view;
    }

    @Override
    public synchronized void resumeVideo() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "resumeVideo nothing");
    }

    @Override
    public void sendLossNotification(AdInfoCache winInfo, int lossEcpm, int reason, String adnId) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendLossNotification. price: "
                + lossEcpm + ", reason: " + reason + ", adnId: " + adnId);
        // The price is widened to double and the reason code becomes decimal text, e.g. 80 and 1
        // give loss(80.0, "1", null).
        nativeAd.loss((double) lossEcpm, String.valueOf(reason), null);
    }

    @Override
    public void sendWinNotification(int highestLossPrice, int secondPrice, String secondDsp, int secondBidType, int secondContentType) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendWinNotification. price: "
                + highestLossPrice + ", secondPrice: " + secondPrice);
        // The price must be set before win is called, e.g. 500 and 420 give setPrice(500.0) then
        // win(420.0).
        nativeAd.setPrice((double) highestLossPrice);
        nativeAd.win((double) secondPrice);
    }

}
