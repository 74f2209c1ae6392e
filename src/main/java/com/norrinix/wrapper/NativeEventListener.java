/*
 * Receives impression and click events for one loaded native ad and turns each into two outputs.
 * One is an app callback, posted to the main thread as an ImpressionTask or ToponClickTask. The
 * other is a tracking event sent through EventTracker with the requester's app context. The load
 * listener, ad cache and app callback are fixed at construction, and the posted tasks read them
 * back through this object. Video start, progress and end events are received but ignored.
 */
package com.norrinix.wrapper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;

public class NativeEventListener implements ATNativeEventListener {
    public final ToponNativeAdLoadListener loadListener;
    public final AdInfoCache adInfoCache;
    public final SimpleNativeAdCallBack callback;

    public NativeEventListener(final ToponNativeAdLoadListener loadListener,
                               final AdInfoCache adInfoCache,
                               final SimpleNativeAdCallBack adCallback) {
        this.loadListener = loadListener;
        this.adInfoCache = adInfoCache;
        this.callback = adCallback;
    }

    @Override
    public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        // Stores the activity the ad was shown in on the cache before the callback is posted and
        // the event is tracked.
        adInfoCache.setDisplayActivity(loadListener.activity);
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestNativeAd onAdImpressed " + adInfoCache);
        // With no app listener the callback is skipped and only logged, but the display event
        // below is still tracked.
        if (loadListener.listener != null) {
            MainThreadPoster.postTask(new ImpressionTask(this));
        } else {
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdShow. uuid: " + adInfoCache.getUuid());
        }
        // 记录广告展示反馈
        AdShowEvent event = new AdShowEvent();
        event.adInfoCache = adInfoCache;
        event.type = 1;
        // Requires atAdInfo to be non-null; its show id links this display event to the SDK's
        // impression.
        event.showId = atAdInfo.getShowId();
        event.markOk();
        EventTracker.getInstance().trackAdDisplay(
                loadListener.toponRequester.wrapper.appContext, event);
    }

    @Override
    public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestNativeAd onAdClicked " + adInfoCache);
        // Same pattern as impressions: the app callback is posted only when a listener exists, and
        // the click is tracked either way.
        if (loadListener.listener != null) {
            MainThreadPoster.postTask(new ToponClickTask(this));
        } else {
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdClicked. uuid: " + adInfoCache.getUuid());
        }
        // 记录广告点击反馈
        AdClickEvent event = new AdClickEvent();
        event.adInfoCache = adInfoCache;
        event.type = 1;
        EventTracker.getInstance().trackAdClick(
                loadListener.toponRequester.wrapper.appContext, event);
    }

    @Override
    public void onAdVideoStart(ATNativeAdView atNativeAdView) {
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
    }
}
