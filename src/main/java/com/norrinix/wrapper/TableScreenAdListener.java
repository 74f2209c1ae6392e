/*
 * Relays Tanx SDK events for one table-screen ad request to the wrapper's listener and to event
 * tracking. Show, click and close each post a task, built around this object, to the main thread
 * through MainThreadPoster, but only when the loader has a listener; otherwise the event is logged
 * with the request uuid. Show and click are also reported to the EventTracker singleton whether or
 * not a listener exists, using the app context reached through loader.tanxRequester.wrapper. Shake
 * and errors are only logged.
 */
package com.norrinix.wrapper;

import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxError;
import com.norrinix.AdRequestInfo;
import com.norrinix.EventTracker;
import com.norrinix.ClickEvent2;
import com.norrinix.ExposureEvent2;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

public class TableScreenAdListener implements ITanxTableScreenExpressAd.OnTableScreenAdListener {

    public final TanxInteractionAdLoadListener loader;
    /**
     * Held alongside loader and requestInfo, and the posted tasks receive this whole object.
     */
    public final InteractionExpressAdCallBack callback;
    public final AdRequestInfo requestInfo;

    public TableScreenAdListener(TanxInteractionAdLoadListener loader,
            InteractionExpressAdCallBack callback, AdRequestInfo requestInfo) {
        this.loader = loader;
        this.callback = callback;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onAdShow(ITanxAd ad) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdShow");
        // Exposure tracking below still runs when this branch only logs.
        if (loader.listener != null) {
            MainThreadPoster.postTask(new TanxTableScreenAdShowTask(this));
        } else {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " + requestInfo.getUuid());
        }

        ExposureEvent2 exposureEvent = new ExposureEvent2();
        exposureEvent.adInfo = requestInfo;
        exposureEvent.type = 1;
        exposureEvent.prepare();
        // The app context is reached through the loader's requester and its wrapper, so
        // loader.tanxRequester and its wrapper must be non-null by the time the SDK reports a
        // show.
        EventTracker.getInstance().trackAdDisplay(loader.tanxRequester.wrapper.appContext, exposureEvent);
    }

    @Override
    public void onAdClicked(TanxAdView v, ITanxAd ad) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdClicked");
        if (loader.listener != null) {
            MainThreadPoster.postTask(new TanxTableScreenAdClickTask(this));
        } else {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClicked. uuid: " + requestInfo.getUuid());
        }
        ClickEvent2 clickEvent = new ClickEvent2();
        clickEvent.adInfo = requestInfo;
        clickEvent.type = 1;
        EventTracker.getInstance().trackAdClick(loader.tanxRequester.wrapper.appContext, clickEvent);
    }

    @Override
    public void onAdShake() {
        // Shake is neither forwarded to the listener nor tracked.
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdShake");
    }

    @Override
    public void onAdClose() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdClose");
        // Close has no tracker event and reaches the listener only through the posted task.
        if (loader.listener != null) {
            MainThreadPoster.postTask(new TanxTableScreenAdCloseTask(this));
        } else {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClose. uuid: " + requestInfo.getUuid());
        }
    }

    @Override
    public void onError(TanxError error) {
        // The error reaches neither the listener nor the tracker, and only its code, message and
        // request id are logged.
        ReaperLog.errorWithTag(TanxSDKWrapper.getLogTag(),
                "requestInteractionExpressAd#OnTableScreenAdListener#onError, code: " + error.getCode() + ", message: " + error.getMessage() + ", reqId: " + error.getReqId());
    }
}
