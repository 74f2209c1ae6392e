/*
 * Receives the ad SDK's interaction callbacks for a feed ad and fans each one out two ways. The
 * publisher's listener is notified through tasks posted with MainThreadPoster, and clicks and
 * shows are also recorded on the shared AdEventBus. Click, show and dislike are ignored when
 * adInfo is null, while a null listener only suppresses the publisher callback, not the tracking.
 * Dislikes reach the publisher but are not tracked here, and download-tips dialog events are only
 * logged.
 */
package com.norrinix.wrapper;

import com.norrinix.AdEventBus;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.kwad.sdk.api.KsFeedAd;

public class FeedInteractionListener implements KsFeedAd.AdInteractionListener {
    public final KSSDKWrapper.KsAdRequester requester;
    public final AdInfoCache adInfo;
    public final NativeExpressAdListener listener;
    public final NativeExpressAdCallBack callback;

    public FeedInteractionListener(KSSDKWrapper.KsAdRequester requester, AdInfoCache adInfo,
                            NativeExpressAdListener listener, NativeExpressAdCallBack callback) {
        this.requester = requester;
        this.adInfo = adInfo;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        if (adInfo != null) {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onAdClicked Title: " +
                    adInfo.getTitle());
            if (listener != null) {
                MainThreadPoster.postTask(new FeedClickTask(this));
            } else {
                ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "listener is null, not "
                        + "reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
            }
            // Tracking runs even when listener is null, so clicks are still counted without a
            // publisher subscriber; clickType 1 matches the value NativeInteractionListener uses.
            AdClickEvent adClickEvent = new AdClickEvent();
            adClickEvent.adInfo = adInfo;
            adClickEvent.clickType = 1;
            AdEventBus.getInstance().trackAdClick(requester.wrapper.appContext, adClickEvent);
        }
    }

    @Override
    public void onAdShow() {
        if (adInfo != null) {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onAdShow Title: " +
                    adInfo.getTitle());
            if (listener != null) {
                MainThreadPoster.postTask(new FeedShowTask(this));
            } else {
                ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "listener is null, not "
                        + "reaper_callback onAdShow. uuid: " + adInfo.getUuid());
            }
            AdShowEvent adShowEvent = new AdShowEvent();
            adShowEvent.adInfo = adInfo;
            adShowEvent.showType = 1;
            // The event is marked ok before it is handed to trackAdDisplay, so it is tracked in
            // its successful state.
            adShowEvent.markOk();
            AdEventBus.getInstance().trackAdDisplay(requester.wrapper.appContext, adShowEvent);
        }
    }

    @Override
    public void onDislikeClicked() {
        // Unlike click and show, a dislike produces no AdEventBus tracking; only the publisher
        // listener hears about it.
        if (adInfo != null) {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onDislikeClicked Title: " + adInfo.getTitle());
            if (listener != null) {
                MainThreadPoster.postTask(new FeedDislikeTask(this));
            } else {
                ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "listener is null, not reaper_callback onDislikeClicked. uuid: "
                        + adInfo.getUuid());
            }
        }
    }

    @Override
    public void onDownloadTipsDialogShow() {
        // This is null-guarded inline because, unlike the other callbacks, it does not return
        // early when adInfo is null.
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onDownloadTipsDialogShow Title: " + (adInfo != null ? adInfo.getTitle() : null));
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onDownloadTipsDialogDismiss Title: " + (adInfo != null ? adInfo.getTitle() : null));
    }
}
