/*
 * Adapts one interstitial request from the imported ad SDK to the loader's callbacks. The SDK
 * calls onAdLoaded or onAdFailed once the request settles. Both mark the requester resolved and
 * then branch on whether the request has already timed out. A successful load prices the ad,
 * builds the nested InteractionAdCallBack and passes the load result on, and from then on the
 * loader drives showing, win or loss notices and release through that callback. Click, show and
 * close events are posted to the main thread as tasks that read this listener's state, while click
 * and display tracking runs at once in the calling method.
 */
package com.norrinix;

import android.app.Activity;

import com.beizi.fusion.InterstitialAdListener;
import com.norrinix.AdRequestCallbacks.AdLoadCallback;
import com.norrinix.BeiziSdkWrapper.BeiziAdRequester;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;

import java.util.HashMap;

/**
 * Receives Beizi interstitial events for one request. It forwards them to the loader listener on
 * the main thread and to the event tracker.
 */
public class BeiziInterstitialAdListener implements InterstitialAdListener {
    /**
     * Shared with every callback, it holds the SDK interstitial, the timeout state, the app
     * context and the result callback.
     */
    public final BeiziAdRequester adRequester;
    public final Activity activity;
    /**
     * May be null; the click and show handlers check it before posting or tracking anything.
     */
    public final AdInfoCache adInfo;
    public final InteractionExpressAdListener listener;
    /**
     * Receives the ad info and, on time, the loaded flag in onAdLoaded, and is then either built
     * into a result or handed to the requester's notifyLoadSuccess.
     */
    public final AdLoadCallback callback;

    /**
     * Assigned only in onAdLoaded. Posted tasks read it when they run, not when they are posted.
     */
    public InteractionExpressAdCallBack callBack;

    public BeiziInterstitialAdListener(BeiziAdRequester adRequester, Activity activity, AdInfoCache adInfoCache, InteractionExpressAdListener interactionExpressAdListener, AdLoadCallback loadCallback) {
        this.adRequester = adRequester;
        this.activity = activity;
        adInfo = adInfoCache;
        listener = interactionExpressAdListener;
        callback = loadCallback;
    }

