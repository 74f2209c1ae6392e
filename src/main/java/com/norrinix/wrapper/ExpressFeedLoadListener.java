/*
 * Receives the Tanx express feed load result and turns it into the program's ad-info objects or a
 * failure report. Errors, timeouts and non-empty loads set adRequester.adResolved and then branch
 * on adRequester.isTimedOut(): once the requester's own deadline has passed, results go to its
 * expired-path methods instead of the normal result callbacks. For each loaded ad it creates an
 * AdInfoCache from the request, records a positive eCPM, wraps the ad in an ExpressFeedAdCallback,
 * binds them through the requester and adds the info to the shared AdLoadCallback.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.request.TanxError;
import com.norrinix.AdEventBus;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdPolicyHelper;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.policy.NativeExpressPolicy;

import java.util.List;

public class ExpressFeedLoadListener implements ITanxAdLoader.OnAdLoadListener<ITanxFeedExpressAd> {
    public final TanxSDKWrapper.TanxAdRequester adRequester;
    public final Activity activity;
    public final NativeExpressPolicy policy;
    /**
     * Kept so ExpressFeedAdCallback.releaseAd can destroy it.
     */
    public final ITanxAdLoader loader;
    public final AdPolicyHelper.AdLoadCallback callback;

    public ExpressFeedLoadListener(TanxSDKWrapper.TanxAdRequester adRequester,
                            Activity activity,
                            NativeExpressPolicy policy,
                            ITanxAdLoader loader,
                            AdPolicyHelper.AdLoadCallback callback) {
        this.adRequester = adRequester;
        this.activity = activity;
        this.policy = policy;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onError(TanxError error) {
        ReaperLog.errorWithTag(TanxSDKWrapper.getLogTag(),
                "requestExpressFeedAd#onError, code: " + error.getCode()
                        + ", message: " + error.getMessage()
                        + ", reqId: " + error.getReqId());
        adRequester.adResolved = true;
        // An error that arrives after the requester's deadline is reported through the expired
        // path, not as a load failure.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            adRequester.onAdLoadFailedCallback(activity, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onLoaded(List<ITanxFeedExpressAd> list) {
        // A null or empty list, or a null first entry, counts as empty and goes to onAdLoadEmpty
        // without setting adResolved.
        if (list != null && list.size() > 0 && list.get(0) != null) {
            adRequester.adResolved = true;
            // Read once so every ad in the batch and the final report take the same timed-out or
            // on-time path.
            boolean isTimedOut = adRequester.isTimedOut();
            if (isTimedOut) {
                adRequester.onAdExpiredSuccess();
            }
            for (ITanxFeedExpressAd expressAd : list) {
                AdInfoCache dto = adRequester.adRequest.createAdInfo();

                AdInfoBase adInfo = new AdInfoBase();
                adInfo.setParams(dto);

                // The SDK price is cast to int, which drops any fractional part (123.9 becomes
                // 123); only a positive result is stored as the bidding price.
                int ecpm = (int) expressAd.getBiddingInfo().getAdPrice();
                ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestFeedAd onFeedAdLoad. ECPM: " + ecpm);
                if (ecpm > 0) {
                    dto.setBiddingPrice(ecpm);

                    // A late ad with a positive price is told it lost, and a loss event with
                    // reason 101 is tracked; ads priced 0 get no notification.
                    if (isTimedOut) {
                        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestFeedAd onFeedAdLoad. sendLossNotification ECPM: " + ecpm);
                        TanxBiddingInfo biddingInfo = new TanxBiddingInfo();
                        biddingInfo.setBidResult(false);
                        expressAd.setBiddingResult(biddingInfo);
                        AdEventBus.getInstance().trackAdLoss(adRequester.wrapper.appContext, new AdLossEvent(dto, 101));
                    }
                }

                ExpressFeedAdCallback expressAdCallback = new ExpressFeedAdCallback(this, expressAd, adInfo, dto);
                // The info is registered on the callback before binding and before it joins the
                // AdLoadCallback list.
                expressAdCallback.registerAdInfo(dto);

                TanxSDKWrapper.TanxAdRequester.bindFeedExpressAdFrom(adRequester, dto, expressAd, policy, expressAdCallback);
                callback.addAdInfo(dto);
            }

            // A late batch is handed to onExpiredAdsLoaded with everything collected; otherwise
            // the callback is marked succeeded and all collected infos go to
            // resultCallback.onAdLoaded.
            if (isTimedOut) {
                adRequester.onExpiredAdsLoaded(callback);
            } else {
                callback.setSucceeded(true);
                adRequester.resultCallback.onAdLoaded(activity, callback.getAdInfos());
            }

        } else {
            adRequester.onAdLoadEmpty(activity);
        }
    }

    @Override
    public void onTimeOut() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "onTimeOut");
        adRequester.adResolved = true;
        // The SDK's own timeout is reported through the expired path if the requester has already
        // timed out, and otherwise as a failure with the timeout codes.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            adRequester.onAdRequestFailedCallback(activity, "AD_LOAD_FAILED_ON_TIME",
                    "AD_LOAD_FAILED_TIMEOUT", "ad request failed, and has expired");
        }
    }
}
