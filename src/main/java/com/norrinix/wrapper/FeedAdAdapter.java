/*
 * Wraps one TTFeedAd as a native-ad callback, so callers can render it, send negative feedback,
 * release it and report bidding outcomes. Rendering and feedback go to the load listener's
 * requester, along with this adapter, the ad's AdInfoCache and the listener's policy. Win and loss
 * prices go straight to the SDK ad as doubles. The inherited shown and destroyed state decides
 * whether renderAdView produces a view.
 */
package com.norrinix.wrapper;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.norrinix.AdInfoCache;
import com.norrinix.AppMiitCallback;
import com.norrinix.Preconditions;
import com.norrinix.ReaperLog;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;

import java.util.List;

public class FeedAdAdapter extends SimpleNativeAdCallBack {
    public final TtFeedAdLoadListener loadListener;
    public final AdInfoCache adInfo;
    public final TTFeedAd feedAd;
    public final List adList;
    /**
     * May be null; getAppMiitInfo returns it unchanged.
     */
    public final AppMiitCallback miitCallback;

    public FeedAdAdapter(TtFeedAdLoadListener listener, AdInfoCache adInfo,
                         TTFeedAd tTNativeAd, List ads, AppMiitCallback miitCallback) {
        loadListener = listener;
        this.adInfo = adInfo;
        feedAd = tTNativeAd;
        adList = ads;
        this.miitCallback = miitCallback;
    }

    @Override
    public ReaperAppMiitInfo getAppMiitInfo() {
        return miitCallback;
    }

    @Override
    public boolean isAdValidity() {
        // Delegates to the inherited overload with a fixed argument of 60.
        return isAdValidity(60);
    }

    @Override
    public synchronized boolean isNativeAdLoaded() {
        // Any non-empty list gives true, whichever element this adapter wraps; a null or empty
        // list gives false.
        return adList != null && adList.size() > 0;
    }

    @Override
    public void negativeFeedback() {
        loadListener.adRequester.negativeFeedback(getAdView(), adInfo, feedAd);
    }

    @Override
    public synchronized void releaseAd() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "releaseAd nothing");
        // Frees the wrapped SDK ad under the instance lock.
        feedAd.destroy();
    }

    @Override
    public View renderAdView(Context context, NativeViewBinder nativeViewBinder,
                             NativeAdRenderListener listener) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestFeedAd renderAdView");
        // These checks run before the destroyed and shown checks, so a null context or binder
        // fails even on a spent adapter.
        Preconditions.checkNotNull((Object) context, "context不能为null");
        Preconditions.checkNotNull(nativeViewBinder, "nativeViewBinder不能为null");
        // Callers must handle a null result once the ad is destroyed or already shown.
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

        // This adapter is passed as the callback, so the requester reports back to the object that
        // owns adInfo.
        View view = loadListener.adRequester.inflateNativeAdView(context, feedAd, loadListener.policy, adInfo, nativeViewBinder, this, listener);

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
        // The int price is widened and the reason is sent as text, e.g. 150 and 2 become
        // loss(150.0, "2", null).
        feedAd.loss((double) lossEcpm, String.valueOf(reason), null);
    }

    @Override
    public void sendWinNotification(int highestLossPrice, int secondPrice, String secondDsp, int secondBidType, int secondContentType) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendWinNotification. price: "
                + highestLossPrice + ", secondPrice: " + secondPrice);
        // The price is set before the win is reported, e.g. 300 and 250 give setPrice(300.0) then
        // win(250.0).
        feedAd.setPrice((double) highestLossPrice);
        feedAd.win((double) secondPrice);
    }
}
