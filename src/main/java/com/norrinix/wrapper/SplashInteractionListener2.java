package com.norrinix.wrapper;

import com.norrinix.AdEventBus;
import com.norrinix.AdRequestInfo;
import com.norrinix.ClickEvent2;
import com.norrinix.ExposureEvent2;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.meishu.sdk.core.loader.InteractionListener;

/**
 * Receives splash click, close and exposure callbacks and forwards them to the policy on the main
 * thread. Tracking runs regardless of the policy.
 */
public class SplashInteractionListener2 implements InteractionListener {
    public final SplashAdEventHandler handler;
    public final AdRequestInfo adInfo;

    public SplashInteractionListener2(SplashAdEventHandler handler, AdRequestInfo adInfo) {
        this.handler = handler;
        this.adInfo = adInfo;
    }

    @Override
    public void onAdClicked() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onADClicked. uuid: " + adInfo.getUuid());
        // A null policy only skips the app callback; click tracking below still runs.
        if (handler.policy != null) {
            MainThreadPoster.postTask(new MsSplashClickTask(this));
        } else {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "listener is null, not reaper_callback onSplashAdClick. uuid: " + adInfo.getUuid());
        }

        ClickEvent2 event = new ClickEvent2();
        event.adInfo = adInfo;
        event.type = 1;
        AdEventBus.getInstance().trackAdClick(handler.requester.wrapper.appContext, event);
    }

    @Override
    public void onAdClosed() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onAdClosed.");
        // All close handling, including a null policy, is left to notifySplashDismiss.
        MSSDKWrapper.MSSDKAdRequester.notifySplashDismiss(handler.requester, handler.policy, adInfo);
    }

    @Override
    public void onAdExposure() {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "onAdExposure. uuid: " + adInfo.getUuid());
        if (handler.policy != null) {
            MainThreadPoster.postTask(new MsSplashShowTask(this));
        } else {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "listener is null, not reaper_callback onSplashAdShow. uuid: " + adInfo.getUuid());
        }

        ExposureEvent2 event = new ExposureEvent2();
        event.adInfo = adInfo;
        event.type = 1;
        // Exposure is reported and sent to the event bus even when the policy is null.
        event.report();
        AdEventBus.getInstance().trackAdDisplay(handler.requester.wrapper.appContext, event);
    }
}