    public void onAdClick() {
        // With null adInfo the click is ignored entirely. Otherwise it is tracked once, even
        // without a listener.
        if (adInfo != null) {
            ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "onInterstitialAdClicked Title: " + adInfo.getTitle());
            if (listener != null) {
                // Delivery through ClickTask is deferred to the main thread, while the tracking
                // below runs at once in this method, so tracking does not wait for the task.
                MainThreadPoster.postTask(new ClickTask(this));
            } else {
                ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "listener is null, not reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
            }
            AdClickEvent eventConversion = new AdClickEvent();
            eventConversion.adInfo = adInfo;
            // Every click from this listener gets clickType 1, and displays get the same fixed
            // value as showType.
            eventConversion.clickType = 1;
            EventTracker.getInstance().trackAdClick(adRequester.wrapper.appContext, eventConversion);
        }
    }

    /**
     * A close is only forwarded to the listener; unlike a click or a show, it creates no tracking
     * event.
     */
    public void onAdClosed() {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "onInterstitialAdClose Title: " + adInfo.getTitle());
        if (adInfo != null) {
            if (listener != null) {
                MainThreadPoster.postTask(new CloseTask(this));
            } else {
                ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "listener is null, not reaper_callback onAdClosed. uuid: " + adInfo.getUuid());
            }
        }
    }

    public void onAdFailed(int errorCode) {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd onAdError. code: " + errorCode + ", msg: " + errorCode);
        // The request is marked resolved before the timeout check. The failure then takes exactly
        // one path: expired or on-time. The code doubles as the message.
        adRequester.adResolved = true;
        if (adRequester.isTimedOut()) {
            // The expired path receives no error code, so only on-time failures report which code
            // the SDK gave.
            adRequester.onRequestFailedExpired();
        } else {
            adRequester.onAdRequestFailedCallback(activity, "AD_LOAD_FAILED_ON_TIME", errorCode + "", errorCode + "");
        }
    }

    public void onAdLoaded() {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd onAdLoaded.");
        // Resolved is set before the null check, so a missing interstitial counts as answered but
        // yields no result.
        adRequester.adResolved = true;
        if (adRequester.interstitialAd == null) {
            // Returning here leaves the result callback unused, so the loader hears neither
            // success nor failure from this listener.
            return;
        }
        // The timeout state is read once and reused for both the loss notice and the final branch,
        // so both decisions agree even if the deadline passes partway through.
        boolean isTimedOut = adRequester.isTimedOut();
        // A late load is still processed. It is recorded as an expired success, and a positive
        // ECPM is reported back as a loss.
        if (isTimedOut) {
            adRequester.onAdExpiredSuccess();
        }
        // Only the passed adInfo is kept afterwards; the AdInfoBase instance is discarded.
        new AdInfoBase().setParams(adInfo);
        int ecpm = adRequester.interstitialAd.getECPM();
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd onAdLoaded. ECPM: " + ecpm);
        // A non-positive ECPM leaves the bidding price unset and sends no loss.
        if (ecpm > 0) {
            // Example: a timed-out load with ECPM 150 gets bidding price 150, sends a loss notice
            // with winPrice "150" and tracks a loss event, while the same load on time only sets
            // the price.
            adInfo.setBiddingPrice(ecpm);
            if (isTimedOut) {
                ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd onAdLoaded. sendLossNotification ECPM: " + ecpm + ", AdInfo: " + adRequester.interstitialAd);
                HashMap hashMap = new HashMap();
                hashMap.put("winPrice", "" + ecpm);
                hashMap.put("adnId", "9999");
                // The adnId and lossReason values are sent as given; only winPrice varies with the
                // ad.
                hashMap.put("lossReason", "2");
                adRequester.interstitialAd.sendLossNotificationWithInfo(hashMap);
                EventTracker.getInstance().trackAdBidding(adRequester.wrapper.appContext, new AdLossEvent(adInfo, LossReasonMapper.CODE_101));
            }
        }
        // The callback is created and given adInfo before either result path runs.
        callBack = new InteractionAdCallBack(this);
        callBack.registerAdInfo(adInfo);
        callback.setAdInfo(adInfo);
        // Timed-out loads go to the expired handler and are never marked successful.
        if (isTimedOut) {
            adRequester.notifyLoadSuccess(callback);
        } else {
            callback.setLoaded(true);
            // On time, the result built from the callback goes straight to the requester's
            // resultCallback with the activity given at construction.
            adRequester.resultCallback.onResult(activity, callback.build());
        }
    }

    /**
     * Mirrors onAdClick: posts to the listener if there is one, then tracks the display once.
     */
    public void onAdShown() {
        if (adInfo != null) {
            ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "onAdShown Title: " + adInfo.getTitle());
            if (listener != null) {
                MainThreadPoster.postTask(new ShowTask(this));
            } else {
                ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
            }
            AdShowEvent eventDisplay = new AdShowEvent();
            eventDisplay.adInfo = adInfo;
            eventDisplay.showType = 1;
            // The display event is marked ok before tracking, whether or not a listener was there
            // to be told about it.
            eventDisplay.markOk();
            EventTracker.getInstance().trackAdDisplay(adRequester.wrapper.appContext, eventDisplay);
        }
    }

    /**
     * Bridges the loader's interstitial callback to the Beizi interstitial held by the requester. All
     * state is read through outer.
     */
    public static class InteractionAdCallBack extends InteractionExpressAdCallBack {
        /**
         * The only link to the requester and the ad info; each method reads
         * outer.adRequester.interstitialAd at call time rather than keeping its own reference.
         */
        public final BeiziInterstitialAdListener outer;

        public InteractionAdCallBack(BeiziInterstitialAdListener listener) {
            outer = listener;
        }

        @Override
        public boolean isAdValidity() {
            // Fixed window argument of 60 is passed to the base validity check.
            return isAdValidity(60);
        }

        @Override
        public void releaseAd() {
            ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad#releaseAd");
            // Release does nothing when the requester holds no interstitial.
            if (outer.adRequester.interstitialAd != null) {
                outer.adRequester.interstitialAd.destroy();
            }
        }

        @Override
        public void renderView() {
            ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad#renderView");
            // Render success is posted to the main thread only when a loader listener exists.
            if (outer.listener != null) {
                MainThreadPoster.postTask(new InteractionRenderSuccessTask(this, this));
            }
        }

        @Override
        public void sendLossNotification(AdInfoCache adInfoCache, int price, int lossReason, String adnId) {
            ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd#sendLossNotification. price: " + price + ", reason: " + lossReason + ", adnId: " + adnId);
            HashMap hashMap = new HashMap();
            // The reported win price is the cache's effective price. The price argument is only
            // logged.
            hashMap.put("winPrice", adInfoCache.getEffectivePrice());
            // Platform id and loss reason are mapped to the Beizi SDK's codes before sending.
            hashMap.put("adnId", LossReasonMapper.getSdkPlatformCode(adnId));
            hashMap.put("lossReason", LossReasonMapper.getPlatformAdType(outer.adRequester.wrapper.getSdkName(), lossReason));
            outer.adRequester.interstitialAd.sendLossNotificationWithInfo(hashMap);
        }

        @Override
        public void sendWinNotification(int price, int secondPrice, String secondDsp, int secondBidType, int secondContentType) {
            ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd#sendWinNotification. price: " + price + ", secondPrice: " + secondPrice);
            HashMap hashMap = new HashMap();
            // Only the two prices are sent. secondDsp, secondBidType and secondContentType are ignored.
            hashMap.put("winPrice", price);
            // The keys differ from the loss notice's: winPrice and highestLossPrice here, against
            // winPrice, adnId and lossReason there. Prices go in as Integer objects, while the
            // load-time loss notice uses strings.
            hashMap.put("highestLossPrice", secondPrice);
            outer.adRequester.interstitialAd.sendWinNotificationWithInfo(hashMap);
        }

        @Override
        public boolean showInteractionAd(Activity activity) {
            // The volume flag is the inverse of getAppPermissionsUrl() and is only logged.
            boolean z = true ^ outer.adRequester.adRequest.isMute();
            // Example: a muted request logs volumeOn false.
            ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd. uuid: " + outer.adInfo.getUuid() + ", volumeOn : " + z);
            // A destroyed callback returns false without tracking anything. Otherwise the display is
            // tracked first, and true is returned even when no interstitial is loaded.
            if (isDestroyed()) {
                ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd isDestroyed ignore");
                return false;
            } else {
                EventTracker.getInstance().trackAppAdDisplay(outer.adRequester.wrapper.appContext, new ReaperAdParams(outer.adInfo));
                if (outer.adRequester.interstitialAd != null && outer.adRequester.interstitialAd.isLoaded()) {
                    // showAd receives the activity passed to this call, not the one held by the
                    // listener.
                    outer.adRequester.interstitialAd.showAd(activity);
                }
            }
            return true;
        }
    }
}
