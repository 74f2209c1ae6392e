/*
 * Receives the SDK's interaction events for a template ad shown by MimoExpressAdCallback and
 * relays them two ways. Click, show and dismissal are posted to the host express listener as
 * main-thread tasks when that listener exists. Clicks, shows and render failures are also recorded
 * through EventTracker whether or not a listener is set. All state comes from the express
 * callback: its ad info, its handle and the requester's app context.
 */
package com.norrinix.wrapper;

import com.norrinix.AdClickEvent;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.miui.zeus.mimo.sdk.TemplateAd;

public class MimoTemplateInteractionListener implements TemplateAd.TemplateAdInteractionListener {

    public final MimoExpressAdCallback expressAdCallback;

    public MimoTemplateInteractionListener(MimoExpressAdCallback expressAdCallback) {
        this.expressAdCallback = expressAdCallback;
    }

    @Override
    public void onAdClick() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd onAdClicked adInfo: " + expressAdCallback.adInfo);
        // The null check guards the posted task, which dereferences the listener without checking.
        if (expressAdCallback.templateLoadListener.expressListener != null) {
            MainThreadPoster.postTask(new MimoTemplateClickCallback(this));
        } else {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdClicked. uuid: "
                            + expressAdCallback.adInfo.getUuid());
        }
        // Click tracking runs even when no host listener is set.
        AdClickEvent adClickEvent = new AdClickEvent();
        adClickEvent.adInfo = expressAdCallback.adInfo;
        // Clicks and shows both record type 1.
        adClickEvent.type = 1;
        EventTracker.getInstance().trackAdClick(expressAdCallback.templateLoadListener.adRequester.
                wrapper.appContext, adClickEvent);
    }

    @Override
    public void onAdDismissed() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd onAdDismissed adInfo: " + expressAdCallback.adInfo);
        if (expressAdCallback.templateLoadListener.expressListener != null) {
            // Dismissal is reported to the host as a dislike; unlike click and show, no tracking
            // event is recorded.
            MainThreadPoster.postTask(new MimoTemplateDislikeCallback(this));
        } else {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onDislike. uuid: "
                            + expressAdCallback.adInfo.getUuid());
        }
    }

    @Override
    public void onAdRenderFailed(int code, String errorMessage) {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd onRenderFail msg: " + errorMessage + " , code: "
                        + code + ", adInfo: " + expressAdCallback.adInfo);
        // No host callback is made on render failure. Only a render event is tracked, timed from
        // the callback's start render time, with the message and code as its result.
        AdRenderEvent renderEvent = new AdRenderEvent(
                expressAdCallback.callback.getStartRenderTime(), expressAdCallback.adInfo);
        renderEvent.setResult(errorMessage, String.valueOf(code));
        EventTracker.getInstance().trackAdRender(expressAdCallback.templateLoadListener.
                adRequester.wrapper.appContext, renderEvent);
    }

    @Override
    public void onAdShow() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd onADExposure adInfo: " + expressAdCallback.adInfo);
        if (expressAdCallback.templateLoadListener.expressListener != null) {
            MainThreadPoster.postTask(new MimoTemplateShowCallback(this));
        } else {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdShow. uuid: "
                            + expressAdCallback.adInfo.getUuid());
        }
        AdShowEvent showEvent = new AdShowEvent();
        showEvent.adInfo = expressAdCallback.adInfo;
        showEvent.type = 1;
        // Marks the show time before the event is handed to the tracker.
        showEvent.markShowTime();
        EventTracker.getInstance().trackAdDisplay(expressAdCallback.
                templateLoadListener.adRequester.wrapper.appContext, showEvent);
    }
}
