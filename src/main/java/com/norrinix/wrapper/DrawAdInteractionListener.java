package com.norrinix.wrapper;

import com.norrinix.AdEventBus;
import com.norrinix.AdLog;
import com.norrinix.AdRequestInfo;
import com.norrinix.ClickEvent2;
import com.norrinix.ExposureEvent2;
import com.norrinix.MainThreadPoster;
import com.norrinix.loader.listener.DrawFeedExpressAdCallBack;
import com.kwad.sdk.api.KsDrawAd;

/**
 * Bridges SDK draw-ad events for one request to the loader listener and the event bus. The video
 * playback callbacks only log.
 */
public class DrawAdInteractionListener implements KsDrawAd.AdInteractionListener {

    public final DrawAdRequester requester;
    public final DrawFeedExpressAdCallBack callback;
    public final AdRequestInfo requestInfo;

    public DrawAdInteractionListener(DrawAdRequester requester, DrawFeedExpressAdCallBack callback, AdRequestInfo requestInfo) {
        this.requester = requester;
        this.callback = callback;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onAdClicked() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "KsDrawAd onAdClicked");
        // Listener delivery is skipped without a listener, but the click event is still posted to
        // the bus.
        if (this.requester.listener != null) {
            MainThreadPoster.postTask(new DrawClickRunnable(this));
        }
        ClickEvent2 clickEvent = new ClickEvent2();
        // The event carries this ad's requestInfo so the click is counted against the request that
        // produced it.
        clickEvent.requestInfo = requestInfo;
        clickEvent.clickType = 1;
        AdEventBus.getInstance().post(requester.adRequester.sdkWrapper.appContext, clickEvent);
    }

    @Override
    public void onAdShow() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "KsDrawAd onAdShow");
        // As with clicks, the exposure event below is posted even when there is no listener.
        if (this.requester.listener != null) {
            MainThreadPoster.postTask(new DrawShowRunnable(this));
        }
        ExposureEvent2 exposureEvent = new ExposureEvent2();
        exposureEvent.requestInfo = this.requestInfo;
        exposureEvent.showType = 1;
        // markShow runs before the post, so the event is already marked when it reaches the bus.
        exposureEvent.markShow();
        AdEventBus.getInstance().post(requester.adRequester.sdkWrapper.appContext, exposureEvent);
    }

    @Override
    public void onVideoPlayEnd() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "KsDrawAd onVideoPlayEnd");
    }

    @Override
    public void onVideoPlayError() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "KsDrawAd onVideoPlayError");
    }

    @Override
    public void onVideoPlayPause() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "KsDrawAd onVideoPlayPause");
    }

    @Override
    public void onVideoPlayResume() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "KsDrawAd onVideoPlayResume");
    }

    @Override
    public void onVideoPlayStart() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "KsDrawAd onVideoPlayStart");
    }
}
