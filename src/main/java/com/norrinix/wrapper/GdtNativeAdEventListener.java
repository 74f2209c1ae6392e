/*
 * Handles SDK click, exposure, error and status events for one unified native ad. Clicks and
 * exposures post a task to the main thread for the publisher listener, then track the event with
 * EventTracker. The app context for tracking is reached through
 * callback.loadListener.requester.wrapper. Status changes pass app-download progress to the
 * wrapper's download callback. Clicks on action type 1 ads and the media-loaded status both call
 * AdRewardHelper. Every event uses the single adInfo given at construction, so tracking is tied to
 * the request that produced this ad.
 */
package com.norrinix.wrapper;

import com.norrinix.ActivityUtils;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRewardHelper;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

/**
 * Bridges SDK events for one ad to the publisher listener and to the event tracker.
 */
public class GdtNativeAdEventListener implements NativeADEventListener {

    public final SimpleNativeAdCallBack back;
    public final NativeAdListener listener;
    public final AdInfoCache adInfo;
    /**
     * Provides the tracking context through its loadListener chain, and adFrameLayout, from which
     * the displaying activity is looked up.
     */
    public final NativeAdCallback callback;
    /**
     * The SDK ad object that onADStatusChanged queries for app-ad status and download progress.
     */
    public final NativeUnifiedADData adData;

    public GdtNativeAdEventListener(NativeAdCallback callback, AdInfoCache adInfo, NativeAdListener listener,
                                  SimpleNativeAdCallBack back, NativeUnifiedADData data) {
        this.callback = callback;
        this.adInfo = adInfo;
        this.listener = listener;
        this.back = back;
        this.adData = data;
    }

    @Override
    public void onADClicked() {
        // Only action type 1 goes through the reward helper. bindAdView sets app ads to type 2, so
        // app ads skip this.
        if (adInfo.getActionType() == 1) {
            AdRewardHelper.handleRewardCallback(
                    callback.loadListener.requester.wrapper.appContext,
                    new RewardSuccessCallback(this));
        }
        // A null listener skips only the publisher callback; the click is still tracked below.
        if (listener != null) {
            MainThreadPoster.postTask(new ClickReportTask(this));
        } else {
            ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdClicked. uuid: "
                            + adInfo.getUuid());
        }

        // Tracked with clickType 1 whatever the action type, so clicks already sent through the
        // reward helper are tracked as well.
        AdClickEvent clickEvent = new AdClickEvent();
        clickEvent.adInfo = this.adInfo;
        clickEvent.clickType = 1;

        EventTracker.getInstance().trackAdClick(
                callback.loadListener.requester.wrapper.appContext, clickEvent);
    }

    @Override
    public void onADError(AdError errorInfo) {
        // Errors are only logged. No listener call or tracking follows, and errorInfo is
        // dereferenced without a null check.
        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                "onADError :" + errorInfo.getErrorCode() + " , " + errorInfo.getErrorMsg());
    }

    @Override
    public void onADExposed() {
        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "onADExposed");
        // Records which activity displayed the ad. This is null when the frame layout is not
        // inside an activity.
        adInfo.setDisplayActivity(ActivityUtils.getActivity(callback.adFrameLayout));

        // As with clicks, a missing listener does not stop display tracking.
        if (listener != null) {
            MainThreadPoster.postTask(new ShowReportTask(this));
        } else {
            ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdShow. uuid: "
                            + adInfo.getUuid());
        }

        AdShowEvent event = new AdShowEvent();
        event.adInfo = this.adInfo;
        event.showType = 1;
        // The show event gets markOk before tracking; the click event in onADClicked has no such
        // step.
        event.markOk();
        EventTracker.getInstance().trackAdDisplay(
                callback.loadListener.requester.wrapper.appContext, event);
    }

    @Override
    public void onADStatusChanged() {
        // Only app ads report status changes. Status 4 forwards download progress, and status 8,
        // logged as MEDIA_LOADED, calls the reward helper with no confirm callback.
        if (adData.isAppAd()) {
            // Statuses other than 4 and 8 fall through with no action, and getAppStatus is read
            // again for the second test.
            if (adData.getAppStatus() == 4) {
                // Captured once, so the log line and the download callback both see the same
                // progress value.
                final int progress = adData.getProgress();
                ReaperLog.debugWithTag(
                        GDTSDKWrapper.getLogTag(), "onADStatusChanged AD_STATUS_CHANGED progress: " + progress);
                // With no download callback registered, the progress is logged as an error and
                // dropped.
                if (GDTSDKWrapper.getDownloadCallback(callback.loadListener.requester.wrapper) != null) {
                    GDTSDKWrapper.getDownloadCallback(callback.loadListener.requester.wrapper)
                            .onDownloadActive(adInfo, progress);
                } else {
                    ReaperLog.errorWithTag(GDTSDKWrapper.getLogTag(),
                            "bindDownloadListener onDownloadActive, ttDownload the mCallback is null");
                }
            } else if (adData.getAppStatus() == 8) {
                ReaperLog.debugWithTag(
                        GDTSDKWrapper.getLogTag(), "onADStatusChanged MEDIA_LOADED");
                AdRewardHelper.handleRewardCallback(
                        callback.loadListener.requester.wrapper.appContext,
                        null);
            }
        }
    }
}
