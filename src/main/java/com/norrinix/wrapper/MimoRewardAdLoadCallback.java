/*
 * Tracks one Mimo reward video load and reports it to the mediation request. onAdRequestSuccess
 * settles the request, prices the ad, creates the MimoRewardVideoCallback handle and reports an
 * on-time or late result; onAdLoadSuccess marks the ad cached; onAdLoadFailed settles with a
 * failure. Both success callbacks go through notifyCached, and the cached flag plus the
 * rewardCallback check mean the host's cached callback fires on whichever of the two arrives
 * second. The handle later reads rewardVideoAd and adRequester from here.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdRequestInfo;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdLossEvent;
import com.norrinix.EventTracker;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;
import com.miui.zeus.mimo.sdk.RewardVideoAd;

public class MimoRewardAdLoadCallback implements RewardVideoAd.RewardVideoLoadListener {

    /**
     * Shared per-request state: adResolved, the timeout check, and the expired, failure, stat and
     * result reporting paths.
     */
    public final MIMOSDKWrapper.AdRequester2 adRequester;
    public final RewardVideoAd rewardVideoAd;
    public final AdRequestInfo requestInfo;
    public final RewardedVideoAdListener listener;
    public final AdRequestCallbacks.AdLoadCallback loadCallback;
    public final Activity activity;

    /**
     * Stamped in onAdRequestSuccess and used as the render event's start; if onAdLoadSuccess comes
     * first, that earlier render event is built with 0.
     */
    public long loadTimestamp;
    /**
     * Set by onAdLoadSuccess and read by onAdRequestSuccess to decide whether to run notifyCached
     * again.
     */
    public boolean cached;
    /**
     * Null until onAdRequestSuccess creates it; while null, notifyCached skips the host.
     */
    public SimpleRewardVideoCallBack rewardCallback;

    public MimoRewardAdLoadCallback(MIMOSDKWrapper.AdRequester2 adRequester,
                                RewardVideoAd rewardVideoAd,
                                AdRequestInfo requestInfo,
                                RewardedVideoAdListener listener,
                                AdRequestCallbacks.AdLoadCallback loadCallback,
                                Activity activity) {
        this.adRequester = adRequester;
        this.rewardVideoAd = rewardVideoAd;
        this.requestInfo = requestInfo;
        this.listener = listener;
        this.loadCallback = loadCallback;
        this.activity = activity;
    }

    @Override
    public void onAdLoadFailed(int code, String message) {
        ReaperLog.errorWithTag(MIMOSDKWrapper.getLogTag(), "requestRewardVideoAd onAdLoadFailed"
                + ", code : " + code + ", message : " + message);
        // Marks the request settled before the timeout check; a failure after the deadline takes
        // the expired path, otherwise the normal failure callback.
        adRequester.adResolved = true;
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            // Reached only before the deadline, so the SDK's int code and message go to the normal
            // failure report.
            adRequester.onAdLoadFailedCallback(activity, code, message);
        }
    }

    @Override
    public void onAdLoadSuccess() {
        // Set before notifyCached so that a later onAdRequestSuccess sees caching already happened
        // and repeats the notification.
        cached = true;
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestRewardVideoAd onRewardVideoCached");
        notifyCached();
    }

    @Override
    public void onAdRequestSuccess() {
        adRequester.adResolved = true;
        // Recorded before notifyCached so the render event carries this load time.
        loadTimestamp = System.currentTimeMillis();
        boolean isExpired;
        // The timeout is checked once here. This one result decides both the loss report and which
        // path reports the result below.
        if (isExpired = adRequester.isTimedOut()) {
            adRequester.onAdExpiredSuccess();
        }
        // The price comes from the ad's media extra info with 0 as the default; for 900 the
        // request info gets bidding price 900.
        int price = MIMOSDKWrapper.getPrice(adRequester.wrapper, rewardVideoAd.getMediaExtraInfo(), 0);
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestRewardVideoAd onADLoad. ECPM: " + price);
        // A price of 0, the default given to getPrice, sets no bidding price and sends no loss
        // event.
        if (price > 0) {
            requestInfo.setBiddingPrice(price);

            if (isExpired) {
                ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                        "requestRewardVideoAd onADLoad. sendLossNotification ECPM: " + price);
                // The ad arrived after the request had timed out, so report it as lost
                AdLossEvent event = new AdLossEvent(requestInfo, 101);

                EventTracker tracker = EventTracker.getInstance();
                tracker.trackAdBidding(adRequester.wrapper.appContext, event);
            }
        }

        // Created only here, so at most one handle exists per successful request, registered with
        // the same requestInfo that goes into loadCallback.
        rewardCallback = new MimoRewardVideoCallback(this);
        rewardCallback.registerAdInfo(requestInfo);

        // If the cache callback came first, notifyCached ran with no rewardCallback and skipped
        // the listener, so it runs again now that one exists.
        if (cached) {
            notifyCached();
        }
        // Added on both paths, before the timeout branch picks how the result is reported.
        loadCallback.addAdInfo(requestInfo);
        // A late ad is still added to loadCallback but only goes to reportStat, and resultCallback
        // is not invoked.
        if (isExpired) {
            adRequester.reportStat(loadCallback);
        } else {
            // setSuccess comes before getResult so the reported result carries the success flag.
            loadCallback.setSuccess(true);
            adRequester.resultCallback.onRequestResult(activity, loadCallback.getResult());
        }
    }

    /**
     * Called from both load callbacks. The listener is told only once a rewardCallback exists, but
     * the render event is tracked on every call.
     */
    private void notifyCached() {
        if (listener != null) {
            if (rewardCallback != null) {
                rewardCallback.setRewardVideoCached(listener);
            }
        } else {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onRewardVideoCached.");
        }

        AdRenderEvent event = new AdRenderEvent(loadTimestamp, requestInfo);
        EventTracker.getInstance().trackAdRender(adRequester.wrapper.appContext, event);
    }
}
