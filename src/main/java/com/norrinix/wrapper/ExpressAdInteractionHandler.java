/*
 * Relays SDK interaction and render events for one express ad both to the app-facing listener and
 * to EventTracker. When loader.listener is non-null, each callback posts a small task through
 * MainThreadPoster, and that task later reads loader, callback and requestInfo back from this
 * handler. Tracking runs whether or not a listener exists. Only clicks also report a stat through
 * the requester.
 */
package com.norrinix.wrapper;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.DrawFeedExpressAdCallBack;

public class ExpressAdInteractionHandler implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final DrawFeedExpressLoadListener loader;

    /**
     * The adapter for this ad: the posted tasks hand it to the app listener, and the render events
     * take its start render time.
     */
    public final DrawFeedExpressAdCallBack callback;

    public final AdInfoCache requestInfo;

    public ExpressAdInteractionHandler(DrawFeedExpressLoadListener loader,
                                       DrawFeedExpressAdCallBack adapter,
                                       AdInfoCache requestInfo) {
        this.loader = loader;
        this.callback = adapter;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onAdClicked(View view, int type) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onAdClicked type = " + type);
        if (loader.listener != null) {
            MainThreadPoster.postTask(new ExpressClickCallbackTask(this));
        } else {
            // With no listener only the app callback is skipped; the click is still tracked and
            // its stat reported below.
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback onAdClicked. uuid: " + requestInfo.getUuid());
        }
        final AdClickEvent adClickEvent = new AdClickEvent();
        adClickEvent.adInfo = requestInfo;
        adClickEvent.clickType = 1;
        EventTracker.getInstance().trackAdClick(loader.requester.wrapper.appContext, adClickEvent);

        // Only clicks report this stat; show and render events do not.
        loader.requester.reportStat(requestInfo);
    }

    @Override
    public void onAdShow(View view, int type) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onAdShow");
        if (loader.listener != null) {
            MainThreadPoster.postTask(new ExpressShowCallbackTask(this));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback onAdShow. uuid: " + requestInfo.getUuid());
        }
        final AdShowEvent adShowEvent = new AdShowEvent();
        adShowEvent.adInfo = requestInfo;
        adShowEvent.showType = 1;
        // Marked ok before tracking, so every show reaching this handler counts as a successful
        // display.
        adShowEvent.markOk();
        EventTracker.getInstance().trackAdDisplay(loader.requester.wrapper.appContext, adShowEvent);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onRenderFail: "
                + msg + " , " + code);
        if (loader.listener != null) {
            // Unlike click and show, a missing listener here is skipped without any log line.
            MainThreadPoster.postTask(new ExpressRenderFailCallbackTask(this, msg, code));
        }
        final AdRenderEvent adRenderEvent = new AdRenderEvent(callback.getStartRenderTime(), requestInfo);
        // The failure keeps the SDK message and its code as text, e.g. code 107 becomes "107".
        adRenderEvent.setResult(msg, String.valueOf(code));
        EventTracker.getInstance().trackAdRender(loader.requester.wrapper.appContext, adRenderEvent);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onRenderSuccess");
        if (loader.listener != null) {
            MainThreadPoster.postTask(new ExpressRenderSuccessCallbackTask(this));
        }
        final AdRenderEvent adRenderEvent = new AdRenderEvent(callback.getStartRenderTime(), requestInfo);
        // Success and failure share the same event type and differ only in markOk versus
        // setResult.
        adRenderEvent.markOk();
        EventTracker.getInstance().trackAdRender(loader.requester.wrapper.appContext, adRenderEvent);
    }
}
