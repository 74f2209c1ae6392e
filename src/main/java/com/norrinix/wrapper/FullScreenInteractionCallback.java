/*
 * Adapts one loaded full-screen video ad to the GDTInteractionExpressAdCallBack contract, so the
 * loader can treat it like an interaction ad. FullScreenVideoAdListener creates one per successful
 * load and passes itself, the SDK ad and the request info built for that load. Bidding outcomes go
 * to the SDK ad through sendWinNotification and sendLossNotification. showInteractionAd reports
 * the display and hands the actual show to the main thread. Rendering is not driven from here: the
 * owner signals render success once the SDK reports the video cached.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.GDTInteractionExpressAdCallBack;

/**
 * TTFullScreenVideoAd回调
 *
 * @see FullScreenVideoAdListener#onFullScreenVideoAdLoad(TTFullScreenVideoAd)
 * @see GDTInteractionExpressAdCallBack
 */
public class FullScreenInteractionCallback extends GDTInteractionExpressAdCallBack {

    /**
     * Load listener that created this callback; showInteractionAd reaches the app context through
     * its requester.
     */
    public final FullScreenVideoAdListener owner;
    public final TTFullScreenVideoAd ad;
    /**
     * Request info built for this load; showInteractionAd wraps it in ReaperAdParams for the
     * display report.
     */
    public final AdInfoCache requestInfo;

    public FullScreenInteractionCallback(FullScreenVideoAdListener owner,
                                         TTFullScreenVideoAd ad,
                                         AdInfoCache requestInfo) {
        this.owner = owner;
        this.ad = ad;
        this.requestInfo = requestInfo;
    }

    @Override
    public boolean isAdValidity() {
        // Delegates to the inherited overload with a fixed argument of 60.
        return isAdValidity(60);
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoAdLoad#releaseAd");
    }

    @Override
    public void renderView() {
        // Only logs; render readiness comes from FullScreenVideoAdListener.checkRenderSuccess
        // after the SDK's cached callback.
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoAdLoad#renderView auto cached, ignore");
    }

    @Override
    public void sendLossNotification(AdInfoCache adRequestInfo, int winEcpm, int lossReason, String winNurl) {
        // The loss reason is sent as its decimal string and the price as a double; for example
        // winEcpm 500 and lossReason 2 become loss(500.0, "2", null).
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "sendLossNotification. price: " + winEcpm + ", reason: " + lossReason + ", adnId: " + winNurl);
        // 胜出价格：loss函数的第1个参数
        ad.loss((double) winEcpm, String.valueOf(lossReason), null);
    }

    @Override
    public void sendWinNotification(int price, int secondEcpm, String adnId, int adnCode, int secondAug) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "sendWinNotification. price: " + price + ", secondPrice: " + secondEcpm);
        // The ad's own price is set first, then win gets the second price; for example price 800
        // and secondEcpm 650 give setPrice(800) followed by win(650).
        ad.setPrice(price);
        ad.win(secondEcpm);
    }

    @Override
    public boolean showInteractionAd(Activity ac) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoAdLoad#showInteractionAd");

        // A destroyed callback returns false before anything is tracked, so no display is reported
        // for it.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoAdLoad#showInteractionAd isDestroyed ignore");
            return false;
        }

        // 上报展示
        EventTracker.getInstance().trackAppAdDisplay(owner.requester.wrapper.appContext, new ReaperAdParams(requestInfo));

        // The show is posted to the main thread, so true means the show was scheduled, not that
        // the video has appeared; the display was already reported above.
        MainThreadPoster.postTask(new ShowVideoRunnable(this, ac));
        return true;
    }

}
