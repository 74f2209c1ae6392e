/*
 * Adapts a loaded template ad to the host's express-ad callback contract. Every call goes to the
 * TemplateAd and listener held by templateLoadListener. The host asks getExpressAdView for a view.
 * The first call builds a GdtFrameLayout and has the template ad show into it with a
 * MimoTemplateInteractionListener, which then reports clicks, shows and dismissals. renderView
 * reports success to the host on the main thread. Bidding results go to the same TemplateAd as win
 * or loss notices. getExpressAdView, renderView, releaseAd and setDislikeContext check
 * isDestroyed() first and return early when it is true.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.View;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.OnDislikeListener;
import com.norrinix.loader.view.GdtFrameLayout;
import com.miui.zeus.mimo.sdk.base.BaseAd;

public class MimoExpressAdCallback extends NativeExpressAdCallBack {

    public final MimoTemplateLoadListener templateLoadListener;
    public final AdInfoBase adInfoBase;
    public final AdInfoCache adInfo;
    /**
     * Handle that the posted render, click, show and dislike tasks pass to the host listener; it
     * starts as this instance.
     */
    public NativeExpressAdCallBack callback = this;
    public GdtFrameLayout frameLayout;

    public MimoExpressAdCallback(MimoTemplateLoadListener templateLoadListener, AdInfoBase adInfoBase,
            AdInfoCache adInfo) {
        super();
        this.templateLoadListener = templateLoadListener;
        this.adInfoBase = adInfoBase;
        this.adInfo = adInfo;
    }

    @Override
    public AdInfoBase getAdInfo() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd nativeExpressAdCallBack.getAdInfo");
        return adInfoBase;
    }

    @Override
    public View getExpressAdView() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                    "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView"
                            + " isDestroyed, return null.");
            return null;
        }

        // The frame layout is built and shown into only once; later calls return the same view
        // without calling show again.
        if (frameLayout == null) {
            frameLayout = new GdtFrameLayout(
                    templateLoadListener.adRequester.wrapper.getContext(templateLoadListener.activity));
            templateLoadListener.templateAd.show(frameLayout,
                    new MimoTemplateInteractionListener(this));
        }
        // This sits outside the lazy block, so every non-destroyed call records an app display
        // event, including repeat calls that reuse the cached layout.
        EventTracker.getInstance().trackAppAdDisplay(templateLoadListener.adRequester.wrapper.appContext, new ReaperAdParams(adInfo));
        return frameLayout;
    }

    @Override
    public String getUUID() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd nativeExpressAdCallBack.getUUID");
        return adInfoBase.getUuid();
    }

    @Override
    public boolean isAdValidity() {
        // Delegates to the inherited validity check with the value 60, the same value the native
        // callback uses.
        return isAdValidity(60);
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd nativeExpressAdCallBack.releaseAd");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                    "requestExpressFeedAd nativeExpressAdCallBack.releaseAd isDestroyed ignore");
            return;
        }
        // Destroys the TemplateAd owned by the load listener, which is the same object
        // getExpressAdView showed into.
        templateLoadListener.templateAd.destroy();
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd nativeExpressAdCallBack.renderView");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                    "requestExpressFeedAd nativeExpressAdCallBack.render isDestroyed ignore");
            return;
        }
        // onRenderSuccess runs later on the main thread via MainThreadPoster. The posted task does
        // not null-check the listener, so this check must stay.
        if (templateLoadListener.expressListener != null) {
            MainThreadPoster.postTask(new MimoExpressRenderSuccessCallback(this));
        } else {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                    "requestExpressFeedAd listener is null, not reaper_callback onRenderSuccess.");
        }
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int winEcpm, int reason, String adnId) {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd#sendLossNotification price: " + winEcpm + ", reason: "
                        + reason + ", adnId: " + adnId);
        // The SDK always gets the lower-other-bidder reason; winEcpm, reason and adnId are only
        // logged.
        templateLoadListener.templateAd.loss(BaseAd.LossReason.TYPE_LOWER_OTHER_BIDDER_PRICE);
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String adnId,
                                    int lossReason, int highestLossPrice) {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd#sendWinNotification price: " + price + ", secondPrice: "
                        + secondPrice);
        // A positive second price is reported as the win price, otherwise the own price is; the
        // own price is set either way. Example: price 500 and secondPrice 300 give win(300) then
        // setPrice(500); secondPrice 0 gives win(500) then setPrice(500).
        if (0 < secondPrice) {
            templateLoadListener.templateAd.win(secondPrice);
        } else {
            templateLoadListener.templateAd.win(price);
        }
        templateLoadListener.templateAd.setPrice(price);
    }

    @Override
    public void setDislikeContext(Activity activity) {
        // Same as the two-argument form with no dislike listener.
        setDislikeContext(activity, null);
    }

    @Override
    public void setDislikeContext(Activity activity, OnDislikeListener onDislikeListener) {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd nativeExpressAdCallBack#setDislikeContext");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                    "requestExpressFeedAd nativeExpressAdCallBack.setDislikeContext"
                            + " isDestroyed ignore");
            return;
        }
    }

}
