/*
 * Relays interstitial interaction events from the ad SDK to the app for one ad whose state sits in
 * handler. Each callback first needs handler.adInfo and logs its title. When handler.listener is
 * set, it posts a Show, Click or Close runnable built from this listener through MainThreadPoster.
 * Exposure and click also send an event to EventTracker.
 */
package com.norrinix.wrapper;

import com.norrinix.AdClickEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.ReaperLog;
import com.norrinix.MainThreadPoster;
import com.meishu.sdk.core.loader.InteractionListener;

public class MsInteractionAdListener implements InteractionListener {
    public final InterstitialAdEventHandler handler;

    public MsInteractionAdListener(InterstitialAdEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAdExposure() {
        // A missing adInfo makes every callback a no-op: no log, no app callback, no tracking.
        if (null == handler.adInfo) return;
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onAdExposure Title: "
                + handler.adInfo.getTitle());

        if (handler.listener != null) {
            MainThreadPoster.postTask(new ShowCallbackRunnable(MsInteractionAdListener.this));
        } else {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdShow."
                            + " uuid: " + handler.adInfo.getUuid());
        }

        // Exposure is tracked even without a listener, with showType 1 and markOk() set before
        // trackAdDisplay.
        AdShowEvent showEvent = new AdShowEvent();
        showEvent.adInfo = handler.adInfo;
        showEvent.showType = 1;
        showEvent.markOk();
        EventTracker.getInstance().trackAdDisplay(handler.adRequester.wrapper.appContext, showEvent);
    }

    @Override
    public void onAdClicked() {
        if (null == handler.adInfo) return;
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onInterstitialAdClicked Title: "
                + handler.adInfo.getTitle());
        if (handler.listener != null) {
            MainThreadPoster.postTask(new ClickCallbackRunnable(MsInteractionAdListener.this));
        } else {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClicked."
                    + " uuid: " + handler.adInfo.getUuid());
        }

        // Clicks use clickType 1 and are tracked without markOk().
        AdClickEvent clickEvent = new AdClickEvent();
        clickEvent.adInfo = handler.adInfo;
        clickEvent.clickType = 1;
        EventTracker.getInstance().trackAdClick(handler.adRequester.wrapper.appContext, clickEvent);
    }

    @Override
    public void onAdClosed() {
        // Closing only relays to the listener; no event is tracked.
        if (null == handler.adInfo) return;
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onInterstitialAdClose Title: "
                + handler.adInfo.getTitle());
        if (handler.listener != null) {
            MainThreadPoster.postTask(new CloseCallbackRunnable(MsInteractionAdListener.this));
        } else {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClosed."
                    + " uuid: " + handler.adInfo.getUuid());
        }
    }
}
