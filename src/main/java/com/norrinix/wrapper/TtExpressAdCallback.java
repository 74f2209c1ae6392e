/*
 * Exposes one loaded express feed ad to the app through the NativeExpressAdCallBack contract. View
 * access, rendering, release, bid notices and dislike binding all forward to the wrapped SDK ad.
 * Each method that touches the view or dislike first checks isDestroyed and then does nothing, or
 * returns null; the bid notices skip that check. getExpressAdView records an app-side display
 * event of its own, separate from the SDK show event tracked by TtExpressInteractionListener.
 * Instances are built by TtExpressFeedAdLoadListener.bindAd, which also hands them to that
 * interaction listener.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.OnDislikeListener;

/**
 * Implementation of call back of express ad interaction.
 */
public class TtExpressAdCallback extends NativeExpressAdCallBack {

    /**
     * Holds the native listener and app context used for tracking.
     */
    public final TtExpressFeedAdLoadListener loadListener;
    /**
     * Returned as is by getAdInfo and the source of the uuid returned by getUUID.
     */
    public final AdInfoBase baseInfo;
    /**
     * The SDK ad that all view, render, destroy and bid calls are forwarded to.
     */
    public final TTNativeExpressAd expressAd;
    /**
     * The cache entry for this ad; it feeds the app display event and the dislike callback's log
     * lines.
     */
    public final AdInfoCache adInfo;

    /**
     * Built by TtExpressFeedAdLoadListener.bindAd, which registers adInfo on this object right
     * after construction.
     */
    public TtExpressAdCallback(TtExpressFeedAdLoadListener loadListener, AdInfoBase baseInfo, TTNativeExpressAd expressAd, AdInfoCache adInfo) {
        this.loadListener = loadListener;
        this.baseInfo = baseInfo;
        this.expressAd = expressAd;
        this.adInfo = adInfo;
    }

    @Override
    public AdInfoBase getAdInfo() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.getAdInfo");
        return baseInfo;
    }

    /**
     * Returns null once destroyed. Otherwise a display is tracked on every call, before the SDK
     * view is fetched, even if that view is null.
     */
    @Override
    public View getExpressAdView() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView");

        if (isDestroyed()) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView isDestroyed, return null.");
            return null;
        }

        // Each call tracks another display, so a caller that fetches the view twice records two
        // displays.
        EventTracker.getInstance().trackAppAdDisplay(loadListener.requester.wrapper.appContext, new ReaperAdParams(adInfo));
        return expressAd.getExpressAdView();
    }

    @Override
    public String getUUID() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.getUUID");
        return baseInfo.getUuid();
    }

    @Override
    public boolean isAdValidity() {
        // This is a shorter validity window than the splash callback's value of 180.
        return isAdValidity(60);
    }

    /**
     * Does nothing once destroyed. Otherwise the view is detached from any parent ViewGroup before
     * the ad is destroyed.
     */
    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.releaseAd");

        if (isDestroyed()) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.releaseAd isDestroyed ignore");
            return;
        }

        // The view is fetched from the SDK again here, not kept from an earlier getExpressAdView
        // call; a view with no parent, or a parent that is not a ViewGroup, is left in place.
        View expressView = expressAd.getExpressAdView();
        if (expressView != null) {
            ViewParent viewParent = expressView.getParent();
            if (viewParent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                viewGroup.removeView(expressView);
            }
        }
        // destroy runs even when the SDK returned no view.
        expressAd.destroy();
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.renderView");

        if (isDestroyed()) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.render isDestroyed ignore");
            return;
        }
        // The render result comes back through the interaction listener's onRenderSuccess or
        // onRenderFail, which were set on this SDK ad in bindAd.
        expressAd.render();
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int priceTag, int reason, String winAppId) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendLossNotification. price: " + priceTag + ", reason: " + reason + ", adnId: " + winAppId);
        // The loss reason goes to the SDK as its decimal string, with null as the third argument.
        expressAd.loss((double) priceTag, String.valueOf(reason), null);
    }

    /**
     * The own price is set first; the win call then carries the second-highest price.
     */
    @Override
    public void sendWinNotification(int price, int secondHighestPrice, String winAppId, int secondBidType, int secondContentType) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendWinNotification. price: " + price + ", secondPrice: " + secondHighestPrice);
        // Prices are widened from int to double without scaling, so 150 is sent as 150.0.
        expressAd.setPrice((double) price);
        expressAd.win((double) secondHighestPrice);
    }

    @Override
    public void setDislikeContext(Activity activity) {
        // Delegates with no dislike listener, so a dislike then reaches only the app's
        // NativeExpressAdListener, if there is one.
        setDislikeContext(activity, null);
    }

    @Override
    public void setDislikeContext(Activity activity, OnDislikeListener listener) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.setDislikeContext isNull: " + (activity == null));

        if (isDestroyed()) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.setDislikeContext isDestroyed ignore");
            return;
        }

        // A null activity leaves the dislike callback unbound. This object is passed as both the
        // express callback and the reported ad callback.
        if (activity != null) {
            expressAd.setDislikeCallback(activity, new TtExpressDislikeCallback(this, listener, this));
        }
    }
}
