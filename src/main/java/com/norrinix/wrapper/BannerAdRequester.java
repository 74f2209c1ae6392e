/*
 * Receives the ad SDK's banner load result for one request started through
 * KSSDKWrapper.KsAdRequester. Success and error both mark the shared requester resolved, then
 * branch on whether it has already timed out: late results take the requester's expired paths, and
 * on-time ones go to the failure callback or to resultCallback. On success one AdInfoCache is
 * built and priced from ECPM, a BannerRenderCallback is made around the SDK view, and loadCallback
 * is given the AdInfoCache before completion is reported.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.View;

import com.norrinix.AdEventBus;
import com.norrinix.AdLog;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.LossReasonMapper;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.BannerAdListener;
import com.norrinix.loader.listener.BannerExpressAdCallBack;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.model.AdExposureFailedReason;

public class BannerAdRequester implements KsLoadManager.BannerAdListener {

    /**
     * The ad requester.
     */
    public final KSSDKWrapper.KsAdRequester adRequester;

    public final Activity activity;

    public final AdRequestCallbacks.AdLoadCallback loadCallback;

    public final BannerAdListener listener;

    public final KsAdVideoPlayConfig config;

    /**
     * Assigned in onBannerAdLoad; null until a banner has loaded.
     */
    public BannerExpressAdCallBack callback;

    public BannerAdRequester(KSSDKWrapper.KsAdRequester adRequester, Activity activity, BannerAdListener listener, KsAdVideoPlayConfig config, AdRequestCallbacks.AdLoadCallback loadCallback) {
        this.adRequester = adRequester;
        this.activity = activity;
        this.listener = listener;
        this.config = config;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onError(int code, String msg) {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestExpressBannerAd onError : code = " + code + " , msg = " + msg);
        // Set before the timeout check, so it is set on both the late and the on-time path.
        adRequester.adResolved = true;
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            // The SDK's int code is passed as a string next to its message.
            adRequester.onAdRequestFailedCallback(activity, "AD_LOAD_FAILED_ON_TIME", String.valueOf(code), msg);
        }
    }

    @Override
    public void onBannerAdLoad(KsBannerAd ksBannerAd) {
        adRequester.adResolved = true;
        // Read once and reused below, so the loss report and the completion path take the same
        // branch even if the deadline passes mid-method.
        boolean isTimeout = adRequester.isTimedOut();

        if (isTimeout) {
            adRequester.onAdExpiredSuccess();
        }

        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestBannerAd onBannerAdLoad ");
        AdInfoCache requestInfo = adRequester.adRequest.buildAdRequest();

        // init AdInfo
        AdInfoBase base = new AdInfoBase();
        base.setParams(requestInfo);

        int price = ksBannerAd.getECPM();
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestExpressBannerAd onBannerAdLoad. ECPM: " + price);
        // Only a positive ECPM is stored as the bidding price; zero or negative leaves no price. A
        // late ad with a price is reported to the SDK as lost at once, and a AdLossEvent is posted.
        if (price > 0) {
            requestInfo.setBiddingPrice(price);
            if (isTimeout) {
                AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestFullScreenVideo onFullScreenVideoResult. sendLossNotification ECPM: " + price);
                AdExposureFailedReason exposureFailedReason = new AdExposureFailedReason();
                exposureFailedReason.winEcpm = price;
                ksBannerAd.reportAdExposureFailed(LossReasonMapper
                        .getPlatformAdType(adRequester.wrapper.getSdkName(), 101), exposureFailedReason);
                AdEventBus.getInstance().post(adRequester.wrapper.appContext,
                        new AdLossEvent(requestInfo, 101));
            }
        }

        // The SDK view is built here at load time with the interaction listener and the
        // constructor's play config; BannerRenderCallback only hands this view back.
        View view = ksBannerAd.getView(adRequester.wrapper.appContext, new BannerInteractionListener(this, requestInfo), config);
        callback = new BannerRenderCallback(this, ksBannerAd, base, view, requestInfo);
        callback.registerAdInfo(requestInfo);

        loadCallback.setAdInfo(requestInfo);
        // Late: completion goes through notifyLoadSuccess. On time: loadCallback is marked loaded
        // and its built result goes to resultCallback with the activity.
        if (isTimeout) {
            adRequester.notifyLoadSuccess(loadCallback);
        } else {
            loadCallback.setLoaded(true);
            adRequester.resultCallback.onResult(activity, loadCallback.build());
        }
    }
}
