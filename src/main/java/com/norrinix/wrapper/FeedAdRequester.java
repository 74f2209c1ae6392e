/*
 * Handles the SDK's feed-ad load result for one request, which may hold several ads. It follows
 * the same flow as the draw requester. It marks the shared requester resolved, routes errors and
 * empty lists to the failure, expired or no-ad paths, and reads the timeout once. Each ad gets an
 * AdInfoCache, a price and a FeedRenderCallback, and is then passed with the NativeExpressPolicy
 * to KsAdRequester.forwardFeedAd. Completion is reported once, after the loop.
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
import com.norrinix.loader.policy.NativeExpressPolicy;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

public class FeedAdRequester implements KsLoadManager.FeedAdListener {

    /**
     * The ad requester.
     */
    public final KSSDKWrapper.KsAdRequester adRequester;

    public final Activity activity;

    public final AdRequestCallbacks.AdLoadCallback loadCallback;

    /**
     * Its listener is where FeedRenderCallback.renderView sends render success.
     */
    public final NativeExpressPolicy policy;

    public FeedAdRequester(KSSDKWrapper.KsAdRequester adRequester, Activity activity, NativeExpressPolicy policy, AdRequestCallbacks.AdLoadCallback loadCallback) {
        this.adRequester = adRequester;
        this.activity = activity;
        this.policy = policy;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onError(int code, String msg) {
        // Only the message is logged; the code appears in the on-time failure call below.
        AdLog.debugWithTag(KSSDKWrapper.getTag(), msg);
        adRequester.adResolved = true;
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            adRequester.onAdRequestFailedCallback(activity, "AD_LOAD_FAILED_ON_TIME", String.valueOf(code), msg);
        }
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        adRequester.adResolved = true;

        // Null or empty means no fill and returns before the timeout check and onAdExpiredSuccess.
        if (list == null || list.size() == 0) {
            adRequester.onNoAdSuccess(activity);
            return;
        }

        // One reading covers the whole list, so all ads take the same late or on-time branch.
        boolean isTimeout = adRequester.isTimedOut();

        if (isTimeout) {
            adRequester.onAdExpiredSuccess();
        }

        for (KsFeedAd ksFeedAd : list) {
            AdInfoCache requestInfo = adRequester.adRequest.buildAdRequest();

            // init AdInfo
            AdInfoBase base = new AdInfoBase();
            base.setParams(requestInfo);

            int price = ksFeedAd.getECPM();

            AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestFeedAd onFeedAdLoad. ECPM: " + price);

            // Only a positive ECPM becomes the bidding price. A late priced ad is reported to the
            // SDK as lost at once, and a AdLossEvent is posted.
            if (price > 0) {
                requestInfo.setBiddingPrice(price);

                if (isTimeout) {
                    AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestFeedAd onFeedAdLoad. sendLossNotification ECPM: " + price);
                    AdExposureFailedReason exposureFailedReason = new AdExposureFailedReason();
                    exposureFailedReason.winEcpm = price;
                    ksFeedAd.reportAdExposureFailed(LossReasonMapper
                            .getPlatformAdType(adRequester.wrapper.getSdkName(), 101), exposureFailedReason);
                    AdEventBus.getInstance().post(adRequester.wrapper.appContext,
                            new AdLossEvent(requestInfo, 101));
                }
            }

            FeedRenderCallback callback = new FeedRenderCallback(this, ksFeedAd, base, requestInfo);
            // The AdInfoCache is registered on the callback before forwardFeedAd receives it.
            callback.registerAdInfo(requestInfo);

            KSSDKWrapper.KsAdRequester.forwardFeedAd(adRequester, requestInfo, ksFeedAd, policy, callback);

            // Called per ad in list order, before completion is reported.
            loadCallback.setAdInfo(requestInfo);
        }
        // Late: notifyLoadSuccess. On time: loadCallback is marked loaded and its built result is
        // sent to resultCallback.
        if (isTimeout) {
            adRequester.notifyLoadSuccess(loadCallback);
        } else {
            loadCallback.setLoaded(true);
            adRequester.resultCallback.onResult(activity, loadCallback.build());
        }
    }
}
