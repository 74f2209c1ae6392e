/*
 * Receives Tanx feed events and passes show, click and close to the host NativeAdListener through
 * tasks that each hold a reference back to this object. Show and click also record tracking events
 * with the shared adCallback.adInfo and the wrapper context from
 * adCallback.requestListener.requester; close records nothing. When listener is null, each host
 * callback is skipped and a log line is written, but tracking still runs.
 */
package com.norrinix.wrapper;

import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedInteractionListener;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.norrinix.ActivityUtils;
import com.norrinix.AdClickEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;

/**
 * Bridges Tanx feed events to the host NativeAdListener and the event tracker. Host callbacks are
 * posted to the main thread, while tracking runs on the calling thread.
 */
public class TanxFeedInteractionListener implements ITanxFeedInteractionListener {

    public final TanxNativeAdCallback adCallback;
    public final NativeAdListener listener;
    /**
     * Passed to every host callback as the ad object the app sees.
     */
    public final SimpleNativeAdCallBack nativeCallback;

    public TanxFeedInteractionListener(TanxNativeAdCallback adCallback, NativeAdListener listener,
                            SimpleNativeAdCallBack nativeCallback) {
        this.adCallback = adCallback;
        this.listener = listener;
        this.nativeCallback = nativeCallback;
    }

    @Override
    public void onAdShow(ITanxAd iTanxAd) {
        // The cast relies on this listener being bound only through bindFeedAdView, which passes a
        // feed ad.
        handleExposure((ITanxFeedAd) iTanxAd);
    }

    @Override
    public void onAdClicked(TanxAdView tanxAdView, ITanxAd iTanxAd) {
        handleClick(tanxAdView, (ITanxFeedAd) iTanxAd);
    }

    /**
     * Dislike events produce no host callback and no tracking.
     */
    @Override
    public void onAdDislike() {

    }

    @Override
    public void onAdClose() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "onClose Title: " + adCallback.adInfo.getTitle());
        if (listener != null) {
            // The dismiss is posted to the main thread. With no listener, only a log line is
            // written.
            MainThreadPoster.postTask(new TanxFeedAdCloseTask(this));
        } else {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClose. uuid: " + adCallback
                    .adInfo.getUuid());
        }
    }

    /**
     * Called from onAdShow for each exposure the SDK reports. Each call posts a show task and
     * records a display event, so repeated exposures are each counted.
     */
    public void handleExposure(ITanxFeedAd tanxFeedAd) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "onExposure Title: " + adCallback.adInfo.getTitle());
        // Records the activity hosting the frame at exposure time. This can be null if no activity
        // is found.
        adCallback.adInfo.setDisplayActivity(ActivityUtils.getActivity(adCallback.gdtFrameLayout));
        if (listener != null) {
            MainThreadPoster.postTask(new TanxFeedAdShowTask(this));
        } else {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: "
                    + adCallback.adInfo.getUuid());
        }
        // Display tracking runs whether or not a host listener exists, so every exposure is
        // counted.
        AdShowEvent event = new AdShowEvent();
        event.adInfo = adCallback.adInfo;
        // The event carries the shared adInfo, a fixed showType of 1 and whatever state markOk
        // sets before tracking.
        event.showType = 1;
        event.markOk();
        // Tracking uses the wrapper's context, not the activity recorded on adInfo above.
        EventTracker.getInstance().trackAdDisplay(adCallback.requestListener.requester.wrapper.context, event);
    }

    /**
     * Called from onAdClicked. Each click posts its own task and records one click event, so
     * repeated clicks are each forwarded and tracked.
     */
    public void handleClick(TanxAdView adView, ITanxFeedAd tanxFeedAd) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "onClick Title: " + adCallback.adInfo.getTitle());
        // The click is posted to the main thread. Click tracking below still runs without a
        // listener.
        if (listener != null) {
            MainThreadPoster.postTask(new TanxFeedAdClickTask(this));
        } else {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClicked. uuid: " + adCallback
                    .adInfo.getUuid());
        }
        // 点击行为统计
        AdClickEvent event = new AdClickEvent();
        event.adInfo = adCallback.adInfo;
        // Unlike the show event, no markOk call is made before click tracking, and clickType is
        // fixed at 1.
        event.clickType = 1;
        EventTracker.getInstance().trackAdClick(adCallback.requestListener.requester.wrapper.context, event);
    }
}
