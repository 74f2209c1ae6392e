/*
 * Receives the splash ad SDK's listener callbacks for one request and turns them into load
 * results, main-thread calls on the app's SplashAdListener, and tracking events. onAdReady and
 * onAdFailed both mark the requester as resolved and then branch on whether the requester has
 * already timed out. A late success goes through notifyLoadSuccess and a late failure through
 * onRequestFailedExpired. An on-time result goes straight to the requester's resultCallback or to
 * onAdLoadFailedCallback. Show, click and dismiss callbacks post tasks to the main thread only
 * when a listener was supplied, and otherwise just log; the splashLoaded flag set in onAdReady
 * lets a later failure still report a dismiss.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SplashAdListener;
import com.heytap.msp.mobad.api.listener.IHotSplashListener;

/**
 * 开屏SDK接口回调都在这里处理
 */
public class HotSplashCallback implements IHotSplashListener {
    /**
     * Requester shared by every callback here: it holds the timeout state, the adResolved flag,
     * the SDK splash object and the result callbacks.
     */
    public final OPPOSDKWrapper.OPPOAdRequester adRequester;
    public final AdInfoCache adInfoCache;
    public final Activity activity;
    /**
     * Load result builder; onAdReady attaches the ad info and then either builds it on time or
     * hands it unbuilt to notifyLoadSuccess.
     */
    public final AdRequestCallbacks.AdLoadCallback callback;
    /**
     * May be null, so each listener-facing callback checks it before posting a main-thread task.
     */
    public final SplashAdListener listener;
    /**
     * Set to true in onAdReady and never reset here, so an onAdFailed that arrives after a
     * successful render also triggers a dismiss.
     */
    public boolean splashLoaded;

    public HotSplashCallback(
            OPPOSDKWrapper.OPPOAdRequester adRequester,
            AdInfoCache adInfoCache,
            Activity activity,
            AdRequestCallbacks.AdLoadCallback callback,
            SplashAdListener listener) {
        this.adRequester = adRequester;
        this.adInfoCache = adInfoCache;
        this.activity = activity;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onAdFailed(int code, String message) {
        // Set first on both the failure and the ready path, before the timeout branch, so the
        // answer is recorded whether or not it came late.
        adRequester.adResolved = true;
        ReaperLog.debugWithTag(
                OPPOSDKWrapper.getLogTag(), "onNoAD has response " + adRequester.adResolved);
        // A failure after the ad already rendered still tells the listener about a dismiss, then
        // carries on into the failure reporting below.
        if (splashLoaded) {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "mSplashAdLoaded bt onNoAD");
            dispatchDismiss(listener, adInfoCache);
        }
        // A late failure ends at onRequestFailedExpired and returns early, so
        // onAdLoadFailedCallback is never called for it.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
            return;
        }
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                "onNoAD. uuid: " + adInfoCache.getUuid() + ", errorCode:" + code + ", errorMsg:" + message);
        adRequester.onAdLoadFailedCallback(activity, code, message);
    }

    @Override
    public void onAdDismissed() {
        dispatchDismiss(listener, adInfoCache);
    }

    /**
     * Posts a SplashDismissRunnable to the main thread when a listener exists; with no listener it
     * only logs, and only if adInfoCache is non-null.
     */
    private void dispatchDismiss(SplashAdListener listener, AdInfoCache adInfoCache) {
        if (listener != null) {
            MainThreadPoster.postTask(new SplashDismissRunnable(this, listener, adInfoCache));
        } else if (adInfoCache != null) {
            ReaperLog.debugWithTag(
                    OPPOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onSplashAdDismiss. uuid: "
                            + adInfoCache.getUuid());
        }
    }

    @Override
    public void onAdShow(String s) {
        ReaperLog.debugWithTag(
                OPPOSDKWrapper.getLogTag(), "onAdShow. uuid: " + adInfoCache.getUuid());
        if (listener != null) {
            // The listener is reached through a posted main-thread task, while the display event
            // below is tracked whether or not a listener exists.
            MainThreadPoster.postTask(new SplashShowRunnable(this));
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onSplashAdShow. uuid: " + adInfoCache
                            .getUuid());
        }
        // 展示统计
        AdShowEvent adShowEvent = new AdShowEvent();
        adShowEvent.adInfo = adInfoCache;
        adShowEvent.showType = 1;
        adShowEvent.markOk();
        EventTracker.getInstance()
                .trackAdDisplay(adRequester.wrapper.appContext, adShowEvent);
    }

    @Override
    public void onAdClick() {
        ReaperLog.debugWithTag(
                OPPOSDKWrapper.getLogTag(), "onADClicked. uuid: " + adInfoCache.getUuid());
        if (listener != null) {
            MainThreadPoster.postTask(new SplashClickRunnable(this));
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onSplashAdClick. uuid: " + adInfoCache
                            .getUuid());
        }
        // Click tracking, like show tracking, runs even when no listener was supplied.
        AdClickEvent adClickEvent = new AdClickEvent();
        adClickEvent.adInfo = adInfoCache;
        adClickEvent.clickType = 1;
        EventTracker.getInstance()
                .trackAdClick(adRequester.wrapper.appContext, adClickEvent);
    }

    @Override
    public void onAdReady() {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "onSplashRenderSuccess");
        // Set before the timeout check so that a later onAdFailed knows this ad rendered.
        splashLoaded = true;
        adRequester.adResolved = true;
        // Read once and reused for the expiry hook, the loss notice and the final branch, so all
        // three see the same answer.
        boolean timeOut = adRequester.isTimedOut();
        if (timeOut) {
            adRequester.onAdExpiredSuccess();
        }

        int ecpm = adRequester.mSplashAd.getECPM();
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestSplashAd onAdReady. ECPM: " + ecpm);
        // A non-positive eCPM skips both the bidding price and the loss notice. Example: an eCPM
        // of 350 arriving after the timeout stores 350 as the bidding price, reports a rank loss
        // at 350 with reason 101 mapped through LossReasonMapper, and tracks an AdLossEvent; the
        // same 350 on time only stores the price.
        if (ecpm > 0) {
            adInfoCache.setBiddingPrice(ecpm);
            if (timeOut) {
                ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                        "requestSplashAd onAdReady. sendLossNotification ECPM: " + ecpm);
                adRequester.mSplashAd.notifyRankLoss(
                        LossReasonMapper.getPlatformAdType(adRequester.wrapper.getSdkName(),
                                101), "", ecpm);
                // loss统计
                EventTracker.getInstance().trackAdBidding(
                        adRequester.wrapper.appContext,
                        new AdLossEvent(adInfoCache, 101));
            }
        }

        // A new splash callback object wrapping this one gets the ad info registered on it before
        // the load result is built.
        OppoSplashCallback callback = new OppoSplashCallback(this);
        callback.registerAdInfo(adInfoCache);
        // The same adInfoCache goes onto the load callback. On time it is marked loaded and built
        // into resultCallback; a late ready is passed unbuilt to notifyLoadSuccess.
        this.callback.setAdInfo(adInfoCache);
        // 判断广告是否在容忍时间内返回
        if (timeOut) {
            // 在容忍时间外返回
            adRequester.notifyLoadSuccess(this.callback);
        } else {
            // 在容忍时间内返回
            this.callback.setLoaded(true);
            adRequester.resultCallback.onResult(activity, this.callback.build());
        }
    }
}
