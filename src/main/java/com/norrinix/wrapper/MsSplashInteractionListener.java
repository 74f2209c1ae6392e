/*
 * The splash counterpart of the interstitial listener. It holds the shared splash handler and this
 * ad's cache. For click and exposure it posts a main-thread task wrapping itself, and on close it
 * hands everything to the requester's splash-dismiss routine. Click and exposure build events with
 * type 1 and send them to AdEventBus with the wrapper's app context.
 */
package com.norrinix.wrapper;

import com.norrinix.AdEventBus;
import com.norrinix.AdInfoCache;
import com.norrinix.AdClickEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.meishu.sdk.core.loader.InteractionListener;

/**
 * Receives splash click, close and exposure callbacks and forwards them to the policy on the main
 * thread. Tracking runs regardless of the policy.
 */
public class MsSplashInteractionListener implements InteractionListener {
    public final SplashAdEventHandler handler;
    /**
     * Fixed at construction. The posted tasks read it through their owner for their log lines.
     */
    public final AdInfoCache adInfo;

    public MsSplashInteractionListener(SplashAdEventHandler handler, AdInfoCache adInfo) {
        this.handler = handler;
        this.adInfo = adInfo;
    }

    @Override
    public void onAdClicked() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onADClicked. uuid: " + adInfo.getUuid());
        // A null policy only skips the app callback; click tracking below still runs.
        if (handler.listener != null) {
            MainThreadPoster.postTask(new MsSplashClickTask(this));
        } else {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "listener is null, not reaper_callback onSplashAdClick. uuid: " + adInfo.getUuid());
        }

        AdClickEvent event = new AdClickEvent();
        event.adInfo = adInfo;
        event.clickType = 1;
        AdEventBus.getInstance().trackAdClick(handler.adRequester.wrapper.appContext, event);
    }

    @Override
    public void onAdClosed() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onAdClosed.");
        // All close handling, including a null policy, is left to notifySplashDismiss.
        MSSDKWrapper.MSSDKAdRequester.invokeSplashDismiss(handler.adRequester, handler.listener, adInfo);
    }

    @Override
    public void onAdExposure() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onAdExposure. uuid: " + adInfo.getUuid());
        if (handler.listener != null) {
            // Each exposure callback posts its own show task. Nothing here deduplicates repeated
            // exposures.
            MainThreadPoster.postTask(new MsSplashShowTask(this));
        } else {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "listener is null, not reaper_callback onSplashAdShow. uuid: " + adInfo.getUuid());
        }

        AdShowEvent event = new AdShowEvent();
        event.adInfo = adInfo;
        event.showType = 1;
        // Exposure is reported and sent to the event bus even when the policy is null.
        event.markOk();
        AdEventBus.getInstance().trackAdDisplay(handler.adRequester.wrapper.appContext, event);
    }
}
