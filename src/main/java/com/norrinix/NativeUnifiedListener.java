/*
 * Turns Beizi native-ad events for one request into this SDK's callbacks and tracking events.
 * onAdLoaded and onAdFailed mark the requester resolved, then branch on whether the request has
 * already timed out: late results go to the requester's expired paths, and on-time results go to
 * its result callback. onAdShown and onAdClick post main-thread tasks to the app listener only
 * when one is set, but they send display and click events to EventTracker either way. The loaded
 * response and its download info are kept here for the rendering code to use.
 */
package com.norrinix;

import android.app.Activity;
import android.view.View;

import com.beizi.fusion.NativeUnifiedAdListener;
import com.beizi.fusion.NativeUnifiedAdResponse;
import com.norrinix.AdRequestCallbacks.AdLoadCallback;
import com.norrinix.BeiziSdkWrapper.BeiziAdRequester;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.view.GdtFrameLayout;

import java.util.HashMap;

/**
 * Receives Beizi native-ad events for one request. The BeiziNativeAdCallBack is created in the
 * constructor, so it exists before any event arrives.
 */
public class NativeUnifiedListener implements NativeUnifiedAdListener {
    public final BeiziAdRequester adRequester;
    public final Activity activity;
    public final AdInfoCache adInfo;
    public final NativePolicy policy;
    public final NativeAdListener listener;
    public final AdLoadCallback callback;


    /**
     * Passed to the app listener by NativeShowTask and NativeClickTask, and given the parsed ad
     * info on load.
     */
    public SimpleNativeAdCallBack callBack;
    /**
     * Stays null unless the loaded response carries download app info.
     */
    public AppMiitCallback downloadInfo;
    public View adView;
    /**
     * container and adView are written by BeiziNativeAdCallBack during rendering.
     */
    public GdtFrameLayout container;
    /**
     * Set only when a non-null response loads, and read when the ad view is registered for
     * interaction.
     */
    public NativeUnifiedAdResponse response;

    public NativeUnifiedListener(BeiziAdRequester adRequester, Activity activity, AdInfoCache adInfoCache, AdLoadCallback loadCallback, NativePolicy nativePolicy, NativeAdListener nativeAdListener) {
        this.adRequester = adRequester;
        this.activity = activity;
        adInfo = adInfoCache;
        callback = loadCallback;
        policy = nativePolicy;
        listener = nativeAdListener;
        callBack = new BeiziNativeAdCallBack(this);
    }



    /**
     * Reports the click as a type 1 click whether or not an app listener is set.
     */
    public void onAdClick() {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "onClick Title: " + adInfo.getTitle());
        if (listener != null) {
            MainThreadPoster.postTask(new NativeClickTask(this));
        } else {
            ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "listener is null, not reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
        }
        AdClickEvent eventConversion = new AdClickEvent();
        eventConversion.adInfo = adInfo;
        eventConversion.clickType = 1;
        EventTracker.getInstance().trackAdClick(adRequester.wrapper.appContext, eventConversion);
    }

    public void onAdFailed(int errorCode) {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestNativeAd onAdFailed : code = " + errorCode);
        // Marked resolved before the timeout check, so the requester knows a result arrived even
        // when it is late.
        adRequester.adResolved = true;
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            // The error code also serves as the message text, so code 3 is sent with the message
            // "3".
            adRequester.onAdLoadFailedCallback(activity, errorCode, errorCode + "");
        }
    }

    public void onAdLoaded(NativeUnifiedAdResponse response) {
        adRequester.adResolved = true;
        // Read once, so expiry reporting, the loss notice and the final dispatch all follow the
        // same timeout decision.
        boolean isTimeOut = adRequester.isTimedOut();
        if (isTimeOut) {
            // A late load is reported as expired before the null check, so this happens even when
            // no ad came back.
            adRequester.onAdExpiredSuccess();
        }
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestNativeAd onNativeAdLoad");
        if (response == null) {
            // A null response takes the no-ad path and leaves response and downloadInfo unset.
            adRequester.onNoAdSuccess(activity);
            return;
        }
        this.response = response;
        AppMiitCallback builder = null;
        // Download-type ads get action type 2 and a fresh AppMiitCallback, which parseNativeAd
        // receives along with the response.
        if (response.getDownloadAppInfo() != null) {
            builder = new AppMiitCallback();
            adInfo.setActionType(2);
        }
        adRequester.parseNativeAd(response, adInfo, builder);
        downloadInfo = builder;

        int ECPM = response.getECPM();
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestNativeAd onAdLoaded. ECPM: " + ECPM);
        // A price of zero or less leaves the bidding price unset and sends no loss notice.
        if (ECPM > 0) {
            adInfo.setBiddingPrice(ECPM);
            // A priced ad that arrives late is reported back to Beizi as lost, with the price as a
            // string (ECPM 150 gives winPrice "150"), and a loss event is tracked.
            if (isTimeOut) {
                ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestNativeAd onAdLoaded. sendLossNotification ECPM: " + ECPM + ", AdInfo: " + adRequester.nativeUnifiedAd);
                HashMap hashMap = new HashMap();
                hashMap.put("winPrice", ECPM + "");
                hashMap.put("adnId", "9999");
                hashMap.put("lossReason", "2");
                this.adRequester.nativeUnifiedAd.sendLossNotificationWithInfo(hashMap);
                EventTracker.getInstance().trackAdBidding(this.adRequester.wrapper.appContext, new AdLossEvent(this.adInfo, LossReasonMapper.CODE_101));
            }
        }
        // The ad info is registered on the callback before the load callback is built or handed
        // on.
        callBack.registerAdInfo(adInfo);
        callback.setAdInfo(adInfo);
        // A late ad goes to notifyLoadSuccess. An on-time ad is marked loaded, and the built
        // result is passed to resultCallback with the activity.
        if (isTimeOut) {
            adRequester.notifyLoadSuccess(callback);
        } else {
            callback.setLoaded(true);
            adRequester.resultCallback.onResult(activity,callback.build());
        }
    }

    public void onAdShown() {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "onAdShown Title: "+adInfo.getTitle());
        // The display activity is looked up from the container that was set during rendering.
        adInfo.setDisplayActivity(ActivityUtils.getActivity(container));
        if (listener != null) {
            MainThreadPoster.postTask(new NativeShowTask(this));
        } else {
            ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
        }
        AdShowEvent eventDisplay = new AdShowEvent();
        eventDisplay.adInfo = this.adInfo;
        eventDisplay.showType = 1;
        // The display event is marked OK before it is tracked, with show type 1.
        eventDisplay.markOk();
        EventTracker.getInstance().trackAdDisplay(adRequester.wrapper.appContext, eventDisplay);
    }
}
