/*
 * Handles the Baidu native express feed load results for one request made by BaiduAdRequester.
 * Failures and no-ad results mark the request resolved and report either an expiry or a load
 * failure. On load, each response becomes an AdInfoCache with a bidding price, pixel layout
 * params, and dislike, close and interaction adapters around a BaiduExpressAdCallBack, and is then
 * added to the shared AdLoadCallback. A load arriving after the requester's timeout still builds
 * every ad, but sends biddingFail and a loss event for each priced one and delivers through
 * notifyLoadSuccess instead of resultCallback.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.norrinix.AdEventBus;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdLossEvent;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperLog;
import com.norrinix.DensityUtils;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.NativeExpressAdListener;

import java.util.List;

public class NativeExpressAdLoadListener implements BaiduNativeManager.ExpressAdListener {

    public final BaiduSDKWrapper.BaiduAdRequester adRequester;
    public final Activity activity;
    public final NativeExpressAdListener listener;
    /**
     * Requested ad width, converted with DensityUtils.dp2px for each response.
     */
    public final int width;
    public final AdRequestCallbacks.AdLoadCallback callback;

    public NativeExpressAdLoadListener(BaiduSDKWrapper.BaiduAdRequester adRequester, Activity activity,
                                        int width, NativeExpressAdListener listener,
                                        AdRequestCallbacks.AdLoadCallback callback) {
        this.adRequester = adRequester;
        this.activity = activity;
        this.width = width;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onLpClosed() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestExpressFeedAd onLpClosed");
    }

    @Override
    public void onNativeFail(int code, String msg, ExpressResponse expressResponse) {
        ReaperLog.errorWithTag(BaiduSDKWrapper.getTag(), "requestExpressFeedAd onNativeFail, ErrorCode : " + code + ", msg : " + msg);
        // Set before branching, so the request counts as resolved whether it expired or failed.
        adRequester.adResolved = true;
        // A failure after timeout goes to onRequestFailedExpired instead of the load-failed
        // callback with its code and message.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        }else {
            adRequester.onAdLoadFailedCallback(activity, code, msg);
        }
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> list) {
        adRequester.adResolved = true;
        // A null or empty list is reported as no ad, not as a failure, and the timeout is not
        // consulted.
        if (list == null || list.isEmpty()) {
            adRequester.onNoAdSuccess(activity);
        }else {
            // Read once, so every response in the loop and the final delivery see the same timeout
            // state.
            final boolean isTimeOut = adRequester.isTimedOut();
            if(isTimeOut) {
                adRequester.onAdExpiredSuccess();
            }
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestExpressFeedAd onADLoaded adSize : " + list.size());
            for (ExpressResponse expressResponse : list) {
                // 构建 AdInfo
                AdInfoCache info = adRequester.adRequest.buildAdRequest();
                adRequester.parseExpressAdData(expressResponse, info);
                AdInfoBase infoBase = new AdInfoBase();
                infoBase.setParams(info);

                String ECPMLevel = expressResponse.getECPMLevel();
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestExpressFeedAd onNativeLoad ECPMLevel: " + ECPMLevel);

                // An empty level leaves the bidding price unset and skips the timeout loss report.
                // A non-empty level must be a decimal integer, or Integer.valueOf throws; for
                // example, "350" sets the price to 350.
                if (!TextUtils.isEmpty(ECPMLevel)) {
                    Integer ecpm = Integer.valueOf(ECPMLevel);
                    info.setBiddingPrice(ecpm);
                    if (isTimeOut) {
                        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestExpressFeedAd onNativeLoad  biddingFail ECPMLevel: " + ECPMLevel);
                        // 101 serves as the reason both for the platform ad type lookup and for
                        // the AdLossEvent below. buildEcpmMap receives null in place of info.
                        int platformAdType = LossReasonMapper.getPlatformAdType(adRequester.wrapper.getSdkName(), 101);
                        expressResponse.biddingFail(adRequester.wrapper.buildEcpmMap(null, platformAdType),
                                new BiddingFailLogListener(this, ECPMLevel));
                        // 容错处理，因超时而上传loss事件
                        AdEventBus.getInstance().trackAdBidding(adRequester.wrapper.appContext, new AdLossEvent(info, 101));
                    }
                }

                // 渲染
                int dpWidth = DensityUtils.dp2px(adRequester.wrapper.appContext, width);
                // Height -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so only the width is fixed,
                // using the converted dpWidth.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpWidth, -2);

                // The same layout params and converted width are shared by this callback and the
                // interaction adapter below.
                final BaiduExpressAdCallBack callBack = new BaiduExpressAdCallBack(this, infoBase, expressResponse, info, layoutParams);

                expressResponse.setAdDislikeListener(new DislikeListenerAdapter(this, callBack, info));

                expressResponse.setAdCloseListener(new CloseListenerAdapter(this, callBack, info));

                expressResponse.setInteractionListener(new InteractionListenerAdapter(this, callBack, info, layoutParams, dpWidth));

                // Listeners are attached before registration and before the info reaches the
                // shared load callback.
                callBack.registerAdInfo(info);

                // The shared AdLoadCallback receives the info of every response, in list order.
                callback.setAdInfo(info);
            }
            // Delivery happens once, after the loop. Expired loads go through notifyLoadSuccess,
            // while timely ones are marked loaded and passed to resultCallback as the built
            // result.
            if (isTimeOut) {
                adRequester.notifyLoadSuccess(callback);
            }else {
                callback.setLoaded(true);
                adRequester.resultCallback.onResult(activity, callback.build());
            }
        }
    }

    @Override
    public void onNoAd(int code, String msg, ExpressResponse expressResponse) {
        ReaperLog.errorWithTag(BaiduSDKWrapper.getTag(), "requestExpressFeedAd onNoAD, code : "
                + code + " ,message : " + msg);
        // No-ad is handled exactly like a failure, including the resolved flag and the timeout
        // branch.
        onNativeFail(code, msg, expressResponse);
    }

    @Override
    public void onVideoDownloadFailed() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestExpressFeedAd onVideoDownloadFailed");
    }

    @Override
    public void onVideoDownloadSuccess() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestExpressFeedAd onVideoDownloadSuccess");
    }

}
