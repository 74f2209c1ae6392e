/*
 * Wraps one loaded TTNativeExpressAd as a DrawFeedExpressAdCallBack so the rest of the program can
 * render it, fetch its view, settle bidding and release it. DrawFeedExpressLoadListener builds one
 * adapter per ad it receives and gives it that ad's own AdInfoCache. getExpressAdView records a
 * display event through the loader's requester before returning the SDK view. Rendering, view
 * retrieval and release all stop early once isDestroyed() reports true, while bidding results
 * always go straight to the SDK's win and loss calls.
 */
package com.norrinix.wrapper;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.DrawFeedExpressAdCallBack;

public class DrawFeedExpressAdAdapter extends DrawFeedExpressAdCallBack {

    /**
     * Load listener that created this adapter; its requester.wrapper supplies the app context used
     * for tracking.
     */
    public final DrawFeedExpressLoadListener loader;

    public final AdInfoBase adInfo;

    public final TTNativeExpressAd expressAd;

    /**
     * Request record built for this one ad, sent with the display event.
     */
    public final AdInfoCache requestInfo;

    public DrawFeedExpressAdAdapter(DrawFeedExpressLoadListener loader, AdInfoBase adInfo,
                                    TTNativeExpressAd expressAd, AdInfoCache requestInfo) {
        this.loader = loader;
        this.adInfo = adInfo;
        this.expressAd = expressAd;
        this.requestInfo = requestInfo;
    }

    @Override
    public AdInfoBase getAdInfo() {
        return adInfo;
    }

    @Override
    public View getExpressAdView() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onNativeExpressAdLoad getExpressAdView");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onNativeExpressAdLoad.getExpressAdView isDestroyed, return null.");
            // A destroyed adapter yields null, so callers must handle a missing view.
            return null;
        }
        // The display event is tracked on every call, so fetching the view twice records two
        // displays.
        EventTracker.getInstance().trackAppAdDisplay(loader.requester.wrapper.appContext, new ReaperAdParams(requestInfo));
        return expressAd.getExpressAdView();
    }

    @Override
    public String getUUID() {
        return adInfo.getUuid();
    }

    @Override
    public void resumeVideo() {
        // Do nothing here
    }

    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onNativeExpressAdLoad releaseAd");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onNativeExpressAdLoad releaseAd isDestroyed, ignore.");
            return;
        }
        // Reached only while not destroyed, so the SDK object is destroyed through this path at
        // most as often as isDestroyed() still reports false.
        expressAd.destroy();
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onNativeExpressAdLoad renderView");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onNativeExpressAdLoad.render isDestroyed, ignore.");
            return;
        }
        expressAd.render();
    }

    @Override
    public void sendLossNotification(AdInfoCache requestInfo, int winEcpm, int lossReason, String lossAdnId) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendLossNotification. price: " + winEcpm
                + ", reason: " + lossReason + ", adnId: " + lossAdnId);
        // The winning price is widened to double and the reason is sent as text, for example
        // winEcpm 300 and lossReason 2 become loss(300.0, "2", null); lossAdnId only reaches the
        // log.
        expressAd.loss((double) winEcpm, String.valueOf(lossReason), null);
    }

    @Override
    public void sendWinNotification(int ecpm, int biddingEcpm, String adnId, int lossBidType, int lossReason) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendWinNotification. price: " + ecpm + ", secondPrice: " + biddingEcpm);
        // Own price is set before win is reported with the second price, so ecpm 500 and
        // biddingEcpm 420 give setPrice(500.0) then win(420.0).
        expressAd.setPrice((double) ecpm);
        expressAd.win((double) biddingEcpm);
    }
}
