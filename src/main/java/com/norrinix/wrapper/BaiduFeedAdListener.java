/*
 * Receives the Baidu native (feed) ad load result and turns it into the wrapper's own load
 * outcome. The failure and load callbacks first mark the requester resolved and then check whether
 * the request has already timed out. A late failure goes to onRequestFailedExpired; a late success
 * goes to onAdExpiredSuccess, and each priced ad is reported back to the SDK as a bidding loss.
 * Each returned NativeResponse gets a fresh AdInfoCache and is parsed, priced, wrapped in a
 * BaiduNativeAdCallBack and handed to the shared AdLoadCallback. The result is then delivered
 * through notifyLoadSuccess if late, or through resultCallback if on time, while a null or empty
 * list is reported as no ad.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AppMiitCallback;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperLog;
import com.norrinix.common.Device;
import com.norrinix.loader.listener.NativeAdListener;

import java.util.List;

/**
 * 百度原生(信息流)广告请求的回调
 */
public class BaiduFeedAdListener implements BaiduNativeManager.FeedAdListener {
    /**
     * Holds the shared request state: the resolved flag, the timeout check, the wrapper and the
     * dispatchers for success, failure and expiry.
     */
    public final BaiduSDKWrapper.BaiduAdRequester adRequester;
    public final Activity activity;
    public final NativeAdListener listener;
    /**
     * Builder for the load result. Each parsed ad is handed to it, and build() produces what
     * resultCallback receives.
     */
    public final AdRequestCallbacks.AdLoadCallback callback;

    public BaiduFeedAdListener(BaiduSDKWrapper.BaiduAdRequester adRequester, Activity activity, NativeAdListener listener,
                               AdRequestCallbacks.AdLoadCallback callback) {
        this.adRequester = adRequester;
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * 广告加载失败
     *
     * @param errorCode     错误码
     * @param message       错误详细消息
     */
    @Override
    public void onNativeFail(int errorCode, String message, NativeResponse nativeErrorAd) {
        ReaperLog.errorWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd " +
                "onNativeFail, ErrorCode : " + errorCode + ", msg : " + message);
        // Marked before the timeout branch, so it is set even when the late failure is diverted to
        // the expired path.
        adRequester.adResolved = true;
        // Once the request's time limit has passed, the failure is reported as an expired failure
        // and the normal failure callback is skipped.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
            return;
        }
        adRequester.onAdLoadFailedCallback(activity, errorCode, message);
    }

    @Override
    public void onNoAd(int errorCode, String message, NativeResponse nativeErrorAd) {
        ReaperLog.errorWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd " +
                "onNoAd, ErrorCode : " + errorCode + ", msg : " + message);
        // No-ad is handled exactly like a load failure, with the same code and message, so the
        // error is logged twice: once here and once in onNativeFail.
        onNativeFail(errorCode, message, nativeErrorAd);
    }

    /**
     * 原生(信息流)广告请求成功。
     *
     * @param list ：广告对象
     */
    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        adRequester.adResolved = true;
        // A null or empty list skips the timeout check entirely and goes to onNoAdSuccess instead
        // of the failure path.
        if (null != list && !list.isEmpty()) {
            // Read once and reused, so every ad in the batch and the final dispatch agree on
            // whether the result is late.
            boolean isExpired = adRequester.isTimedOut();
            if (isExpired) {
                adRequester.onAdExpiredSuccess();
            }
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd onNativeLoad"
                    + " adSize : " + list.size());
            // 将该 AdInfo添加到广告库，并注册事件回调，监听广告的运行状态
            for (NativeResponse nrAd : list) {
                // Each response gets its own AdInfoCache, built from the same request.
                AdInfoCache adInfo = adRequester.adRequest.buildAdRequest();
                // Stays null for ads that do not download an app. Only download ads get an
                // AppMiitCallback, which is passed to parsing and to the ad's callback.
                AppMiitCallback downloadAppBuilder = null;
                if (nrAd.isNeedDownloadApp()) {
                    downloadAppBuilder = new AppMiitCallback();
                }
                adRequester.parseNativeAd(nrAd, adInfo, downloadAppBuilder);

                // The SDK's ECPM level is used as this ad's bidding price. In debug logging builds
                // it is read from the system property debug.reaper.bd.price, with the SDK value
                // passed as the default.
                String currentPrice = nrAd.getECPMLevel();
                if (ReaperLog.debugLogEnabled) {
                    // 仅debug模式有效
                    currentPrice = Device.getSystemProperty("debug.reaper.bd.price", currentPrice);
                }
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd onNativeLoad" +
                        " ECPMLevel: " + currentPrice);
                if (!TextUtils.isEmpty(currentPrice)) {
                    // The level must be a decimal integer string: "120" gives a bidding price of
                    // 120, while a non-numeric value makes Integer.valueOf throw.
                    adInfo.setBiddingPrice(Integer.valueOf(currentPrice));
                    // 已经超时了竞价广告加载成功，回传竞价失败
                    if (isExpired) {
                        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd onNativeLoad "
                                + " biddingFail ECPMLevel: " + currentPrice);
                        int type = LossReasonMapper.getPlatformAdType(adRequester.wrapper.getSdkName(),
                                101);
                        nrAd.biddingFail(
                                adRequester.wrapper.buildEcpmMap(null, type),
                                new NativeBiddingFailListener(this, currentPrice)
                        );
                        EventTracker.getInstance().trackAdBidding(adRequester.wrapper.appContext,
                                new AdLossEvent(adInfo, 101));
                    }
                }

                // The callback wraps this response, its AdInfoCache and the optional download
                // callback. registerAdInfo then links the ad info to that callback before the info
                // is handed to the load result.
                BaiduNativeAdCallBack baiduCb =
                        new BaiduNativeAdCallBack(this, nrAd, adInfo, downloadAppBuilder);
                baiduCb.registerAdInfo(adInfo);
                callback.setAdInfo(adInfo);
            }
            // A late batch is still delivered, but through notifyLoadSuccess instead of
            // resultCallback, and setLoaded is not called on that path.
            if (isExpired) {
                adRequester.notifyLoadSuccess(callback);
                return;
            }
            // On time, the result is marked loaded, built, and passed to the requester's result
            // callback together with the original activity.
            callback.setLoaded(true);
            adRequester.resultCallback.onResult(activity, callback.build());
        } else {
            adRequester.onNoAdSuccess(activity);
        }
    }

    /**
     * 原生(信息流)广告视频加载失败
     */
    @Override
    public void onVideoDownloadFailed() {
        // Video caching outcomes and landing-page closes are only logged; they do not touch the
        // request state or the app listener.
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd " +
                "onVideoDownloadFailed");
    }

    /**
     * 原生(信息流)广告视频缓存成功
     */
    @Override
    public void onVideoDownloadSuccess() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd " +
                "onVideoDownloadSuccess");
    }

    /**
     * 当广告详情页面(landing_page / 落地页)关闭时回调本方法
     */
    @Override
    public void onLpClosed() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd " +
                "onLpClosed");
    }
}
