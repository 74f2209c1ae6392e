/*
 * Receives splash ad events from the SDK for one request and forwards them to the requester, the
 * loader's splash listener and event tracking. Load outcomes mark the requester resolved, check
 * the deadline once, and take the expired paths when late, with a loss notice for a late priced
 * ad. Close goes to the requester's dismiss helper, and a failure after the splash has been shown
 * dismisses it as well. Click and show are posted to the main thread through reporter tasks.
 */
package com.norrinix;

import android.app.Activity;
import android.util.Log;

import com.norrinix.AdRequestCallbacks.AdLoadCallback;
import com.norrinix.OctopusSdkWrapper.OctopusAdRequester;
import com.norrinix.loader.AdInfoBase;
import com.octopus.ad.SplashAdListener;

public class SplashAdLoadListener implements SplashAdListener {
    public final OctopusAdRequester outer;
    public final AdInfoCache adInfo;
    public final AdLoadCallback callback;
    public final Activity activity;
    public final com.norrinix.loader.listener.SplashAdListener listener;
    /**
     * Set by SplashAdCallbackAdapter.showSplashAd and false until then; onAdFailedToLoad reads it.
     */
    public boolean splashAdLoaded;

    public SplashAdLoadListener(OctopusAdRequester outer,
            AdInfoCache adInfo, AdLoadCallback callback,
            Activity activity, com.norrinix.loader.listener.SplashAdListener listener) {
        this.outer = outer;
        this.adInfo = adInfo;
        this.callback = callback;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Countdown ticks are ignored.
     */
    @Override
    public void onAdTick(long millisUntilFinished) {
    }

    @Override
    public void onAdCacheLoaded(boolean cached) {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "onAdCacheLoaded: " + cached);
    }

    @Override
    public void onAdClicked() {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "onADClicked. uuid: " + adInfo.getUuid());
        if (listener != null) {
            MainThreadPoster.postTask(new SplashClickReporter(this));
        } else {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "listener is null, not reaper_callback onSplashAdClick. uuid: "
                    + adInfo.getUuid());
        }
        // Click tracking, with clickType 1, runs whether or not a listener exists.
        AdClickEvent clickEvent = new AdClickEvent();
        clickEvent.adInfo = adInfo;
        clickEvent.clickType = 1;
        EventTracker.getInstance().trackAdClick(outer.wrapper.appContext, clickEvent);
    }

    @Override
    public void onAdClosed() {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "onAdClosed");
        // Dismissal is left to the requester's helper, which receives the listener and adInfo.
        OctopusAdRequester.invokeSplashDismiss(outer, listener, adInfo);

    }

    @Override
    public void onAdFailedToLoad(int code) {
        Log.i(OctopusSdkWrapper.getTag(), "onAdFailedToLoad:" + code);
        // Set before the log and the deadline check, so the log line below prints true.
        outer.adResolved = true;
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "onNoAD has response " + outer.adResolved);
        // A failure after showSplashAd has run also dismisses the splash before the failure is
        // reported.
        if (splashAdLoaded) {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "mSplashAdLoaded bt onNoAD");
            OctopusAdRequester.invokeSplashDismiss(outer, listener, adInfo);
        }
        // A late failure goes to the expired path. An on-time failure passes the code as both the
        // number and the message.
        if (outer.isTimedOut()) {
            outer.onRequestFailedExpired();
        } else {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "onNoAD. uuid: " + adInfo.getUuid()
                    + ", errorCode:" + code + ", errorMsg:" + code);
            outer.onAdLoadFailedCallback(activity,
                    code, String.valueOf(code));
        }
    }

    @Override
    public void onAdLoaded() {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "onAdLoaded---------");
        // An invalid ad returns before adResolved is set, so this event does not mark the
        // requester answered.
        if (!outer.splashAd.isValid()) {
            return;
        }
        outer.adResolved = true;
        boolean timeout = outer.isTimedOut();
        if (timeout) {
            outer.onAdExpiredSuccess();
        }
        // Fills adInfo before the price is read and before the callbacks receive it.
        new AdInfoBase().setParams(adInfo);
        int ecpm = outer.splashAd.getPrice();
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestSplashAd onAdLoaded. ECPM: " + ecpm);
        // A price of zero or less skips both the bidding price and the loss notice. A positive
        // price after the deadline is stored and reported as lost, with CODE_101 and winner
        // "OTHER".
        if (ecpm > 0) {
            adInfo.setBiddingPrice(ecpm);
            if (timeout) {
                ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestSplashAd onAdLoaded. sendLossNotification ECPM: "
                        + ecpm + ", AdInfo: " + outer.splashAd);
                outer.splashAd.sendLossNotice(ecpm, "" + LossReasonMapper.getPlatformAdType(
                        outer.wrapper.getSdkName(), LossReasonMapper.CODE_101),
                        "OTHER");
                EventTracker.getInstance().trackAdBidding(outer.wrapper.appContext,
                        new AdLossEvent(adInfo, LossReasonMapper.CODE_101));
            }
        }
        // The adapter is only registered with adInfo; it is not kept in a field here.
        SplashAdCallbackAdapter splashAdCallbackAdapter = new SplashAdCallbackAdapter(this);
        splashAdCallbackAdapter.registerAdInfo(adInfo);

        callback.setAdInfo(adInfo);
        // A late load goes to notifyLoadSuccess without setLoaded. An on-time load is marked
        // loaded and delivered through resultCallback.
        if (timeout) { // 超过deadline
            outer.notifyLoadSuccess(callback);
        } else {
            callback.setLoaded(true);
            outer.resultCallback.onResult(activity, callback.getAdInfo());
        }
    }

    @Override
    public void onAdShown() {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "onAdShown");
        if (listener != null) {
            MainThreadPoster.postTask(new SplashShowReporter(this));
        } else {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "listener is null, not reaper_callback onSplashAdShow. uuid: "
                    + adInfo.getUuid());
        }
        // Show tracking uses showType 1, is marked ok, and runs whether or not a listener exists.
        final AdShowEvent showEvent = new AdShowEvent();
        showEvent.adInfo = adInfo;
        showEvent.showType = 1;
        showEvent.markOk();
        EventTracker.getInstance().trackAdDisplay(outer.wrapper.appContext, showEvent);
    }
}
