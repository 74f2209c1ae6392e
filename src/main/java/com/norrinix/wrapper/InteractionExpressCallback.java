/*
 * Wraps one loaded interstitial ad as the express-ad callback handed to the app, covering render,
 * show, release and bid-result reporting. Its methods read shared state from
 * InterstitialAdEventHandler, such as its listener, adInfo and requester. Bid notices and showing
 * go to the wrapped InterstitialAd. The handler's onAdReady creates one of these for each non-null
 * ad.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.ReaperLog;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.meishu.sdk.core.ad.interstitial.InterstitialAd;

import java.util.HashMap;
import java.util.Map;

public class InteractionExpressCallback extends InteractionExpressAdCallBack {

    public final InterstitialAdEventHandler handler;
    public final InterstitialAd ad;

    public InteractionExpressCallback(InterstitialAdEventHandler handler, InterstitialAd ad) {
        this.handler = handler;
        this.ad = ad;
    }

    @Override
    public boolean isAdValidity() {
        // Delegates to the inherited overload with the fixed argument 60.
        return isAdValidity(60);
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad#renderView");
        if (handler.listener != null) {
            // Both constructor arguments are this same callback, and nothing is posted when no
            // listener is set, so rendering is skipped silently.
            MainThreadPoster.postTask(new MsRenderSuccessRunnable(InteractionExpressCallback.this, this));
        }
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad#releaseAd");

        // Destroys the requester's loader rather than the wrapped ad, and does nothing when no
        // loader exists.
        if (null != handler.adRequester.interstitialAdLoader) {
            handler.adRequester.interstitialAdLoader.destroy();
        }
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int lossPrice, int reason, String adnId) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestInteractionExpressAd#sendLossNotification. price: " + lossPrice + ", reason: " + reason + ", adnId: " + adnId);
        Map<String, Object> params = new HashMap<>();
        // The int reason is translated for this SDK's name, and the adn id through
        // LossReasonMapper, before both go out under the two keys the ad receives.
        params.put("lossReason", LossReasonMapper.getPlatformAdType(handler.adRequester.wrapper.getSdkName(), reason));
        params.put("adnId", LossReasonMapper.getAdSourceType(adnId));
        ad.sendLossNotification(params);
    }

    @Override
    public void sendWinNotification(int winPrice, int lossPrice, String adnId, int rank, int totalBidder) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestInteractionExpressAd#sendWinNotification. price: " + winPrice + ", secondPrice: " + lossPrice);
        Map<String, Object> params = new HashMap<>();
        // Both prices are sent unmapped, while adnId, rank and totalBidder are not sent at all.
        params.put("expectCostPrice", winPrice);
        params.put("highestLossPrice", lossPrice);
        ad.sendWinNotification(params);
    }

    @Override
    public boolean showInteractionAd(Activity activity) {
        // Volume-on is the inverse of the request's mute flag and is only logged.
        boolean avi = !handler.adRequester.adRequest.isMute();
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd. uuid: " + handler.adInfo.getUuid() + ", volumeOn : " + avi);
        // A destroyed callback returns false with no display event. Otherwise the display is
        // tracked before showAd, and true is returned whatever showAd does.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd isDestroyed ignore");
            return false;
        } else {
            EventTracker.getInstance().trackAppAdDisplay(handler.adRequester.wrapper.appContext, new ReaperAdParams(handler.adInfo));
            ad.showAd(activity);
        }
        return true;
    }
}
