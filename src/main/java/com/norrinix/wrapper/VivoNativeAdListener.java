/*
 * Receives vivo native-ad SDK callbacks for one request and turns them into the loader's results
 * and events. onADLoaded builds an AdRequestInfo and an AdViewCallback for each returned response.
 * It then either reports success through the requester's result callback or, if the request
 * already timed out, sends loss notices and hands off to the expired path. onAdShow and onClick
 * look the response up in two maps shared with AdViewCallback, post the loader callback to the
 * main thread, and track exposure or click. onNoAD reports failure, again split on whether the
 * request has timed out.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdEventBus;
import com.norrinix.AdRequestInfo;
import com.norrinix.AdResponse;
import com.norrinix.AppMiitCallback;
import com.norrinix.ClickEvent2;
import com.norrinix.ExposureEvent2;
import com.norrinix.LossEvent;
import com.norrinix.LossReasonHelper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.policy.NativePolicy;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.view.NativeVideoView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VivoNativeAdListener implements NativeAdListener {

    public final VIVOSDKWrapper.VIVOAdRequester requester;

    public final Activity activity;
    public final NativePolicy policy;

    public final AdResponse.AdCallback2 callback;
    public final com.norrinix.loader.listener.NativeAdListener listener;

    /**
     * Lookup tables keyed by vivo response. releaseAd removes entries, and a show or click for a
     * response missing from either map is not reported.
     */
    public Map<NativeResponse, SimpleNativeAdCallBack> callbacksByResponse;
    public Map<NativeResponse, AdRequestInfo> adInfoByResponse;

    /**
     * One video view serves the whole listener, and each video render replaces it.
     */
    public NativeVideoView videoView;

    public VivoNativeAdListener(VIVOSDKWrapper.VIVOAdRequester requester, Activity activity, NativePolicy policy,
                         com.norrinix.loader.listener.NativeAdListener listener, AdResponse.AdCallback2 callback) {
        this.requester = requester;
        this.activity = activity;
        this.policy = policy;

        this.listener = listener;
        this.callback = callback;

        this.callbacksByResponse = new HashMap<>();
        this.adInfoByResponse = new HashMap<>();
        this.videoView = null;
    }

    @Override
    public void onADLoaded(List<NativeResponse> list) {
        // Marked on every outcome, before the timeout is checked.
        requester.adResolved = true;

        if (list != null && !list.isEmpty() && list.get(0) != null) {
            // Read once, so every response in the batch takes the same path.
            boolean isAdExpired = requester.isTimedOut();
            if (isAdExpired) {
                requester.onAdExpiredSuccess();
            }

            int size = list.size();
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestNativeAd onADLoaded adSize : " + size);
            for (NativeResponse response : list) {
                AdRequestInfo adInfo = requester.adRequest.createAdInfo();

                // Left null unless the response carries miit info. The empty object and the new
                // adInfo both go to invokeParseNativeAd.
                AppMiitCallback appMiitInfo = null;
                if (response.getAppMiitInfo() != null) {
                    appMiitInfo = new AppMiitCallback();
                }

                VIVOSDKWrapper.VIVOAdRequester.invokeParseNativeAd(requester, response, adInfo, appMiitInfo);

                int price = response.getPrice();
                ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(),
                        "requestNativeAd onNativeAdLoad. ECPM: " + price + ", PriceLevel: " + response.getPriceLevel());
                // A price of zero or less sets no bidding price and sends no loss notice, even
                // when expired. A positive price on an expired request is reported to the response
                // as lost, with the reason mapped from 101, and a LossEvent with reason 101 is
                // tracked.
                if (price > 0) {
                    adInfo.setBiddingPrice(price);

                    if (isAdExpired) {
                        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestNativeAd onNativeAdLoad. sendLossNotification ECPM: " + price);
                        response.sendLossNotification(LossReasonHelper.getPlatformAdType(requester.sdkWrapper.getSdkName(), 101), price);

                        AdEventBus eventBus = AdEventBus.getInstance();
                        eventBus.trackAdBidding(requester.sdkWrapper.appContext, new LossEvent(adInfo, 101));
                    }
                }

                // Callbacks are still built and their infos added for an expired request, so the
                // expired path receives a filled callback.
                AdViewCallback nativeAdCallBack = new AdViewCallback(this, adInfo, response, list, appMiitInfo);
                nativeAdCallBack.registerAdInfo(adInfo);
                callback.addAdInfo(adInfo);
            }

            // Expired requests go to onRequestSucceedExpired instead of the result callback. Only
            // a request that has not timed out is marked successful and has its built response
            // delivered with the activity.
            if (isAdExpired) {
                requester.onRequestSucceedExpired(callback);
            } else {
                callback.setSuccess(true);
                requester.resultCallback.onResult(activity, callback.build());
            }

        } else {
            // A null or empty list, or a null first element, counts as no ad.
            requester.onNoAdSuccess(activity);
        }
    }

    @Override
    public void onAdClose() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestNativeAd#onAdClose");
    }

    @Override
    public void onAdShow(NativeResponse response) {
        // The shared video view starts on every show, before the response is looked up and
        // whichever response was shown.
        if (videoView != null) {
            videoView.start();
        }

        SimpleNativeAdCallBack nativeAdCallBack = callbacksByResponse.get(response);
        AdRequestInfo adInfo = adInfoByResponse.get(response);
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestNativeAd#onAdShow " +
                "nativeAdCallBack: " + nativeAdCallBack + ", adInfo: " + adInfo);
        if (adInfo != null && nativeAdCallBack != null) {
            // Without a loader listener, the main-thread task is skipped, but exposure is still
            // tracked below.
            if (listener != null) {
                MainThreadPoster.postTask(new VivoNativeAdShowTask(this, nativeAdCallBack, adInfo));
            } else {
                ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
            }

            ExposureEvent2 exposureEvent = new ExposureEvent2();
            exposureEvent.adInfo = adInfo;
            exposureEvent.source = 1;
            // prepare() runs before tracking; the click path below has no such step.
            exposureEvent.prepare();
            AdEventBus.getInstance().trackAdDisplay(requester.sdkWrapper.appContext, exposureEvent);
        }
    }

    @Override
    public void onClick(NativeResponse response) {
        SimpleNativeAdCallBack nativeAdCallBack = callbacksByResponse.get(response);
        AdRequestInfo adInfo = adInfoByResponse.get(response);
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestNativeAd#onClick " +
                "nativeAdCallBack: " + nativeAdCallBack + ", adInfo: " + adInfo);
        if (adInfo != null && nativeAdCallBack != null) {
            if (listener != null) {
                // As in onAdShow, the loader callback runs on the main thread through a posted
                // task, and the click is tracked even without a listener.
                MainThreadPoster.postTask(new VivoNativeAdClickTask(this, nativeAdCallBack, adInfo));
            } else {
                ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
            }

            ClickEvent2 clickEvent = new ClickEvent2();
            clickEvent.adInfo = adInfo;
            clickEvent.source = 1;

            AdEventBus.getInstance().trackAdClick(requester.sdkWrapper.appContext, clickEvent);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        ReaperLog.errorWithTag(VIVOSDKWrapper.getLogTag(), "requestNativeAd onNoAD, adError : " + adError);
        // Timed-out requests go to onRequestFailedExpired. Otherwise the SDK's error code and
        // message reach onAdLoadFailedCallback.
        requester.adResolved = true;
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
        } else {
            requester.onAdLoadFailedCallback(activity, adError.getErrorCode(), adError.getErrorMsg());
        }
    }
}
