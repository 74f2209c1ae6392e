/*
 * Wraps one loaded native ad item as a host native callback. renderAdView builds the host's layout
 * through NativeAdViewHolder and registers it with the SDK loader, so interaction is reported
 * through NativeAdInteractionHandler. Two SDK objects are involved. The nativeAd field is the
 * loaded NativeAdData used for binding. nativeLoadListener.nativeAd is the NativeAd that receives
 * destroy, registerAdView and the win and loss notices. Negative feedback opens a DislikeDialog on
 * the activity that hosts the rendered view.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.ActivityUtils;
import com.norrinix.AdInfoBuilder;
import com.norrinix.AdInfoCache;
import com.norrinix.DislikeDialog;
import com.norrinix.Preconditions;
import com.norrinix.ReaperLog;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.view.NativeAdViewHolder;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.miui.zeus.mimo.sdk.base.BaseAd;

public class MimoNativeAdCallback extends SimpleNativeAdCallBack {

    public final MimoNativeLoadListener nativeLoadListener;
    public final AdInfoCache adInfo;
    public final NativeAdData nativeAd;
    /**
     * Also returned as the app info from getAppMiitInfo; MimoNativeLoadListener only creates one
     * when the ad type is 2, so it can be null.
     */
    public final AdInfoBuilder adInfoBuilder;

    public MimoNativeAdCallback(MimoNativeLoadListener nativeLoadListener,
                         AdInfoCache adInfo,
                         NativeAdData nativeAd,
                         AdInfoBuilder adInfoBuilder) {
        super();
        this.nativeLoadListener = nativeLoadListener;
        this.adInfo = adInfo;
        this.nativeAd = nativeAd;
        this.adInfoBuilder = adInfoBuilder;
    }

    @Override
    public ReaperAppMiitInfo getAppMiitInfo() {
        return adInfoBuilder;
    }

    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    @Override
    public synchronized boolean isNativeAdLoaded() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "isNativeAdLoaded");
        // Always true; no SDK state is consulted.
        return true;
    }

    @Override
    public void negativeFeedback() {
        // The dialog needs an Activity found from the rendered ad view; if none is found, only a
        // log line is written.
        Activity activity = ActivityUtils.getActivity(getAdView());
        if (activity != null) {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                    "requestNativeAd#onNativeLoad#negativeFeedback showDislikeDialog");
            // The dialog's result is handled by MimoNegativeFeedbackCallback, which is given this
            // callback.
            new DislikeDialog(
                    activity,
                    DislikeDialog.createErrorItems(),
                    new MimoNegativeFeedbackCallback(this)).show();
        } else {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                    "requestNativeAd#onNativeLoad#negativeFeedback rootActivity is null, "
                            + "can not show dialog");
        }
    }

    @Override
    public synchronized void releaseAd() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "releaseAd");
        // The destroy goes to the NativeAd loader, not the NativeAdData item, and is skipped once
        // isDestroyed() is true.
        if (!isDestroyed()) {
            nativeLoadListener.nativeAd.destroy();
        } else {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "releaseAd isDestroyed "
                    + "ignore destroy");
        }
    }

    @Override
    public View renderAdView(Context context,
                             NativeViewBinder nativeViewBinder,
                             NativeAdRenderListener renderListener) {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestNativeAd"
                + "#onADLoaded#renderAdView");
        Preconditions.checkNotNull((Object) context, "context不能为null");
        Preconditions.checkNotNull(nativeViewBinder, "nativeViewBinder不能为null");
        // A destroyed ad, or one already shown, yields null rather than a view; only a null
        // context or binder goes to the preconditions above.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestNativeAd"
                    + "#onADLoaded#renderAdView isDestroyed return null");
            return null;
        }
        if (isAdShown) {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestNativeAd"
                    + "#onADLoaded#renderAdView isAdShown return null");
            return null;
        }
        // The policy kept by the load listener supplies the host NativeAdListener used for
        // binding.
        return bindAdView(context, nativeAd,
                nativeLoadListener.policy, adInfo, nativeViewBinder, this, renderListener);
    }

    private View bindAdView(Context context,
                                                  NativeAdData nativeAd,
                                                  NativePolicy policy,
                                                  AdInfoCache adInfo,
                                                  NativeViewBinder binder,
                                                  SimpleNativeAdCallBack simpleNativeAdCallBack,
                                                  NativeAdRenderListener nativeAdRenderListener) {
        NativeAdListener nativeAdListener = policy.getListener();
        // Without a host listener, no view is built and nothing is registered with the SDK.
        if (nativeAdListener == null) {
            ReaperLog.errorWithTag(MIMOSDKWrapper.getLogTag(),
                    "The NativeAdListener is null");
            return null;
        }
        NativeAdViewHolder viewHolder = new NativeAdViewHolder(context,
                binder, nativeAdListener, simpleNativeAdCallBack, nativeAdRenderListener);
        // When the holder could not inflate the binder's layout, null is returned before any SDK
        // registration.
        if (!viewHolder.isInflateLayout()) {
            ReaperLog.errorWithTag(MIMOSDKWrapper.getLogTag(),
                    "inflateNativeAdView adView is null");
            return null;
        }
        ViewGroup adView = viewHolder.getAdView();
        // The root view is read before inflate() is called on the holder; that same ViewGroup is
        // registered and returned.
        viewHolder.inflate();
        // Registration ties the SDK's interaction reporting for this view to a
        // NativeAdInteractionHandler holding this callback, the ad info and the host listener.
        nativeLoadListener.nativeAd.registerAdView(adView, new NativeAdInteractionHandler(
                this, adInfo, nativeAdListener, simpleNativeAdCallBack, adView));
        return adView;
    }

    @Override
    public synchronized void resumeVideo() {
        // Only logs; nothing is resumed.
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "resumeVideo ignore resume");
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int winEcpm, int reason, String adnId) {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestNativeAd#sendLossNotification price: " + winEcpm + ", reason: " + reason
                        + ", adnId: " + adnId);
        // Same fixed loss reason as the template path; the arguments are only logged.
        nativeLoadListener.nativeAd.loss(BaseAd.LossReason.TYPE_LOWER_OTHER_BIDDER_PRICE);
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String adnId,
                                    int lossReason, int highestLossPrice) {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestNativeAd#sendWinNotification price: " + price
                        + ", secondPrice: " + secondPrice);
        // The win price is secondPrice when positive, otherwise price; setPrice always gets price.
        // Example: price 800 and secondPrice 0 give win(800) and setPrice(800).
        if (0 < secondPrice) {
            nativeLoadListener.nativeAd.win(secondPrice);
        } else {
            nativeLoadListener.nativeAd.win(price);
        }
        nativeLoadListener.nativeAd.setPrice(price);
    }

}
