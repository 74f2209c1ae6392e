/*
 * Forwards the SDK's show, bar-click and close events for one full-screen video ad to the app
 * listener held by FullScreenAdLoadListener. Each event goes through a main-thread task, posted
 * only when that listener is non-null. Show and click also send tracking events of type 1 for this
 * ad's cache entry, and a click also passes the entry to the requester's reportStat. Log lines use
 * the requestNewInsertExpress prefix.
 */
package com.norrinix.wrapper;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Relays SDK events for one loaded full-screen ad. App callbacks go through the main thread; event
 * reporting runs on the calling thread.
 */
public class TtFullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    /**
     * Supplies the app listener and, through its requester, the app context and reportStat.
     */
    public final FullScreenAdLoadListener fullScreenLoadListener;
    /**
     * The cache entry that every event and log line here refers to.
     */
    public final AdInfoCache adInfo;

    public TtFullScreenInteractionListener(FullScreenAdLoadListener fullScreenLoadListener, AdInfoCache adInfo) {
        this.fullScreenLoadListener = fullScreenLoadListener;
        this.adInfo = adInfo;
    }

    @Override
    public void onAdShow() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress onAdShow");
        // The app callback is skipped when no listener was given, but the display event below is
        // still reported.
        if (fullScreenLoadListener.listener != null) {
            // The task receives this object, not the listener itself.
            MainThreadPoster.postTask(new InsertShowTask(this));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress listener is null, not"
                    + " reaper_callback onAdShow. uuid: " + adInfo.getUuid());
        }
        // 展现事件上报
        AdShowEvent adShowEvent = new AdShowEvent();
        adShowEvent.adInfo = adInfo;
        // Show type 1 and markOk are fixed, so every SDK show is recorded as a successful display.
        adShowEvent.showType = 1;
        adShowEvent.markOk();
        EventTracker.getInstance().trackAdDisplay(fullScreenLoadListener.requester.wrapper.appContext, adShowEvent);
    }

    @Override
    public void onAdVideoBarClick() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress onAdVideoBarClick");
        // As with show, the click is reported and the keyguard check runs even without an app
        // listener.
        if (fullScreenLoadListener.listener != null) {
            MainThreadPoster.postTask(new FullScreenClickRunnable(this));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress listener is null, not " +
                    "reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
        }
        // 点击事件上报
        AdClickEvent adClickEvent = new AdClickEvent();
        adClickEvent.adInfo = adInfo;
        // Click type 1 matches the express feed listener's clicks.
        adClickEvent.clickType = 1;
        EventTracker.getInstance().trackAdClick(fullScreenLoadListener.requester.wrapper.appContext, adClickEvent);

        // 判断是否需要解锁屏幕
        fullScreenLoadListener.requester.reportStat(adInfo);
    }

    @Override
    public void onAdClose() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress onAdClose");
        // Close is only forwarded; no event is reported for it.
        if (fullScreenLoadListener.listener != null) {
            // If the listener is missing, the close is only logged.
            MainThreadPoster.postTask(new FullScreenCloseRunnable(this));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress listener is null, not" +
                    " reaper_callback onAdClose. uuid: " + adInfo.getUuid());
        }
    }

    /**
     * Video completion and skip are logged only; they never reach the app listener.
     */
    @Override
    public void onVideoComplete() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress onVideoComplete");
    }

    @Override
    public void onSkippedVideo() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress onSkippedVideo");
    }
}
