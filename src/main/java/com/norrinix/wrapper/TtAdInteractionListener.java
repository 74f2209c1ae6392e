/*
 * Receives click, creative-click and show events from a registered draw-feed ad and relays each
 * one twice. A task posted through MainThreadPoster reaches the load listener, and an AdClickEvent
 * or AdShowEvent goes to EventTracker with the shared AdInfoCache. Both click kinds record
 * clickType 1, so tracking does not tell them apart; only the posted task differs. All state comes
 * from the TtTemplateVideoAdCallback given at construction, which also supplies the app context
 * through its load listener's requester.
 */
package com.norrinix.wrapper;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.norrinix.AdClickEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class TtAdInteractionListener implements TTNativeAd.AdInteractionListener {
    /**
     * Source of the adInfo used in tracked events, and of the load listener and callback that the
     * posted tasks read.
     */
    public final TtTemplateVideoAdCallback videoAdCallback;

    public TtAdInteractionListener(TtTemplateVideoAdCallback ttTemplateVideoAdCallback) {
        this.videoAdCallback = ttTemplateVideoAdCallback;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd tTNativeAd) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "NativeDrawFeedAd onAdClicked");
        // Only the listener notice depends on listener. The click is tracked even when it is
        // null.
        if (this.videoAdCallback.loadListener.listener != null) {
            // The task reads the listener again when it runs on the main thread, not at posting
            // time.
            MainThreadPoster.postTask(new DrawFeedAdClickTask(this));
        }
        AdClickEvent adClickEvent = new AdClickEvent();
        adClickEvent.adInfo = this.videoAdCallback.adInfo;
        adClickEvent.clickType = 1;
        EventTracker.getInstance().trackAdClick(this.videoAdCallback.loadListener.requester.wrapper.appContext, adClickEvent);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd tTNativeAd) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "NativeDrawFeedAd onAdCreativeClick");
        if (this.videoAdCallback.loadListener.listener != null) {
            MainThreadPoster.postTask(new DrawFeedCreativeClickTask(this));
        }
        AdClickEvent adClickEvent = new AdClickEvent();
        adClickEvent.adInfo = this.videoAdCallback.adInfo;
        adClickEvent.clickType = 1;
        EventTracker.getInstance().trackAdClick(this.videoAdCallback.loadListener.requester.wrapper.appContext, adClickEvent);
    }

    @Override
    public void onAdShow(TTNativeAd tTNativeAd) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "NativeDrawFeedAd onAdShow");
        if (this.videoAdCallback.loadListener.listener != null) {
            MainThreadPoster.postTask(new DrawFeedAdShowTask(this));
        }
        AdShowEvent adShowEvent = new AdShowEvent();
        adShowEvent.adInfo = this.videoAdCallback.adInfo;
        adShowEvent.showType = 1;
        // A show is marked ok before it is tracked; the click events have no such step.
        adShowEvent.markOk();
        EventTracker.getInstance().trackAdDisplay(this.videoAdCallback.loadListener.requester.wrapper.appContext, adShowEvent);
    }
}
