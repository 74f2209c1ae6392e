/*
 * Wraps one loaded SDK express ad as the BannerExpressAdCallBack that callers use. It forwards
 * render, release, bidding results and dislike setup to the SDK ad. ExpressAdLoadListener builds
 * it per ad. ExpressInteractionListener stores the rendered view in it through setExpressAdView,
 * which getExpressAdView then returns. Render, release and dislike setup each stop early once
 * isDestroyed reports true.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norrinix.AdInfoCache;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.BannerExpressAdCallBack;
import com.norrinix.loader.listener.OnDislikeListener;

public class ExpressBannerCallBack extends BannerExpressAdCallBack {
    public final ExpressAdLoadListener loader;
    public final TTNativeExpressAd nativeAd;
    public final AdInfoCache cacheInfo;
    public final AdInfoBase adInfoBase;

    public ExpressBannerCallBack(ExpressAdLoadListener loader, TTNativeExpressAd nativeAd,
                          AdInfoCache cacheInfo, AdInfoBase adInfoBase) {
        super();
        this.loader = loader;
        this.nativeAd = nativeAd;
        this.cacheInfo = cacheInfo;
        this.adInfoBase = adInfoBase;
    }

    @Override
    public View getExpressAdView() {
        // mAdView is the inherited field filled by setExpressAdView. It stays null until a render
        // succeeds while a banner listener exists, and releaseAd sets it back to null.
        return mAdView;
    }

    @Override
    public AdInfoBase getAdInfo() {
        return adInfoBase;
    }

    @Override
    public String getUUID() {
        return adInfoBase.getUuid();
    }

    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressBannerAd onNativeExpressAdLoad releaseAd");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressBannerAd onNativeExpressAdLoad releaseAd " +
                    "isDestroyed ignore");
            return;
        }
        // Steps run in this order: drop the stored view, detach the SDK view from any ViewGroup
        // parent, then destroy the SDK ad.
        setExpressAdView(null);
        View adView = nativeAd.getExpressAdView();
        if (adView != null) {
            ViewParent parent = adView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(adView);
            }
        }
        nativeAd.destroy();
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressBannerAd onNativeExpressAdLoad renderView");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressBannerAd onNativeExpressAdLoad render " +
                    "isDestroyed ignore");
            return;
        }
        // The render result comes back through the ExpressInteractionListener that bindAd set on
        // this ad, in onRenderSuccess or onRenderFail.
        nativeAd.render();
    }

    @Override
    public void sendLossNotification(AdInfoCache cacheInfo, int winEcpm, int lossReason,
                                     String adnId) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendLossNotification. price: " + winEcpm
                + ", reason: " + lossReason + ", adnId: " + adnId);
        // The winning price and the reason are converted for the SDK. For example, winEcpm 350 and
        // lossReason 2 become loss(350.0, "2", null). cacheInfo and adnId are only logged.
        nativeAd.loss((double) winEcpm, String.valueOf(lossReason), null);
    }

    @Override
    public void sendWinNotification(int myEcpm, int needEcpm, String winAdnId, int needRawEcpm,
                                    int needRawEcpmAdType) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendWinNotification. price: " + myEcpm + ", secondPrice: "
                + needEcpm);
        // This ad's own price is set before win is reported with the price it had to beat. For
        // example, myEcpm 500 and needEcpm 420 give setPrice(500.0), then win(420.0).
        nativeAd.setPrice((double) myEcpm);
        nativeAd.win((double) needEcpm);
    }

    @Override
    public void setDislikeContext(Activity activity) {
        // With a null listener, DislikeCallback skips the OnDislikeListener notice, so only the
        // banner listener hears about a dislike.
        setDislikeContext(activity, null);
    }

    @Override
    public void setDislikeContext(Activity activity, OnDislikeListener listener) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.setDislikeContext " +
                "isNull: " + (activity == null));
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd nativeExpressAdCallBack.setDislikeContext " +
                    "isDestroyed ignore");
            return;
        }
        // A null activity returns without setting any dislike callback; this check comes after the
        // destroyed check.
        if (activity == null) {
            return;
        }
        // This object is passed twice: once as the express callback that supplies loader and
        // cacheInfo, and once as the BannerExpressAdCallBack handed to listeners.
        nativeAd.setDislikeCallback(activity, new DislikeCallback(this, listener, this));
    }
}
