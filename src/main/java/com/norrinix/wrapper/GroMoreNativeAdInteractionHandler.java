/*
 * Turns the GroMore native ad's click, creative-click and show callbacks into two kinds of output.
 * An app listener call is posted to the main thread as a task that holds this handler. A tracking
 * event goes to EventTracker right away, on the thread that delivered the callback. Both click
 * paths are the same except for the task they post, and both end with reportStat. A show first
 * records on adInfo the activity that owns the container.
 */
package com.norrinix.wrapper;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.norrinix.ActivityUtils;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;

/**
 * 信息流广告的交互回调
 */
public class GroMoreNativeAdInteractionHandler implements TTNativeAd.AdInteractionListener {

    /**
     * Posted tasks read these fields later on the main thread, so they are final and set once in
     * the constructor.
     */
    public final GroMoreSDKWrapper.GroMoreAdRequester requester;
    /**
     * May be null. Each callback checks it before posting a task, and logs the uuid instead when
     * it is null.
     */
    public final NativeAdListener listener;
    public final SimpleNativeAdCallBack callback;
    public final AdInfoCache adInfo;
    /**
     * onAdShow resolves the display activity from this view through ActivityUtils.
     */
    public final ViewGroup container;

    public GroMoreNativeAdInteractionHandler(GroMoreSDKWrapper.GroMoreAdRequester requester,
                               NativeAdListener listener,
                               SimpleNativeAdCallBack callback,
                               AdInfoCache adInfo,
                               ViewGroup container) {
        this.requester = requester;
        this.listener = listener;
        this.callback = callback;
        this.adInfo = adInfo;
        this.container = container;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        // A null ad skips the log, the listener task and the click event, but the reportStat call
        // after this block still runs.
        if (ad != null) {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "onAdClicked Title: " + ad.getTitle());
            if (listener != null) {
                // The listener call runs later on the main thread; click tracking below runs right
                // away on the calling thread.
                MainThreadPoster.postTask(new ReaperClickRunnable(this));
            } else {
                // adInfo is read without a check, so it must be non-null whenever the listener is
                // null.
                ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClicked. uuid: "
                        + adInfo.getUuid());
            }
            // The click is tracked even when the listener is null; only a null ad skips tracking.
            AdClickEvent clickEvent = new AdClickEvent();
            clickEvent.adInfo = adInfo;
            // Both click callbacks send the same clickType, so the tracker cannot tell a creative
            // click from a plain click.
            clickEvent.clickType = 1;
            // The app context is reached through requester.wrapper, so requester must be non-null
            // on every non-null ad.
            EventTracker.getInstance().trackAdClick(requester.wrapper.appContext, clickEvent);
        }
        // Runs on every click callback, including when the ad is null.
        GroMoreSDKWrapper.GroMoreAdRequester.reportStat(requester, adInfo);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        // Same steps as onAdClicked. Only the posted task type differs.
        if (ad != null) {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "onAdCreativeClick Title: " + ad.getTitle());
            if (listener != null) {
                // NativeAdClickTask reads the listener without a check, so it is posted only after
                // the null check above.
                MainThreadPoster.postTask(new NativeAdClickTask(this));
            } else {
                ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClicked. uuid: "
                        + adInfo.getUuid());
            }
            AdClickEvent clickEvent = new AdClickEvent();
            clickEvent.adInfo = adInfo;
            clickEvent.clickType = 1;
            EventTracker.getInstance().trackAdClick(requester.wrapper.appContext, clickEvent);
        }
        GroMoreSDKWrapper.GroMoreAdRequester.reportStat(requester, adInfo);
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        // Nothing happens for a null ad, and unlike the click callbacks there is no reportStat
        // call on any path.
        if (ad != null) {
            // The display activity is set before the show task is posted and the show event is
            // built, so both see it.
            adInfo.setDisplayActivity(ActivityUtils.getActivity(container));
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "onAdShow Title: " + ad.getTitle());
            if (listener != null) {
                MainThreadPoster.postTask(new NativeAdShowTask(this));
            } else {
                ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: "
                        + adInfo.getUuid());
            }
            AdShowEvent showEvent = new AdShowEvent();
            showEvent.adInfo = adInfo;
            showEvent.showType = 1;
            // The event is marked ok before it is handed to the tracker.
            showEvent.markOk();
            EventTracker.getInstance().trackAdDisplay(requester.wrapper.appContext, showEvent);
        }
    }

}
