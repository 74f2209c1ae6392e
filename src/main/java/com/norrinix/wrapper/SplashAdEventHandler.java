/*
 * Receives splash ad events from the ad SDK for one request. onAdReady prices the ad and, if the
 * requester already timed out, reports a loss plus a bidding event. It then installs the
 * interaction listener, registers a MsSplashCallBack, and notifies the requester by the late or
 * on-time route. onAdError reports failure by the same two routes, skip posts a jump task, and
 * present, tick and time-over only log. onAdError and a non-null onAdReady set
 * adRequester.adResolved before checking isTimedOut.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.AdLossEvent;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.SplashAdListener;
import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdEventListener;
import com.meishu.sdk.core.utils.AdErrorInfo;
import com.meishu.sdk.core.utils.ResultBean;

import java.util.HashMap;
import java.util.Map;

public class SplashAdEventHandler implements SplashAdEventListener {

    public final Activity activity;
    public final SplashAdListener listener;
    public final AdRequestCallbacks.AdLoadCallback callback;
    public final MSSDKWrapper.MSSDKAdRequester adRequester;
    public final AdInfoCache adInfo;
    public final ViewGroup container;

    /**
     * When true, an error first dismisses the splash through invokeSplashDismiss and then reports
     * failure as usual.
     */
    public boolean splashAdLoaded;

    public SplashAdEventHandler(MSSDKWrapper.MSSDKAdRequester adRequester, SplashAdListener listener, ViewGroup container,
            AdRequestCallbacks.AdLoadCallback splashCallback, Activity activity, AdInfoCache adInfo) {
        this.adRequester = adRequester;
        this.listener = listener;
        this.container = container;
        this.callback = splashCallback;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onAdError(AdErrorInfo errorInfo) {
        adRequester.adResolved = true;
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onNoAD has response "
                + adRequester.adResolved);
        if (splashAdLoaded) {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "mSplashAdLoaded bt onNoAD");
            MSSDKWrapper.MSSDKAdRequester.invokeSplashDismiss(adRequester, listener, adInfo);
        }
        // A late error takes only the expired path, while an on-time one passes the SDK's int code
        // and message to onAdLoadFailedCallback.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onNoAD."
                    + " uuid: " + adInfo.getUuid()  + ", errorCode:"
                    + errorInfo.getCode() + ", errorMsg:" + errorInfo.getMessage());
            adRequester.onAdLoadFailedCallback(activity, errorInfo.getCode(), errorInfo.getMessage());
        }
    }

    @Override
    public void onAdPresent(ISplashAd iSplashAd) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onAdPresent."
                + " uuid: " + adInfo.getUuid());
    }

    @Override
    public void onAdSkip(ISplashAd iSplashAd) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onAdSkip."
                + " uuid: " + adInfo.getUuid());

        // Without a listener the skip is only logged and no jump callback is posted.
        if (listener != null) {
            MainThreadPoster.postTask(new SplashJumpTask(SplashAdEventHandler.this));
        } else {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "listener is null, not reaper_callback onJumpClicked."
                    + " uuid: " + adInfo.getUuid());
        }
    }

    @Override
    public void onAdTick(long millisUntilFinished) {
        // ignore
    }

    @Override
    public void onAdTimeOver(ISplashAd iSplashAd) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onAdTimeOver.");
    }

    @Override
    public void onAdReady(ISplashAd iSplashAd) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onAdReady---------");
        // Returns before adResolved is set, so a null splash ad leaves the request unresolved,
        // unlike the interstitial handler.
        if (null == iSplashAd) return;

        // A fresh AdInfoCache built from the request shadows the adInfo field. Pricing, the
        // listener, the callback and the result below all use this local, while other events still
        // log the field's uuid.
        AdInfoCache adInfo = adRequester.adRequest.buildAdRequest();
        adRequester.adResolved = true;
        boolean isTimedOut = adRequester.isTimedOut();
        if (isTimedOut) {
            adRequester.onAdExpiredSuccess();
        }
        new AdInfoBase().setParams(adInfo);
        ResultBean bean = iSplashAd.getData();
        // Same rule as the interstitial: a non-empty ecpm string must parse as an int, and
        // otherwise getPrice() is used. For example, an empty ecpm with price 120 gives 120.
        int ecpm = !TextUtils.isEmpty(bean.getEcpm()) ? Integer.parseInt(bean.getEcpm()) : bean.getPrice();
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestSplashAd onAdReady. ECPM: " + ecpm);
        // A price of zero or below leaves the bidding price unset and sends no loss notice.
        if (ecpm > 0) {
            adInfo.setBiddingPrice(ecpm);
            if (isTimedOut) {
                // the ad arrived after the timeout, so report it as lost
                ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestSplashAd onAdLoaded. "
                        + "sendLossNotification ECPM: " + ecpm + ", AdInfo: " + bean);
                Map<String, Object> param = new HashMap<>();
                param.put("lossReason", LossReasonMapper.getPlatformAdType(adRequester.wrapper.getSdkName(), 101));
                param.put("adnId", "2");
                iSplashAd.sendLossNotification(param);
                // Besides notifying the ad, the late loss is also recorded as a bidding event with
                // reason 101.
                EventTracker.getInstance().trackAdBidding(adRequester.wrapper.appContext,
                        new AdLossEvent(adInfo, 101));
            }
        }
        // The listener receives the local adInfo, not the field.
        iSplashAd.setInteractionListener(new MsSplashInteractionListener(SplashAdEventHandler.this, adInfo));

        // The callback is registered with adInfo but is not kept by this handler.
        new MsSplashCallBack(SplashAdEventHandler.this, iSplashAd, adInfo).registerAdInfo(adInfo);
        callback.setAdInfo(adInfo);
        // Late ads go through notifyLoadSuccess, while on-time ones are marked loaded and returned
        // via resultCallback.
        if (isTimedOut) {
            adRequester.notifyLoadSuccess(callback);
        } else {
            callback.setLoaded(true);
            adRequester.resultCallback.onResult(activity, callback.getAdInfo());
        }
    }
}
