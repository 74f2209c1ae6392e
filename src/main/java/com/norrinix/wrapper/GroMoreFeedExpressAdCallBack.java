/*
 * Exposes one GroMore feed ad through the express-ad interface. getExpressAdView hands out the SDK
 * view and records an app display, renderView asks the SDK to render, and releaseAd detaches the
 * view and destroys the ad. Every method that uses the view or renders first checks isDestroyed.
 * The bidding notifications do not check it and forward straight to the SDK, with int prices
 * widened to double. Dislike handling registers a DislikeCallbackImpl built from this wrapper and
 * the caller's listener.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.OnDislikeListener;

/**
 * Adapts one GroMore feed ad to the express callback. Each instance wraps exactly one TTFeedAd and
 * the request info created for it.
 */
public class GroMoreFeedExpressAdCallBack extends NativeExpressAdCallBack {
    /**
     * Leads to the requester, whose wrapper supplies the app context for display tracking.
     */
    public final FeedAdLoadListener feedListener;
    /**
     * Public ad info returned by getAdInfo and the source of getUUID.
     */
    public final AdInfoBase adInfo;
    public final TTFeedAd feedAd;
    /**
     * Request-side info used to build a new ReaperAdParams for every display event.
     */
    public final AdInfoCache requestInfo;

    public GroMoreFeedExpressAdCallBack(FeedAdLoadListener feedListener, AdInfoBase adInfo, TTFeedAd feedAd,
            AdInfoCache requestInfo) {
        this.feedListener = feedListener;
        this.adInfo = adInfo;
        this.feedAd = feedAd;
        this.requestInfo = requestInfo;
    }

    @Override
    public AdInfoBase getAdInfo() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack" +
                ".getAdInfo");
        return adInfo;
    }

    @Override
    public View getExpressAdView() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack" +
                ".getExpressAdView");
        // Once destroyed, no view is handed out and no display is tracked, so callers get null.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack" +
                    ".getExpressAdView isDestroyed, return null.");
            return null;
        }
        // Every successful call records an app display event, so calling this repeatedly records
        // it repeatedly.
        EventTracker.getInstance().trackAppAdDisplay(feedListener.requester.wrapper.appContext,
                new ReaperAdParams(requestInfo));
        return feedAd.getAdView();
    }

    @Override
    public String getUUID() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack" +
                ".getUUID");
        return adInfo.getUuid();
    }

    @Override
    public boolean isAdValidity() {
        // Delegates to the inherited check with the fixed argument 60.
        return isAdValidity(60);
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack" +
                ".releaseAd");
        // A destroyed wrapper skips both the view removal and the call to feedAd.destroy.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack" +
                    ".releaseAd isDestroyed ignore");
            return;
        }
        // The view is detached from its parent before the ad is destroyed, so the container no
        // longer holds it. A parent that is not a ViewGroup is left alone.
        View adView = feedAd.getAdView();
        if (null != adView) {
            ViewParent viewParent = adView.getParent();
            if (viewParent instanceof ViewGroup) {
                ViewGroup adContainer = (ViewGroup) viewParent;
                adContainer.removeView(adView);
            }
        }
        feedAd.destroy();
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack" +
                ".renderView");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack" +
                    ".render isDestroyed ignore");
            return;
        }
        feedAd.render();
    }

    @Override
    public void sendLossNotification(AdInfoCache requestInfo, int winEcpmCent, int reason,
            String adNetwork) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "sendLossNotification. price: " + winEcpmCent +
                ", reason: " + reason + ", adnId: " + adNetwork);
        // The reason code is passed as its decimal string and the third argument is always null.
        // adNetwork is only logged.
        feedAd.loss((double) winEcpmCent, String.valueOf(reason), null);
    }

    @Override
    public void sendWinNotification(int winEcpm, int secondEcpm, String adNetwork,
            int winnerADN, int winnerECPM) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "sendWinNotification. price: " + winEcpm +
                ", secondPrice: " + secondEcpm);
        // The price is set before the win is reported, and win receives the second price.
        feedAd.setPrice((double) winEcpm);
        feedAd.win((double) secondEcpm);
    }

    @Override
    public void setDislikeContext(Activity activity) {
        // Same as the two-argument form, with no dislike listener.
        setDislikeContext(activity, null);
    }

    @Override
    public void setDislikeContext(Activity activity, OnDislikeListener onDislikeListener) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack" +
                ".setDislikeContext isNull: " + (activity == null));
        if (isDestroyed()) {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack" +
                    ".setDislikeContext isDestroyed ignore");
            return;
        }
        // A null activity registers no dislike callback and is only logged.
        if (null != activity) {
            // DislikeCallbackImpl is given this wrapper in two argument positions plus the
            // caller's listener, which is null when the one-argument form is used.
            feedAd.setDislikeCallback(activity, new DislikeCallbackImpl(this, onDislikeListener,
                    this));
        }
    }
}
