/*
 * Receives interstitial interaction events from the ad SDK and turns them into client callbacks
 * and tracking reports. Show, click and close events are handed to the main thread as small task
 * objects that read this listener's loadListener, callback and adInfo fields, so those fields are
 * shared state fixed at construction. Show and click also send an event to EventTracker, using the
 * requester's application context. Video, skip and dismiss events are only logged.
 */
package com.norrinix.wrapper;

import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.kwad.sdk.api.KsInterstitialAd;

class InteractionAdListener implements KsInterstitialAd.AdInteractionListener {

    /**
     * Holds the client-facing listener and the requester whose wrapper supplies the app context
     * for tracking.
     */
    final InterstitialLoadListener loadListener;

    final AdInfoCache adInfo;

    /**
     * Handed back to the client listener as the argument of each forwarded show, click and close
     * callback.
     */
    final InteractionExpressAdCallBack callback;

    InteractionAdListener(InterstitialLoadListener loadListener, AdInfoCache adInfo,
                          InteractionExpressAdCallBack expressAdCallBack) {
        this.loadListener = loadListener;
        this.adInfo = adInfo;
        this.callback = expressAdCallBack;
    }

    @Override
    public void onAdClicked() {
        // With no ad info nothing is forwarded or tracked, including the click report.
        if (adInfo != null) {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onAdClicked Title: " + adInfo.getTitle());

            // The client listener is checked here, on the SDK's calling thread, and the call
            // itself is deferred to the main thread through a task.
            if (null != loadListener.listener) {
                MainThreadPoster.postTask(new InteractionAdClickTask(this));
            } else {
                ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                        "listener is null, not reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
            }

            // 上报点击
            AdClickEvent event = new AdClickEvent();
            event.adInfo = adInfo;
            event.clickType = 1;
            EventTracker.getInstance().trackAdClick(
                    loadListener.adRequester.wrapper.appContext, event);
        }
    }

    @Override
    public void onAdClosed() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onAdClosed Title: " + adInfo.getTitle());
        // Close forwards the callback but sends no tracking report.
        if (adInfo != null) {
            if (null != loadListener.listener) {
                MainThreadPoster.postTask(new InteractionAdCloseTask(this));
            } else {
                ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                        "listener is null, not reaper_callback onAdClosed. uuid: " + adInfo.getUuid());
            }
        }
    }

    @Override
    public void onAdShow() {
        if (adInfo != null) {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onAdShow Title: " + adInfo.getTitle());
            if (null != loadListener.listener) {
                MainThreadPoster.postTask(new InteractionAdShowTask(this));
            } else {
                ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                        "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
            }
            // 上报展现
            AdShowEvent event = new AdShowEvent();
            event.adInfo = adInfo;
            event.showType = 1;
            event.markOk();
            EventTracker.getInstance().trackAdDisplay(
                    loadListener.adRequester.wrapper.appContext, event);
        }
    }

    @Override
    public void onPageDismiss() {
        // Dismiss, video and skip events are logged only and reach neither the client nor the
        // tracker.
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onPageDismiss Title: " + adInfo.getTitle());
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onVideoPlayError Title: " + adInfo.getTitle() + ", code: " + code + ", extra: " + extra);
    }

    @Override
    public void onVideoPlayEnd() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onVideoPlayEnd Title: " + adInfo.getTitle());
    }

    @Override
    public void onVideoPlayStart() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onVideoPlayStart Title: " + adInfo.getTitle());
    }

    @Override
    public void onSkippedAd() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onSkippedAd Title: " + adInfo.getTitle());
    }
}
