/*
 * Handles the SDK's draw-ad load result for one request, which may hold several ads. Errors and
 * empty lists mark the shared requester resolved and go to its failure, expired or no-ad paths.
 * Each returned ad gets its own AdInfoCache, price, DrawAdCallback and DrawAdInteractionListener,
 * and each AdInfoCache is handed to loadCallback. Completion is reported once, after the loop, on
 * the late or on-time path picked by a single timeout reading.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdEventBus;
import com.norrinix.AdLog;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.LossReasonMapper;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.DrawFeedExpressAdListener;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

public class DrawAdRequester implements KsLoadManager.DrawAdListener {

    /**
     * The ad requester.
     */
    public final KSSDKWrapper.KsAdRequester adRequester;

    public final Activity activity;

    public final AdRequestCallbacks.AdLoadCallback loadCallback;

    public final DrawFeedExpressAdListener listener;

    public DrawAdRequester(KSSDKWrapper.KsAdRequester adRequester, Activity activity, DrawFeedExpressAdListener listener, AdRequestCallbacks.AdLoadCallback loadCallback) {
        this.adRequester = adRequester;
        this.activity = activity;
        this.listener = listener;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onError(int code, String msg) {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestDrawFeedExpressAd onError : code = "
                + code + " , msg = " + msg);
        adRequester.adResolved = true;
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            // On-time failures go to onAdLoadFailedCallback with the raw int code, not the
            // string-code method the banner and feed requesters call.
            adRequester.onAdLoadFailedCallback(activity, code, msg);
        }
    }

    @Override
    public void onDrawAdLoad(List<KsDrawAd> list) {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "onDrawAdLoad");
        adRequester.adResolved = true;

        // A null or empty list counts as no fill and returns before the timeout check, so
        // onAdExpiredSuccess is not called for it.
        if (list == null || list.isEmpty()) {
            adRequester.onNoAdSuccess(activity);
            return;
        }

        boolean isTimeout = adRequester.isTimedOut();

        if (isTimeout) {
            adRequester.onAdExpiredSuccess();
        }

        for (KsDrawAd drawAd : list) {
            // A separate AdInfoCache per ad keeps each ad's price and loss event apart.
            AdInfoCache requestInfo = adRequester.adRequest.buildAdRequest();

            // init AdInfo
            AdInfoBase base = new AdInfoBase();
            base.setParams(requestInfo);

            int price = drawAd.getECPM();
            AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestDrawFeedExpressAd onDrawAdLoad. ECPM: " + price);
            // Only a positive ECPM becomes the bidding price. A late priced ad is reported to the
            // SDK as lost right away, and a AdLossEvent is posted.
            if (price > 0) {
                requestInfo.setBiddingPrice(price);
                if (isTimeout) {
                    AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestDrawFeedExpressAd onDrawAdLoad. sendLossNotification ECPM: " + price);
                    AdExposureFailedReason exposureFailedReason = new AdExposureFailedReason();
                    exposureFailedReason.winEcpm = price;
                    drawAd.reportAdExposureFailed(LossReasonMapper
                            .getPlatformAdType(adRequester.wrapper.getSdkName(), 101), exposureFailedReason);
                    AdEventBus.getInstance().post(adRequester.wrapper.appContext,
                            new AdLossEvent(requestInfo, 101));
                }
            }

            DrawAdCallback callback = new DrawAdCallback(this, drawAd, base);

            // The listener is given this same callback, so clicks and shows reach the app listener
            // with the object built for this ad.
            drawAd.setAdInteractionListener(new DrawAdInteractionListener(this, callback, requestInfo));

            // The SDK ad itself is stored as the callback's tag.
            callback.setTag(drawAd);

            callback.registerAdInfo(requestInfo);

            // Runs once per ad in list order; a list of three ads makes three setAdInfo calls
            // before completion.
            loadCallback.setAdInfo(requestInfo);
        }

        if (isTimeout) {
            adRequester.notifyLoadSuccess(loadCallback);
        } else {
            loadCallback.setLoaded(true);
            adRequester.resultCallback.onResult(activity, loadCallback.build());
        }
    }
}
