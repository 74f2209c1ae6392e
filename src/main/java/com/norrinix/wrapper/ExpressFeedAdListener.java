/*
 * Receives the vivo SDK's native express ad events and turns them into loader results, listener
 * callbacks and tracking events. onAdReady and onAdFailed both mark the requester resolved, then
 * branch on whether the request already timed out. In time, the result goes to resultCallback.
 * Late, a ready ad is reported as a bid loss and only its stats are kept. Click, close and show
 * post main-thread tasks that read listener and adCallBack from this object. Click and show also
 * track events whether or not a listener exists.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.AdResponse.AdCallback2;
import com.norrinix.EventTracker;
import com.norrinix.ExposureEvent2;
import com.norrinix.ClickEvent2;
import com.norrinix.LossEvent;
import com.norrinix.LossReasonHelper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

/**
 * 监听类，负责监听与回调
 *
 *
 */
public class ExpressFeedAdListener implements UnifiedVivoNativeExpressAdListener {

    /**
     * Requester that owns this load; it supplies the app context, SDK name, timeout state and
     * result callback.
     */
    final VIVOSDKWrapper.VIVOAdRequester adRequester;
    final NativeExpressAdListener listener;
    final AdInfoCache adInfo;
    final AdCallback2 callback;
    final Activity activity;
    /**
     * Set in onAdReady and read by the posted show and click tasks, so those tasks rely on the ad
     * having loaded first.
     */
    public NativeExpressAdCallBack adCallBack;

    public ExpressFeedAdListener(VIVOSDKWrapper.VIVOAdRequester requester,
                                 final AdInfoCache adInfo,
                                 final NativeExpressAdListener listener,
                                 final AdCallback2 callback,
                                 final Activity activity) {
        this.adRequester = requester;
        this.adInfo = adInfo;
        this.listener = listener;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdClick(final VivoNativeExpressView view) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd onAdClick adInfo: " + adInfo);
        if (listener != null) {
            // Only the listener check happens here; the listener itself is called later on the
            // main thread.
            MainThreadPoster.postTask(new ExpressClickTask(this));
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
        }
        ClickEvent2 event = new ClickEvent2();
        event.adInfo = adInfo;
        event.type = 1;
        EventTracker.getInstance().trackAdClick(adRequester.sdkWrapper.appContext, event);
    }

    @Override
    public void onAdClose(final VivoNativeExpressView view) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd onAdClose adInfo: " + adInfo);
        if (listener != null) {
            MainThreadPoster.postTask(new VivoExpressDislikeTask(this));
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onDislike. uuid: " + adInfo.getUuid());
        }
    }

    @Override
    public void onAdFailed(final VivoAdError error) {
        ReaperLog.errorWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd" +
                " onAdFailed, code : " + error.getCode() + " ,message : " + error.getMsg());
        adRequester.adResolved = true;
        // A timed-out failure goes to the expired path. Otherwise the requester must be an
        // AsyncAdRequester, since the cast throws ClassCastException for any other type.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            ((RequestSDKWrapper.AsyncAdRequester)adRequester).onAdLoadFailedCallback(
                    activity, error.getCode(), error.getMsg());
        }
    }

    @Override
    public void onAdReady(final VivoNativeExpressView view) {
        adRequester.adResolved = true;
        // Read once so the loss report and the final result branch below agree, even if the
        // timeout passes in between.
        final boolean isExpired = adRequester.isTimedOut();
        if (isExpired) {
            ((RequestSDKWrapper.AsyncAdRequester)adRequester).onAdExpiredSuccess();
        }

        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd onAdReady");
        AdInfoBase base = new AdInfoBase();
        base.setParams(adInfo);

        int ecpm = view.getPrice();
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd onADLoaded. "
                + "ECPM: " + ecpm + ", PriceLevel: " + view.getPriceLevel());
        // A price of 0 or below leaves the bidding price unset and sends no loss notice. For
        // example, a late ad priced 300 is recorded at 300 and reported to the SDK as lost at 300.
        if (ecpm > 0) {
            adInfo.setBiddingPrice(ecpm);
            // 超时后才返回的广告，按竞价失败上报
            if (isExpired) {
                ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd onADLoaded. sendLossNotification"
                        + " ECPM: " + ecpm);
                view.sendLossNotification(
                        LossReasonHelper.getPlatformAdType(
                            adRequester.sdkWrapper.getSdkName(), 101),
                        ecpm);
                EventTracker.getInstance().trackAdBidding(adRequester.sdkWrapper.appContext, new LossEvent(adInfo, 101));
            }
        }

        // The callback is built on both paths, so a late ad still carries its registered info into
        // reportStat.
        adCallBack = new ExpressFeedCallBack(ExpressFeedAdListener.this, base, view);
        adCallBack.registerAdInfo(adInfo);

        callback.setAdInfo(adInfo);
        // A late ad only reports stats. The result callback is reached only for an ad that loaded
        // in time, and that ad is marked succeeded first.
        if (isExpired) {
            adRequester.reportStat(callback);
        } else {
            callback.setSucceed(true);
            adRequester.resultCallback.onResult(activity, callback.getResult());
        }
    }

    @Override
    public void onAdShow(final VivoNativeExpressView view) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd onAdShow adInfo: " + adInfo);
        if (listener != null) {
            MainThreadPoster.postTask(new ExpressShowTask(this));
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
        }
        ExposureEvent2 event = new ExposureEvent2();
        event.adInfo = adInfo;
        event.type = 1;
        event.prepare();
        EventTracker.getInstance().trackAdDisplay(adRequester.sdkWrapper.appContext, event);
    }
}
