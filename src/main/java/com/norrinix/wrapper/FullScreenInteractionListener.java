/*
 * Bridges the SDK's full-screen video interaction callbacks to the app's listener for one ad. A
 * click posts ClickRunnable and records a click event, and a page dismiss posts KsCloseRunnable.
 * Video play start counts as the ad being shown: it posts KsShowRunnable and records a show event.
 * Skip, play end and play errors are only logged. Each posted task reads the listener, callback
 * and adInfo back from this object.
 */
package com.norrinix.wrapper;

import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.kwad.sdk.api.KsFullScreenVideoAd;

public class FullScreenInteractionListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    /**
     * Provides the app listener and, through adRequester, the application context used for
     * tracking.
     */
    public final KsFullScreenVideoListener fullScreenVideoListener;

    public final AdInfoCache adInfo;

    /**
     * Handed to the app listener by the posted runnables, to identify this ad.
     */
    public final InteractionExpressAdCallBack callback;

    public FullScreenInteractionListener(
            KsFullScreenVideoListener fullScreenVideoListener,
            AdInfoCache adInfo, InteractionExpressAdCallBack callback) {
        this.fullScreenVideoListener = fullScreenVideoListener;
        this.adInfo = adInfo;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        // With no ad info, a click neither notifies the app nor records an event.
        if (adInfo != null) {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onAdClicked Title: " + adInfo.getTitle());
            if (fullScreenVideoListener.listener != null) {
                MainThreadPoster.postTask(new ClickRunnable(FullScreenInteractionListener.this));
            } else {
                ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                        "listener is null, not reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
            }
            // Tracking happens whether or not an app listener exists, with click type 1.
            AdClickEvent clickEvent = new AdClickEvent();
            clickEvent.adInfo = adInfo;
            clickEvent.clickType = 1;
            EventTracker.getInstance().trackAdClick(
                    fullScreenVideoListener.adRequester.wrapper.appContext, clickEvent);
        }
    }

    @Override
    public void onPageDismiss() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onPageDismiss Title: " + adInfo.getTitle());
        if (adInfo != null) {
            // Dismissal only notifies the app; no tracking event is recorded for it.
            if (fullScreenVideoListener.listener != null) {
                MainThreadPoster.postTask(new KsCloseRunnable(FullScreenInteractionListener.this));
            } else {
                ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                        "listener is null, not reaper_callback onAdClosed. uuid: " + adInfo.getUuid());
            }
        }
    }

    @Override
    public void onSkippedVideo() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onSkippedVideo Title: " + adInfo.getTitle());
    }

    @Override
    public void onVideoPlayEnd() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onVideoPlayEnd Title: " + adInfo.getTitle());
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onVideoPlayError Title: "
                + adInfo.getTitle() + ", code: " + code + ", extra: " + extra);
    }

    @Override
    public void onVideoPlayStart() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onVideoPlayStart Title: " + adInfo.getTitle());
        // Play start is the only point where this class reports a show and records a display
        // event.
        if (adInfo != null) {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onAdShow Title: " + adInfo.getTitle());
            if (fullScreenVideoListener.listener != null) {
                MainThreadPoster.postTask(new KsShowRunnable(FullScreenInteractionListener.this));
            } else {
                ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                        "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
            }
            // Show type 1, marked ok before tracking, as in the banner path.
            AdShowEvent showEvent = new AdShowEvent();
            showEvent.adInfo = adInfo;
            showEvent.showType = 1;
            showEvent.markOk();
            EventTracker.getInstance().trackAdDisplay(fullScreenVideoListener.adRequester.wrapper.appContext,
                    showEvent);
        }
    }

}
