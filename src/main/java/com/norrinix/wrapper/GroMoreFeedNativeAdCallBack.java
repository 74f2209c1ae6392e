/*
 * Presents one TTFeedAd from a loaded batch through the native-ad interface. renderAdView builds a
 * new GdtFrameLayout and has the requester inflate the ad into it, using the listener's policy and
 * the caller's view binder. getAdView and negativeFeedback then work from that container. Win and
 * loss results go to the SDK ad with prices widened to double, releaseAd destroys the SDK ad, and
 * compliance info comes from the AppMiitCallback given at construction. Several members are
 * synchronized on this instance, but getAdView and renderAdView are not.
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
import com.norrinix.loader.view.GdtFrameLayout;

import java.util.List;

/**
 * Wraps one feed ad from a batch as a native ad that can be rendered, reported and released.
 */
public class GroMoreFeedNativeAdCallBack extends SimpleNativeAdCallBack {

    /**
     * Supplies the requester and policy used by rendering and by the dislike dialog.
     */
    public final FeedAdListener feedAdListener;

    public final TTFeedAd ttFeedAd;

    public final AdInfoCache adRequestInfo;

    /**
     * The batch list this ad came from, used by isNativeAdLoaded.
     */
    public final List feedAdList;

    /**
     * Returned unchanged as the compliance info by getAppMiitInfo.
     */
    public final AppMiitCallback appMiitCallback;

    /**
     * Last container built by renderAdView. It is written and read without synchronization.
     */
    public GdtFrameLayout gdtParent;

    public GroMoreFeedNativeAdCallBack(FeedAdListener feedAdListener, AdInfoCache adRequestInfo, TTFeedAd ttFeedAd, List feedAdList, AppMiitCallback appMiitCallback) {
        this.feedAdListener = feedAdListener;
        this.adRequestInfo = adRequestInfo;
        this.ttFeedAd = ttFeedAd;
        this.feedAdList = feedAdList;
        this.appMiitCallback = appMiitCallback;
    }

    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    @Override
    public synchronized boolean isNativeAdLoaded() {
        // Checks the shared batch list, not this ad alone. It is true whenever the batch held at
        // least one ad.
        return feedAdList != null && feedAdList.size() > 0;
    }

    @Override
    public View getAdView() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(),
                "requestNativeAd#onADLoaded#getAdView gdtParent is null? " + (gdtParent == null));
        // Stays null until renderAdView runs, and afterwards holds the most recently built
        // container.
        return gdtParent;
    }

    @Override
    public synchronized void releaseAd() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "releaseAd nothing");
        // The log text says nothing is done, but the wrapped feed ad is destroyed here.
        ttFeedAd.destroy();
    }

    @Override
    public synchronized void resumeVideo() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "resumeVideo nothing");
    }

    @Override
    public void negativeFeedback() {
        // The feedback is anchored on the rendered container, which is null if renderAdView has
        // not run.
        GroMoreSDKWrapper.GroMoreAdRequester.showDislikeDialog(feedAdListener.requester, getAdView(), adRequestInfo, ttFeedAd);
    }

    @Override
    public View renderAdView(Context context, NativeViewBinder nativeViewBinder, NativeAdRenderListener renderListener) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestNativeFeedAd renderAdView");
        // Both arguments are checked before the destroyed and shown checks, so they are validated
        // even for an ad that will return null.
        Preconditions.checkNotNull((Object) context, "context不能为null");
        Preconditions.checkNotNull(nativeViewBinder, "nativeViewBinder不能为null");

        // Callers must handle null. A destroyed or already shown ad is not rendered again.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestNativeFeedAd renderAdView isDestroyed return null");
            return null;
        }

        if (isAdShown) {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestNativeFeedAd renderAdView isAdShown return null");
            return null;
        }

        // Each call builds a new container and replaces the previous one.
        gdtParent = new GdtFrameLayout(context);

        // The new container is filled using the listener's policy and the caller's binder, with
        // this wrapper and renderListener passed along.
        GroMoreSDKWrapper.GroMoreAdRequester.inflateNativeAdView(feedAdListener.requester, context, gdtParent, ttFeedAd, feedAdListener.policy,
                adRequestInfo, nativeViewBinder, this, renderListener);

        return gdtParent;
    }

    @Override
    public ReaperAppMiitInfo getAppMiitInfo() {
        return appMiitCallback;
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String adnId, int lossReason, int ostType) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestNativeFeedAd#sendWinNotification. price: " + price + ", secondPrice: " + secondPrice);
        // Our own price is set first; the second price is then passed as the winning price, with
        // both ints widened to double.
        ttFeedAd.setPrice((double) price);
        // For example, price 800 and secondPrice 650 become setPrice(800.0) followed by
        // win(650.0).
        ttFeedAd.win((double) secondPrice);
    }

    @Override
    public void sendLossNotification(AdInfoCache mAdRequestInfo, int winPrice, int reason, String winnerAdnId) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestNativeFeedAd#sendLossNotification. price: " + winPrice + ", reason: " + reason + ", adnId: " + winnerAdnId);
        // The loss reason is sent as its decimal string, with null as the last argument.
        ttFeedAd.loss((double) winPrice, String.valueOf(reason), null);
    }
}
