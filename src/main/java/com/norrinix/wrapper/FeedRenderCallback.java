/*
 * Wraps one loaded feed ad for the wrapper's NativeExpressAdCallBack interface. getExpressAdView
 * builds the SDK feed view on each call; it mutes the ad, attaches a FeedVideoPlayConfig and
 * reports a display through AdEventBus.trackAppAdDisplay. renderView forwards success via
 * KsAdRequester.forwardRenderSuccess to the policy's listener. Once destroyed, both stop early,
 * while release and dislike calls only log. Win and loss notices pass bid results to the SDK ad as
 * in the banner and draw callbacks.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.View;

import com.norrinix.AdEventBus;
import com.norrinix.AdLog;
import com.norrinix.AdInfoCache;
import com.norrinix.Preconditions;
import com.norrinix.ReaperAdParams;
import com.norrinix.LossReasonMapper;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.OnDislikeListener;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

public class FeedRenderCallback extends NativeExpressAdCallBack {

    public final FeedAdRequester feedRequester;
    public final KsFeedAd ad;
    public final AdInfoBase base;
    public final AdInfoCache requestInfo;

    public FeedRenderCallback(FeedAdRequester feedRequester, KsFeedAd ad, AdInfoBase base, AdInfoCache requestInfo) {
        this.feedRequester = feedRequester;
        this.ad = ad;
        this.base = base;
        this.requestInfo = requestInfo;
    }

    @Override
    public View getExpressAdView() {

        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestFeedAd renderAdView");

        // The context check runs before the destroyed check, on every call.
        Preconditions.checkNotNull(feedRequester.adRequester.wrapper.appContext, "context不能为null");

        if (isDestroyed()) {
            AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestNativeAd renderAdView isDestroyed return null");
            // Callers get a null view once this callback is destroyed.
            return null;
        }

        // A view is requested from the SDK on each call; nothing is cached here.
        View feedView = ad.getFeedView(feedRequester.adRequester.wrapper.appContext);

        // Sound is muted on the ad itself; the play config set next also reports sound off.
        ad.setVideoSoundEnable(false);

        FeedVideoPlayConfig playConfig = new FeedVideoPlayConfig(this);

        ad.setVideoPlayConfig(playConfig);

        // An AdShowEvent is posted on every call that returns a view, so two calls post two
        // events.
        AdEventBus.getInstance().trackAppAdDisplay(feedRequester.adRequester.wrapper.appContext, new ReaperAdParams(requestInfo));

        return feedView;
    }

    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    @Override
    public void renderView() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.renderView");
        if (isDestroyed()) {
            AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.render isDestroyed ignore");
            return;
        }
        // Unlike the banner callback, which posts to the main thread itself, this hands off to
        // forwardRenderSuccess with the listener from the policy given at load time.
        KSSDKWrapper.KsAdRequester.forwardRenderSuccess(feedRequester.adRequester,
                this,
                feedRequester.policy.getListener(),
                requestInfo);
    }

    @Override
    public void releaseAd() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.releaseAd");
        // Release only logs; the destroyed check changes nothing but the log line.
        if (isDestroyed()) {
            AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.releaseAd isDestroyed ignore");
        }
    }

    @Override
    public AdInfoBase getAdInfo() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.getAdInfo");
        return base;
    }

    @Override
    public void setDislikeContext(Activity activity) {
        // Dislike setup only logs, and only when destroyed; the activity and listener go nowhere.
        if (isDestroyed()) {
            AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.setDislikeContext isDestroyed ignore");
        }
    }

    @Override
    public void setDislikeContext(Activity activity, OnDislikeListener dislikeListener) {
        if (isDestroyed()) {
            AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.setDislikeContext isDestroyed ignore");
        }
    }

    @Override
    public String getUUID() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.getUUID");
        return base.getUuid();
    }

    @Override
    public void sendLossNotification(AdInfoCache requestInfo, int price, int lossReason, String winnerAdnId) {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestFeedAd#sendLossNotification price: " + price
                + ", reason: "
                + lossReason + ", adnId: " + winnerAdnId);

        // For example, price 300 with lossReason 2 reports winEcpm 300 and the code
        // LossReasonMapper gives for this SDK name and 2.
        AdExposureFailedReason exposureFailedReason = new AdExposureFailedReason();
        exposureFailedReason.winEcpm = price;
        ad.reportAdExposureFailed(LossReasonMapper.getPlatformAdType(feedRequester.adRequester.wrapper.getSdkName(),
                lossReason), exposureFailedReason);
    }

    @Override
    public void sendWinNotification(int price, int highestLossPrice, String secondEcpmInfo, int adnType, int adExposureType) {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestFeedAd#sendWinNotification price: " + price
                + ", secondPrice: " + highestLossPrice);
        // Only price and highestLossPrice reach the SDK ad.
        ad.setBidEcpm(price, highestLossPrice);
    }
}
