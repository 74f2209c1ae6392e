/*
 * For each SDK interaction event, a main-thread task for the app listener is posted first when
 * that listener exists. The tracking event is then built and sent on the calling thread, so
 * tracking happens with or without an app listener. The posted tasks read loadListener, view and
 * adInfo back from this object. Both render events take their timing from the callback's start
 * render time.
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

/**
 * Passes click, show and render results of one express feed ad to the app listener on the main
 * thread (the TtExpress*Task classes), and records the matching tracking events.
 */
public class TtExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final TtExpressFeedAdLoadListener loadListener;
    /** The ad as the app knows it, handed to the app listener. */
    public final TtExpressAdCallback view;
    /**
     * The cache entry attached to every tracked event and logged by the posted tasks.
     */
    public final AdInfoCache adInfo;

    public TtExpressInteractionListener(TtExpressFeedAdLoadListener loadListener, TtExpressAdCallback view,
                                        AdInfoCache adInfo) {
        this.loadListener = loadListener;
        this.view = view;
        this.adInfo = adInfo;
    }

    @Override
    public void onAdClicked(View v, int type) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd onAdClicked type = " + type);
        if (loadListener.nativeAdListener != null) {
            MainThreadPoster.postTask(new TtExpressAdClickTask(this));
        }
        AdClickEvent adClickEvent = new AdClickEvent();
        adClickEvent.adInfo = adInfo;
        // Every click is tracked with click type 1; the SDK's own type argument is only logged.
        adClickEvent.clickType = 1;
        EventTracker.getInstance().trackAdClick(loadListener.requester.wrapper.appContext, adClickEvent);
        // The requester gets the same entry after tracking; the show and render paths make no such
        // call.
        loadListener.requester.reportStat(adInfo);
    }

    @Override
    public void onAdShow(View v, int type) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd onAdShow");
        if (loadListener.nativeAdListener != null) {
            MainThreadPoster.postTask(new TtExpressAdShowTask(this));
        }
        AdShowEvent adShowEvent = new AdShowEvent();
        adShowEvent.adInfo = adInfo;
        adShowEvent.showType = 1;
        // Show has no failure branch: every SDK show is recorded as successful.
        adShowEvent.markOk();
        EventTracker.getInstance().trackAdDisplay(loadListener.requester.wrapper.appContext, adShowEvent);
    }

    @Override
    public void onRenderFail(View v, String msg, int code) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd onRenderFail: " + msg + " , " + code);
        if (loadListener.nativeAdListener != null) {
            MainThreadPoster.postTask(new TtExpressListenerRenderFailTask(this, msg, code));
        }
        // Both render paths build the event from the callback's start render time and this ad's
        // entry; only the result set on it differs.
        AdRenderEvent adRenderEvent = new AdRenderEvent(view.getStartRenderTime(), adInfo);
        // The SDK code is stored as text next to the message, so a code of -1 becomes "-1".
        adRenderEvent.setResult(msg, String.valueOf(code));
        EventTracker.getInstance().trackAdRender(loadListener.requester.wrapper.appContext, adRenderEvent);
    }

    @Override
    public void onRenderSuccess(View v, float width, float height) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd onRenderSuccess");
        if (loadListener.nativeAdListener != null) {
            MainThreadPoster.postTask(new TtExpressListenerRenderSuccessTask(this));
        }
        AdRenderEvent adRenderEvent = new AdRenderEvent(view.getStartRenderTime(), adInfo);
        adRenderEvent.markOk();
        EventTracker.getInstance().trackAdRender(loadListener.requester.wrapper.appContext, adRenderEvent);
    }
}
