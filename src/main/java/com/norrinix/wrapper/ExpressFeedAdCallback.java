/*
 * Adapts one loaded Tanx feed express ad to the NativeExpressAdCallBack interface.
 * ExpressFeedLoadListener creates one instance per loaded ad and passes itself in, so this object
 * reaches the requester, its app context, the shared loader and the policy listener through that
 * listener. getExpressAdView tracks a display and returns the SDK's view, and renderView hands
 * rendering to the requester's static helper. Win and loss notifications become TanxBiddingInfo
 * results pushed to the ad. The render, view and dislike paths first check the inherited
 * isDestroyed state.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.View;

import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.norrinix.AdEventBus;
import com.norrinix.AdInfoCache;
import com.norrinix.Preconditions;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.OnDislikeListener;

public class ExpressFeedAdCallback extends NativeExpressAdCallBack {
    /**
     * The listener that created this callback, read for adRequester, loader and policy; every ad
     * from the same response shares it.
     */
    public final ExpressFeedLoadListener loadListener;
    public final ITanxFeedExpressAd expressAd;
    public final AdInfoBase adInfo;
    /**
     * The same AdInfoCache the load listener registered and added to its AdLoadCallback; used for
     * display tracking and rendering, while adInfo wraps it for getAdInfo and getUUID.
     */
    public final AdInfoCache adInfoCache;

    public ExpressFeedAdCallback(ExpressFeedLoadListener loadListener, ITanxFeedExpressAd expressAd, AdInfoBase adInfo, AdInfoCache adInfoCache) {
        this.loadListener = loadListener;
        this.expressAd = expressAd;
        this.adInfo = adInfo;
        this.adInfoCache = adInfoCache;
    }

    @Override
    public AdInfoBase getAdInfo() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.getAdInfo");
        return adInfo;
    }

    @Override
    public View getExpressAdView() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestFeedAd renderAdView");
        // The context check runs before the destroyed test, so it happens on every call.
        Preconditions.checkNotNull(loadListener.adRequester.wrapper.appContext, "context不能为null");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd renderAdView isDestroyed return null");
            return null;
        }
        // A display is tracked each time the view is requested, before the view is returned;
        // fetching the view twice records two displays.
        AdEventBus.getInstance().trackAppAdDisplay(loadListener.adRequester.wrapper.appContext, new ReaperAdParams(adInfoCache));
        return expressAd.getAdView();
    }

    @Override
    public String getUUID() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.getUUID");
        return adInfo.getUuid();
    }

    @Override
    public boolean isAdValidity() {
        // Validity is decided by the inherited overload with the fixed argument 60.
        return isAdValidity(60);
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.releaseAd");
        // The loader belongs to the load listener, which can build several callbacks from one
        // response, so releasing any one of them destroys the loader they share.
        if (null != loadListener.loader) {
            loadListener.loader.destroy();
        }
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.releaseAd isDestroyed ignore");
            return;
        }
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.renderView");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.render isDestroyed ignore");
            return;
        }
        // Passing the policy's listener lets render events reach the caller registered on the
        // NativeExpressPolicy.
        TanxSDKWrapper.TanxAdRequester.renderExpressAdFrom(loadListener.adRequester, this, loadListener.policy.getListener(), adInfoCache);
    }

    @Override
    public void sendLossNotification(AdInfoCache info, int winnerPrice, int lossReason, String adnId) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestFeedAd#sendLossNotification price: "
                + winnerPrice + ", reason: " + lossReason + ", adnId: " + adnId);
        // The winner price, reason and network id are only logged; the SDK is told only that the
        // bid was lost.
        TanxBiddingInfo biddingInfo = new TanxBiddingInfo();
        biddingInfo.setBidResult(false);
        expressAd.setBiddingResult(biddingInfo);
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String lossReason, int winnerPrice, int rankId) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestFeedAd#sendWinNotification price: " + price
                + ", secondPrice: " + secondPrice);
        TanxBiddingInfo biddingInfo = new TanxBiddingInfo();
        // The SDK is given the second price as the win price, and price is only logged: with price
        // 500 and secondPrice 300 the ad is told it won at 300.
        biddingInfo.setWinPrice(secondPrice);
        expressAd.setBiddingResult(biddingInfo);
    }

    @Override
    public void setDislikeContext(Activity context) {
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.setDislikeContext isDestroyed ignore");
        }
    }

    @Override
    public void setDislikeContext(Activity context, OnDislikeListener listener) {
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.setDislikeContext isDestroyed ignore");
            return;
        }
    }
}
