/*
 * Acts as the app-facing handle for a loaded interstitial, created by
 * InteractionAdListener.onAdLoaded. It exposes the request's AdInfoBase and uuid. When the app
 * renders it, it posts HwRenderSuccessTask to the main thread. When the app shows it, it records
 * an app display with EventTracker and then calls show on the listener's InterstitialAd.
 * renderView and showInteractionAd do nothing once isDestroyed is true, and show then returns
 * false.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.wrapper.HWSDKWrapper.InteractionAdListener;

public class InteractionAdCallback extends InteractionExpressAdCallBack {

    public final InteractionAdListener adListener;
    public final AdInfoBase baseInfo;

    public InteractionAdCallback(InteractionAdListener interactionAdListener, AdInfoBase infoBase) {
        this.adListener = interactionAdListener;
        this.baseInfo = infoBase;
    }

    @Override
    public AdInfoBase getAdInfo() {
        return baseInfo;
    }

    @Override
    public String getUUID() {
        return baseInfo.getUuid();
    }

    @Override
    public boolean isAdValidity() {
        // Validity is delegated to the inherited isAdValidity with 60 as its argument.
        return isAdValidity(60);
    }


    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(),
                "requestInteractionExpressAd onNativeExpressAdLoad releaseAd");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(),
                    "requestInteractionExpressAd onNativeExpressAdLoad releaseAd isDestroyed ignore");
        }
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(),
                "requestInteractionExpressAd onNativeExpressAdLoad render");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(),
                    "requestInteractionExpressAd onNativeExpressAdLoad render isDestroyed ignore");
            return;
        }

        final AdInfoCache adInfoCache = adListener.adInfo;
        InteractionExpressAdListener listener = adListener.listener;
        if (listener != null) {
            // Rendering makes no SDK call here; it only posts the render-success task, and only
            // when the app's listener exists.
            MainThreadPoster.postTask(new HwRenderSuccessTask(this));
        } else {
            ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onRenderSuccess. uuid: "
                            + adInfoCache.getUuid());
        }
    }

    @Override
    public boolean showInteractionAd(Activity activity) {
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(),
                "requestInteractionExpressAd onNativeExpressAdLoad showInteractionExpressAd");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(),
                    "requestInteractionExpressAd onNativeExpressAdLoad showInteractionExpressAd" +
                            " isDestroyed ignore");
            return false;
        }

        InteractionAdListener listener = this.adListener;
        // The app display is recorded with params built from the listener's ad info before show is
        // called.
        EventTracker.getInstance().trackAppAdDisplay(
                listener.requester.wrapper.appContext,
                new ReaperAdParams(listener.adInfo));
        // Returns true once show has been called on the given activity, without checking whether
        // the ad appeared.
        listener.interstitialAd.show(activity);
        return true;
    }
}
