/*
 * Relays full-screen video playback callbacks from the SDK to the app listener held by
 * FullScreenVideoAdListener and to EventTracker. Show, bar click and close each post a task to
 * MainThreadPoster only when that listener exists and log instead otherwise, because the tasks
 * dereference it unchecked. Shows and clicks are tracked whatever the listener state. Close,
 * completion and skip send no tracking event, and completion and skip are only logged.
 */
package com.norrinix.wrapper;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class FullScreenVideoListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoAdListener adListener;
    /**
     * Request info of the loaded ad, used for tracking, statistics and the uuid in logs.
     */
    public final AdInfoCache requestInfo;

    public FullScreenVideoListener(FullScreenVideoAdListener adListener, AdInfoCache requestInfo) {
        this.adListener = adListener;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onAdShow() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoAdLoad#onAdShow");
        if (adListener.listener != null) {
            // FullScreenVideoListener.this is this same listener; when the task runs, it reads
            // adListener and requestInfo from it.
            MainThreadPoster.postTask(new ShowRunnable(FullScreenVideoListener.this));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoAdLoad#onAdShow listener is null, not reaper_callback onAdShow. uuid: " +
                    requestInfo.getUuid());
        }
        AdShowEvent event = new AdShowEvent();
        event.adInfo = requestInfo;
        // Each show is tracked as show type 1 and marked ok.
        event.showType = 1;
        event.markOk();
        // Events use the application context from the requester's wrapper.
        EventTracker.getInstance().trackAdDisplay(adListener.requester.wrapper.appContext, event);
    }

    @Override
    public void onAdVideoBarClick() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoAdLoad#onAdVideoBarClick");
        if (adListener.listener != null) {
            MainThreadPoster.postTask(new VideoClickRunnable(FullScreenVideoListener.this));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoAdLoad#onAdVideoBarClick listener is null, not reaper_callback onAdClicked. uuid: " +
                    requestInfo.getUuid());
        }
        // As with the feed click, this click event is not marked ok, unlike the show event.
        AdClickEvent event = new AdClickEvent();
        event.adInfo = requestInfo;
        event.clickType = 1;
        EventTracker.getInstance().trackAdClick(adListener.requester.wrapper.appContext, event);
        // Full-screen clicks also go to the requester's reportStat, which the show path does not
        // call.
        GroMoreSDKWrapper.GroMoreAdRequester.reportStat(adListener.requester, requestInfo);
    }

    @Override
    public void onAdClose() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoAdLoad#onAdClose");
        if (adListener.listener != null) {
            MainThreadPoster.postTask(new CloseRunnable(FullScreenVideoListener.this));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoAdLoad#onAdClose listener is null, not reaper_callback onAdClosed. uuid: " +
                    requestInfo.getUuid());
        }
    }

    @Override
    public void onVideoComplete() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoAdLoad#onVideoComplete");
    }

    @Override
    public void onSkippedVideo() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoAdLoad#onSkippedVideo");
    }

}
