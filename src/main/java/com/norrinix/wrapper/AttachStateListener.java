/*
 * Reports an app-level ad display each time a rendered express banner view is attached to a
 * window, and only logs when it is detached. It reaches the app context and the ad info through
 * the ExpressInteractionListener that registered it in onRenderSuccess.
 */
package com.norrinix.wrapper;

import android.view.View;

import com.norrinix.AdEventBus;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;

public class AttachStateListener implements View.OnAttachStateChangeListener {
    public final ExpressInteractionListener outer;

    public AttachStateListener(ExpressInteractionListener outer) {
        this.outer = outer;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressBannerAd onRenderSuccess " +
                "onViewAttachedToWindow. " + "uuid: " + outer.cacheInfo.getUuid());
        // This runs on every attach, not just the first. A view that is removed and added again
        // reports another display, on top of the one onAdShow sends.
        AdEventBus.getInstance().trackAppAdDisplay(
                outer.loader.requester.wrapper.appContext,
                new ReaperAdParams(outer.cacheInfo));
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressBannerAd onRenderSuccess " +
                "onViewDetachedFromWindow. " + "uuid: " + outer.cacheInfo.getUuid());
    }
}
