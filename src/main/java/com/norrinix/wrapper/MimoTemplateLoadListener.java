/*
 * Receives the SDK's template ad load result and turns it into the request's outcome, mirroring
 * the native load listener. Each path sets adRequester.adResolved and then branches on
 * isTimedOut(). Late results go to the requester's expired handlers, and on-time ones go to the
 * normal failure or result callback. A successful load builds an AdInfoCache and an AdInfoBase
 * filled from it, and prices it from the TemplateAd. It then wraps both in a MimoExpressAdCallback
 * and adds the info to loadCallback before the result is delivered.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.EventTracker;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.miui.zeus.mimo.sdk.TemplateAd;

public class MimoTemplateLoadListener implements TemplateAd.TemplateAdLoadListener {

    public final MIMOSDKWrapper.AdRequester2 adRequester;
    public final TemplateAd templateAd;
    public final Activity activity;
    public final NativeExpressAdListener expressListener;
    public final AdRequestCallbacks.AdLoadCallback loadCallback;

    public MimoTemplateLoadListener(MIMOSDKWrapper.AdRequester2 adRequester,
            TemplateAd templateAd, Activity activity, NativeExpressAdListener expressListener,
            AdRequestCallbacks.AdLoadCallback loadCallback) {
        this.adRequester = adRequester;
        this.templateAd = templateAd;
        this.activity = activity;
        this.expressListener = expressListener;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdLoadFailed(int code, String message) {
        ReaperLog.errorWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd onAdLoadFailed, code : " + code
                        + " ,message : " + message);
        adRequester.adResolved = true;
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            // The failure callback gets the numeric code directly, unlike the native listener,
            // which passes a status string and the code as text.
            adRequester.onAdLoadFailedCallback(activity, code, message);
        }
    }

    @Override
    public void onAdLoaded() {
        adRequester.adResolved = true;
        // Read once so the expired handling, the loss tracking and the final routing agree.
        boolean isExpiredSuccess = adRequester.isTimedOut();
        if (isExpiredSuccess) {
            adRequester.onAdExpiredSuccess();
        }
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd onAdRequestSuccess");
        AdInfoCache adInfo = adRequester.adRequest.generateAdInfo();
        AdInfoBase adInfoBase = new AdInfoBase();
        adInfoBase.setParams(adInfo);

        int realECPM = MIMOSDKWrapper.getPrice(adRequester.wrapper, templateAd.getMediaExtraInfo(), 0);
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd onAdRequestSuccess. ECPM: " + realECPM);
        if (realECPM > 0) {
            adInfo.setBiddingPrice(realECPM);
            // A late but priced result is recorded as a bidding loss event with code 101.
            if (isExpiredSuccess) {
                ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                        "requestExpressFeedAd onAdRequestSuccess. "
                                + "sendLossNotification ECPM: " + realECPM);
                EventTracker.getInstance().trackAdBidding(adRequester.wrapper.appContext,
                        new AdLossEvent(adInfo, 101));
            }
        }
        // This listener is passed in, so the callback reaches templateAd, expressListener and the
        // requester through it.
        MimoExpressAdCallback callback = new MimoExpressAdCallback(
                this, adInfoBase, adInfo);
        callback.registerAdInfo(adInfo);
        loadCallback.addAdInfo(adInfo);

        if (isExpiredSuccess) {
            adRequester.onExpiredResult(loadCallback);
        } else {
            loadCallback.setSucceed(true);
            adRequester.resultCallback.onResult(activity, loadCallback.getResult());
        }
    }
}
