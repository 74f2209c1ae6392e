/*
 * Handle returned to the caller for a loaded native express ad, wrapping the SDK view, the ad info
 * copy and the listener that produced it. Getters expose the view and uuid, and getExpressAdView
 * also tracks an app display each time it is called. Bidding results are forwarded to the view's
 * win and loss notices. getExpressAdView, renderView and releaseAd check isDestroyed first, so
 * after destruction the view comes back as null and render and release do nothing.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.View;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.ExposureEvent;
import com.norrinix.LossReasonHelper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.OnDislikeListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class ExpressFeedCallBack extends NativeExpressAdCallBack {

    /**
     * Source of the caller's listener, tracking context and SDK name; the same listener object is
     * shared with its posted tasks.
     */
    final ExpressFeedAdListener feedListener;
    /**
     * Ad info copied from the cache in onAdReady; getAdInfo and getUUID both read from it.
     */
    final AdInfoBase base;
    final VivoNativeExpressView view;

    public ExpressFeedCallBack(final ExpressFeedAdListener listener,
                               final AdInfoBase base,
                               final VivoNativeExpressView view) {
        this.feedListener = listener;
        this.base = base;
        this.view = view;
    }

    @Override
    public AdInfoBase getAdInfo() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.getAdInfo");
        return base;
    }

    @Override
    public View getExpressAdView() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView isDestroyed, return null.");
            return null;
        }
        // Tracked on every call, so fetching the view twice records two app displays.
        EventTracker.getInstance().trackAppAdDisplay(
                feedListener.adRequester.sdkWrapper.appContext,
                new ExposureEvent(feedListener.adInfo));
        return view;
    }

    @Override
    public String getUUID() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.getUUID");
        return base.getUuid();
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.releaseAd");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.releaseAd isDestroyed ignore");
            return;
        }
        // Skipped when already destroyed, so the SDK view is not destroyed twice.
        view.destroy();
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.renderView");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.render isDestroyed ignore");
            return;
        }

        if (feedListener.listener != null) {
            // Posts the render-success task to the main thread, with this object passed as both
            // constructor arguments.
            MainThreadPoster.postTask(new VivoExpressFeedRenderSuccessTask(this, this));
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onRenderSuccess. uuid: " + feedListener.adInfo.getUuid());
        }
    }

    @Override
    public void sendLossNotification(final AdInfoCache loseAd, final int winEcpm, final int lossReason, final String winAdn) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd#sendLossNotification"
                + " price: " + winEcpm +", reason: " + lossReason + ", adnId: " + winAdn);
        // The losing ad's info and the winning ADN are only logged. The reason is mapped to the
        // SDK's own code by SDK name, then sent with the winning price.
        view.sendLossNotification(LossReasonHelper.getPlatformAdType(feedListener.adRequester.sdkWrapper.getSdkName(), lossReason), winEcpm);
    }

    @Override
    public void sendWinNotification(final int ecpm, final int bidEcpm, final String adn,
            int type, int secondAction) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd#sendWinNotification"
                + " price: " + ecpm + ", secondPrice: " + bidEcpm);
        // Sends the second price when one is given, else this ad's own price. For example, ecpm
        // 500 with bidEcpm 300 sends 300, and with bidEcpm 0 it sends 500.
        if (bidEcpm > 0 ) {
            view.sendWinNotification(bidEcpm);
        } else {
            view.sendWinNotification(ecpm);
        }
    }

    @Override
    public void setDislikeContext(final Activity activity) {
        // Delegates with a null dislike listener.
        setDislikeContext(activity, null);
    }

    @Override
    public void setDislikeContext(final Activity activity, OnDislikeListener dislikeListener) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack#setDislikeContext");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.setDislikeContext isDestroyed ignore");
        }
    }

    @Override
    public boolean isAdValidity() {
        return true;
    }
}
