/*
 * Per-ad callback for a vivo interaction express ad. Bidding notices go to the handler's
 * interactionAd: losses carry a reason code mapped for this SDK, and wins carry a price chosen
 * from the second price. Render requests report success through the handler, and show requests
 * record a display event and queue an InteractionShowTask. Release, render and show check
 * isDestroyed first and do nothing once destroyed.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.GDTInteractionExpressAdCallBack;

/**
 * Per-ad callback that InteractionAdHandler creates once an interaction ad is ready. It forwards
 * bidding results and show requests to the handler's interactionAd.
 */
public class VivoInteractionExpressAdCallback extends GDTInteractionExpressAdCallBack {
    public final InteractionAdHandler handler;
    /**
     * Returned by getAdInfo and used by getUUID. Logging and tracking in this class read
     * handler.adInfo instead.
     */
    public final AdInfoBase adInfoBase;

    public VivoInteractionExpressAdCallback(InteractionAdHandler handler, AdInfoBase adInfoBase) {
        this.handler = handler;
        this.adInfoBase = adInfoBase;
    }

    @Override
    public AdInfoBase getAdInfo() {
        return adInfoBase;
    }

    @Override
    public String getUUID() {
        return adInfoBase.getUuid();
    }

    /**
     * Uses the same argument as SplashAdCallback, so both ad types follow one validity rule.
     */
    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestInteractionExpressAd releaseAd");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestInteractionExpressAd releaseAd isDestroyed ignore");
            return;
        }
    }

    /**
     * Draws nothing itself. It only reports render success to the listener through the handler,
     * and does nothing once destroyed.
     */
    @Override
    public void renderView() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestInteractionExpressAd renderView. uuid: "
                + handler.adInfo.getUuid());
        if (isDestroyed()) {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestInteractionExpressAd renderView isDestroyed ignore");
            return;
        }
        // Render success is reported through the handler, not sent to the listener from here.
        handler.notifyRenderSuccess();
    }

    /**
     * The reason code is mapped per SDK name before it reaches the platform. winAdnId is only
     * logged.
     */
    @Override
    public void sendLossNotification(AdInfoCache adInfo, int lossPrice, int reason, String winAdnId) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestInteractionExpressAd#sendLossNotification price: "
                + lossPrice + ", reason: " + reason + ", adnId: " + winAdnId);
        // LossReasonMapper receives this SDK's name, taken from the requester's wrapper, together
        // with the raw reason. The mapped code is passed first and lossPrice second.
        handler.interactionAd.sendLossNotification(LossReasonMapper.getPlatformAdType(
                handler.adRequester.sdkWrapper.getSdkName(), reason), lossPrice);
    }

    /**
     * The second price is reported when positive, otherwise the own price. price 500 with
     * secondPrice 320 reports 320; price 500 with secondPrice 0 reports 500.
     */
    @Override
    public void sendWinNotification(int price, int secondPrice, String adnId, int l, int m) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestInteractionExpressAd#sendWinNotification price: "
                + price + ", secondPrice: " + secondPrice);
        if (secondPrice > 0) {
            handler.interactionAd.sendWinNotification(secondPrice);
        } else {
            handler.interactionAd.sendWinNotification(price);
        }
    }

    /**
     * The display is tracked here, before the show task is queued, so the event is recorded even
     * though the actual show runs later on the main thread. Returns false only when destroyed.
     */
    @Override
    public boolean showInteractionAd(Activity activity) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestInteractionExpressAd showInteractionAd");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestInteractionExpressAd showInteractionAd isDestroyed ignore");
            return false;
        }
        // Tracked with the wrapper's application context and a params object built from the
        // handler's ad info.
        EventTracker.getInstance().trackAppAdDisplay(
                handler.adRequester.sdkWrapper.appContext,
                new ReaperAdParams(handler.adInfo));
        // The task receives this callback and the caller's activity. Returning true means the show
        // was queued, not that it has happened.
        MainThreadPoster.postTask(new InteractionShowTask(this, activity));
        return true;
    }
}
