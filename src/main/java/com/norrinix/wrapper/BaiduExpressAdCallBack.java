/*
 * Adapts one Baidu express feed ad to the host's NativeExpressAdCallBack contract: it hands back
 * the ad info and UUID, wraps Baidu's ad view in a GdtFrameLayout laid out with the LayoutParams
 * given at construction, triggers rendering, and forwards bidding win and loss results to the
 * Baidu response. getExpressAdView and renderView return early once isDestroyed() is true.
 * Context, the event tracker and the bidding maps all come through outer.adRequester.wrapper, so
 * this object relies on the load listener passed in for everything beyond the response itself.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.OnDislikeListener;
import com.norrinix.loader.view.GdtFrameLayout;

import java.util.LinkedHashMap;

/**
 * @Description: 百度信息流广告包装类实现展示前所需类，主要统计上报
 */
class BaiduExpressAdCallBack extends NativeExpressAdCallBack {

    private final NativeExpressAdLoadListener outer;
    /**
     * Package-visible so ActivityAttachListener can bind the hosting Activity to this same
     * response once the wrapper view is attached.
     */
    final ExpressResponse expressResponse;
    private final AdInfoBase adInfo;
    private final AdInfoCache requestInfo;
    /**
     * Kept by reference: getExpressAdView reads its width and height at call time, and the raw
     * view is added with this same object, so a later height change on it is what the view is laid
     * out with.
     */
    private final FrameLayout.LayoutParams params;

    BaiduExpressAdCallBack(NativeExpressAdLoadListener outer,
                           AdInfoBase adInfo,
                           ExpressResponse expressResponse,
                           AdInfoCache requestInfo,
                           FrameLayout.LayoutParams params) {
        this.outer = outer;
        this.adInfo = adInfo;
        this.expressResponse = expressResponse;
        this.requestInfo = requestInfo;
        this.params = params;
    }

    @Override
    public AdInfoBase getAdInfo() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd nativeExpressAdCallBack.getAdInfo");
        return adInfo;
    }

    @Override
    public View getExpressAdView() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView");
        // After destruction no view is built and no display event is tracked; callers get null and
        // must handle it.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                    "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView isDestroyed" +
                            ", return null.");
            return null;
        }

        // The display event is tracked on every call that passes the destroyed check, before the
        // view is built, so calling this twice reports two displays.
        EventTracker.getInstance().trackAppAdDisplay(
                outer.adRequester.wrapper.appContext,
                new ReaperAdParams(requestInfo));

        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView" +
                        " layoutParams.width: " + params.width +
                        ", layoutParams.height:" + params.height);

        // Each call wraps Baidu's view in a fresh GdtFrameLayout created from the context the
        // wrapper resolves for outer.activity, so the same raw view moves from any earlier wrapper
        // into the newest one.
        View rawView = expressResponse.getExpressAdView();
        GdtFrameLayout layout = new GdtFrameLayout(
                outer.adRequester.wrapper.getContext(outer.activity));
        // The Activity binding waits for attach time because the wrapper has no window yet when it
        // is created here.
        layout.setOnAttachedToWindowListener(new ActivityAttachListener(this, layout));
        // Android's addView throws if the child already has a parent, so the raw view is first
        // removed from its previous container, such as the wrapper built by an earlier call.
        if (rawView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rawView.getParent()).removeView(rawView);
        }
        layout.addView(rawView, params);

        return layout;
    }

    @Override
    public String getUUID() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd nativeExpressAdCallBack.getUUID");
        return adInfo.getUuid();
    }

    @Override
    public boolean isAdValidity() {
        // Validity is whatever the Baidu response reports; no destroyed check is applied here.
        return expressResponse.isAdAvailable();
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd nativeExpressAdCallBack.releaseAd");
        // Only logs, noting when the call was ignored after destruction; no SDK resource is
        // touched by this method.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                    "requestExpressFeedAd nativeExpressAdCallBack.releaseAd isDestroyed ignore");
        }
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd nativeExpressAdCallBack.renderView");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                    "requestExpressFeedAd nativeExpressAdCallBack.render isDestroyed ignore");
            return;
        }

        expressResponse.render();
    }

    @Override
    public void sendLossNotification(
            AdInfoCache requestInfo, int price, int reason, String adnId) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd#sendLossNotification price: " + price +
                        ", reason: " + reason + ", adnId: " + adnId);
        // The host's generic loss reason is translated into the platform's code, keyed by the SDK
        // name; the map is built from the requestInfo parameter, which shadows the field of the
        // same name, so the caller's cache entry is what goes to Baidu.
        int lossReason = LossReasonMapper.getPlatformAdType(
                outer.adRequester.wrapper.getSdkName(), reason);
        expressResponse.biddingFail(outer.adRequester.wrapper.buildEcpmMap(
                requestInfo, lossReason), new BiddingLossLogListener(this));
    }

    @Override
    public void sendWinNotification(int winPrice, final int secondPrice, String secondName,
                                    int secondAdType, int lossReason) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd#sendWinNotification price: " + winPrice +
                        ", secondPrice: " + secondPrice +
                        ", secondDsp: " + secondName +
                        ", secondBidType: " + secondAdType +
                        ", secondContentType: " + lossReason);

        // Only the runner-up's price, name, ad type and the loss reason go into the win map;
        // winPrice is logged but not passed to Baidu.
        LinkedHashMap<String, Object> map = outer.adRequester.wrapper.buildWinMap(
                secondPrice, secondName, secondAdType, lossReason);
        expressResponse.biddingSuccess(map, new BiddingWinLogListener(this));
    }

    @Override
    public void setDislikeContext(Activity activity) {
        // Delegates with no listener; the two-argument form only logs and keeps neither the
        // Activity nor the listener.
        setDislikeContext(activity, null);
    }

    @Override
    public void setDislikeContext(Activity activity, OnDislikeListener dislikeListener) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd nativeExpressAdCallBack#setDislikeContext");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                    "requestExpressFeedAd nativeExpressAdCallBack.setDislikeContext isDestroyed " +
                            "ignore");
        }
    }
}
