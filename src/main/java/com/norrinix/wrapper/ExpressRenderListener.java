/*
 * Receives the SDK's express render, show and click callbacks for one feed ad and relays each to
 * two places: the app's listener, through a task posted to MainThreadPoster, and EventTracker.
 * When FeedAdLoadListener holds no listener, the app relay is replaced by a log line, but every
 * one of the four callbacks still sends its tracking event. FeedAdLoadListener builds one of these
 * per loaded ad and gives it the same AdInfoCache as that ad's callback object.
 */
package com.norrinix.wrapper;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeExpressAdCallBack;

public class ExpressRenderListener implements MediationExpressRenderListener {
    /**
     * Source of the app listener, the requester and the app context used by every callback here.
     */
    public final FeedAdLoadListener feedListener;
    /**
     * Wrapper handed to the app in place of the SDK ad; it also supplies the render start time.
     */
    public final NativeExpressAdCallBack expressCallBack;
    public final AdInfoCache requestInfo;

    public ExpressRenderListener(FeedAdLoadListener feedListener,
            NativeExpressAdCallBack expressCallBack, AdInfoCache requestInfo) {
        this.feedListener = feedListener;
        this.expressCallBack = expressCallBack;
        this.requestInfo = requestInfo;
    }

    /**
     * render 失败
     */
    @Override
    public void onRenderFail(View view, String msg, int code) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestExpressFeedAd onRenderFail msg: " + msg +
                " , code: " + code);
        if (feedListener.listener != null) {
            // The posted task reads the listener again without checking it, so this check is what
            // keeps it from failing.
            MainThreadPoster.postTask(new RenderFailRunnable(this, msg, code));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback " +
                    "onRenderFail. uuid: " + requestInfo.getUuid());
        }
        // Both render outcomes pass the start time the callback object recorded, so the tracker
        // gets the same start for success and failure.
        AdRenderEvent event = new AdRenderEvent(expressCallBack.getStartRenderTime(), requestInfo);
        // The int code is stored as text, so code 40 is reported as "40"; unlike success, the
        // event is not marked ok.
        event.setResult(msg, String.valueOf(code));
        EventTracker.getInstance().trackAdRender(feedListener.requester.wrapper.appContext, event);
    }

    /**
     * render 成功
     */
    @Override
    public void onRenderSuccess(View view, float width, float height, boolean isOffer) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestExpressFeedAd onRenderSuccess");
        if (feedListener.listener != null) {
            MainThreadPoster.postTask(new RenderSuccessRunnable(this));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback " +
                    "onRenderSuccess. uuid: " + requestInfo.getUuid());
        }
        AdRenderEvent event = new AdRenderEvent(expressCallBack.getStartRenderTime(), requestInfo);
        event.markOk();
        EventTracker.getInstance().trackAdRender(feedListener.requester.wrapper.appContext, event);
    }

    @Override
    public void onAdShow() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestExpressFeedAd onAdShow");
        if (feedListener.listener != null) {
            MainThreadPoster.postTask(new AdShowRunnable(this));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback " +
                    "onAdShow. uuid: " + requestInfo.getUuid());
        }
        // Each show is tracked as show type 1.
        AdShowEvent event = new AdShowEvent();
        event.adInfo = requestInfo;
        event.showType = 1;
        event.markOk();
        // Tracking uses the application context from the requester's wrapper, not the feed's
        // Activity.
        EventTracker.getInstance().trackAdDisplay(feedListener.requester.wrapper.appContext, event);
    }

    @Override
    public void onAdClick() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestExpressFeedAd onAdClicked");
        if (feedListener.listener != null) {
            MainThreadPoster.postTask(new AdClickRunnable(this));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback " +
                    "onAdClicked. uuid: " + requestInfo.getUuid());
        }
        // A click is tracked as click type 1 and, unlike show and render, is not marked ok.
        AdClickEvent event = new AdClickEvent();
        event.adInfo = requestInfo;
        event.clickType = 1;
        EventTracker.getInstance().trackAdClick(feedListener.requester.wrapper.appContext, event);
    }
}
