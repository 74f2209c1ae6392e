/*
 * Receives the outcome of one table-screen interstitial request and routes it to tanxRequester and
 * loadCallback. Each of the three callbacks first sets adResolved, then branches on isTimedOut. A
 * result that arrives late goes to the expired handlers; one in time takes the normal success or
 * failure path. On a non-empty load, every ad gets its own request info, price, callback and
 * listener, and is added to loadCallback before the result is reported.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.request.TanxError;
import com.norrinix.AdPolicyHelper;
import com.norrinix.AdRequestInfo;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdListener;

import java.util.List;

public class TanxInteractionAdLoadListener implements ITanxAdLoader.OnAdLoadListener<ITanxTableScreenExpressAd> {

    public final TanxSDKWrapper.TanxAdRequester tanxRequester;
    public final Activity activity;
    public final InteractionExpressAdListener listener;
    public final AdPolicyHelper.AdLoadCallback loadCallback;

    public long loadTime;

    public TanxInteractionAdLoadListener(TanxSDKWrapper.TanxAdRequester tanxRequester, Activity activity,
            InteractionExpressAdListener listener, AdPolicyHelper.AdLoadCallback loadCallback) {
        this.tanxRequester = tanxRequester;
        this.activity = activity;
        this.listener = listener;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onLoaded(List<ITanxTableScreenExpressAd> data) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestInteractionExpressAd onLoaded");
        // loadTime records arrival time in milliseconds; this class only writes it.
        loadTime = System.currentTimeMillis();
        tanxRequester.adResolved = true;
        // Read once so the expired notice, the loss reports and the final branch all agree. When
        // timed out, onAdExpiredSuccess runs even for an empty list, which then also reaches
        // onNoAdSuccess.
        boolean isTimedOut = tanxRequester.isTimedOut();
        if (isTimedOut) {
            tanxRequester.onAdExpiredSuccess();
        }
        if (data == null || data.size() == 0) {
            tanxRequester.onNoAdSuccess(activity);
        } else {
            for (ITanxTableScreenExpressAd ad : data) {
                final AdRequestInfo requestInfo = tanxRequester.adRequest.createRequestInfo();
                // An ad whose price casts to 0 or less gets no bidding price and no loss report,
                // but is still registered and added.
                int ecpm = (int) ad.getBiddingInfo().getAdPrice();
                ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestInteractionExpressAd onADLoad. ECPM: " + ecpm);
                if (ecpm > 0) {
                    requestInfo.setBiddingPrice(ecpm);
                    // A late priced ad is told its bid lost before it is wired up.
                    if (isTimedOut) {
                        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestInteractionExpressAd onADLoad. sendLossNotification ECPM: " + ecpm);
                        TanxBiddingInfo info = new TanxBiddingInfo();
                        info.setBidResult(false);
                        ad.setBiddingResult(info);
                    }
                }
                final TableScreenAdCallBack callback = new TableScreenAdCallBack(this, ad);
                ad.setOnTableScreenAdListener(new TableScreenAdListener(this, callback, requestInfo));

                // 注册
                callback.registerAdInfo(requestInfo);

                loadCallback.addAdInfo(requestInfo);
            }

            // Late ads go to onExpiredAdsLoaded and loadCallback is not marked successful; in
            // time, success is set before getResult() is read.
            if (isTimedOut) {
                tanxRequester.onExpiredAdsLoaded(loadCallback);
            } else {
                loadCallback.setSuccess(true);
                tanxRequester.resultCallback.onSuccess(activity, loadCallback.getResult());
            }
        }
    }

    @Override
    public void onError(TanxError error) {
        ReaperLog.errorWithTag(TanxSDKWrapper.getLogTag(),
                "requestInteractionExpressAd onError, code: " + error.getCode() + ", message: " + error.getMessage() + ", reqId: " + error.getReqId());
        tanxRequester.adResolved = true;
        if (tanxRequester.isTimedOut()) {
            tanxRequester.onRequestFailedExpired();
        } else {
            tanxRequester.onAdLoadFailedCallback(activity, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onTimeOut() {
        tanxRequester.adResolved = true;
        if (tanxRequester.isTimedOut()) {
            tanxRequester.onRequestFailedExpired();
        } else {
            // onTimeOut supplies no error, so fixed codes and a fixed message are reported
            // instead.
            tanxRequester.onAdRequestFailedCallback(activity,
                    "AD_LOAD_FAILED_ON_TIME", "AD_LOAD_FAILED_TIMEOUT", "ad request failed, and has expired");
        }
    }
}
