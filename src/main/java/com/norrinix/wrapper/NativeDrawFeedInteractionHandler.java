/*
 * Relays click, creative-click and show events of one native draw-feed ad both to the app-facing
 * listener and to EventTracker. It reaches the listener through adapter.loadListener.listener and
 * posts a task via MainThreadPoster only when that listener is non-null; tracking happens
 * regardless. Both click kinds record identical click events with clickType 1, so tracking cannot
 * tell them apart and only the app callback differs.
 */
package com.norrinix.wrapper;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.norrinix.AdClickEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeDrawFeedAdCallBack;

public class NativeDrawFeedInteractionHandler implements TTNativeAd.AdInteractionListener {

    /**
     * Supplies the load listener, the app context path and adInfo, the record attached to every
     * tracked event.
     */
    public final TtDrawFeedAdCallback adapter;

    /**
     * The object the posted tasks hand to the app listener.
     */
    public final NativeDrawFeedAdCallBack callback;

    public NativeDrawFeedInteractionHandler(TtDrawFeedAdCallback adapter, NativeDrawFeedAdCallBack callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "NativeDrawFeedAd onAdClicked");
        if (adapter.loadListener.listener != null) {
            MainThreadPoster.postTask(new NativeClickCallbackTask(this));
        }
        final AdClickEvent adClickEvent = new AdClickEvent();
        adClickEvent.adInfo = adapter.adInfo;
        adClickEvent.clickType = 1;
        EventTracker.getInstance().trackAdClick(adapter.loadListener.requester.wrapper.appContext, adClickEvent);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "NativeDrawFeedAd onAdCreativeClick");
        if (adapter.loadListener.listener != null) {
            MainThreadPoster.postTask(new NativeCreativeClickCallbackTask(this));
        }
        // Same event as a plain click; only the posted task above differs.
        final AdClickEvent adClickEvent = new AdClickEvent();
        adClickEvent.adInfo = adapter.adInfo;
        adClickEvent.clickType = 1;
        EventTracker.getInstance().trackAdClick(adapter.loadListener.requester.wrapper.appContext, adClickEvent);
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "NativeDrawFeedAd onAdShow");
        if (adapter.loadListener.listener != null) {
            MainThreadPoster.postTask(new NativeShowCallbackTask(this));
        }
        final AdShowEvent adShowEvent = new AdShowEvent();
        adShowEvent.adInfo = adapter.adInfo;
        adShowEvent.showType = 1;
        // Marked ok before tracking, so each show reaching here counts as a successful display.
        adShowEvent.markOk();
        EventTracker.getInstance().trackAdDisplay(adapter.loadListener.requester.wrapper.appContext, adShowEvent);
    }
}
