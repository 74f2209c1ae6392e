/*
 * Adapts a loaded Tanx table-screen express ad to the InteractionExpressAdCallBack contract so
 * that the loader's listener can drive it. Showing hands the activity straight to the ad's showAd,
 * and validity is the base class's isAdValidity check with argument 60. renderView reports render
 * success back through the loader's listener unless this callback is already destroyed, while
 * releaseAd only logs.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

public class TableScreenAdCallBack extends InteractionExpressAdCallBack {
    public final TanxInteractionAdLoadListener loader;
    public final ITanxTableScreenExpressAd ad;

    public TableScreenAdCallBack(TanxInteractionAdLoadListener loader, ITanxTableScreenExpressAd ad) {
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public boolean showInteractionAd(Activity activity) {
        ad.showAd(activity);
        // True is returned without looking at any outcome from showAd.
        return true;
    }

    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestInteractionExpressAd onNativeExpressAdLoad releaseAd");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestInteractionExpressAd onNativeExpressAdLoad releaseAd isDestroyed ignore");
            return;
        }
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestInteractionExpressAd onNativeExpressAdLoad render");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestInteractionExpressAd onNativeExpressAdLoad render isDestroyed ignore");
            return;
        }
        // With no listener attached, render success is dropped without a log.
        if (loader.listener != null) {
            loader.listener.onRenderSuccess(this);
        }
    }
}
