/*
 * Receives click, show and video playback callbacks from one SDK draw ad. A click or show reaches
 * two places. One is the requester's listener, reached on the main thread through
 * DrawClickRunnable or DrawShowRunnable and only when that listener is set. The other is
 * AdEventBus, which gets an AdClickEvent or AdShowEvent carrying this ad's AdInfoCache. Playback
 * callbacks only log.
 */
package com.norrinix.wrapper;

import com.norrinix.AdEventBus;
import com.norrinix.AdLog;
import com.norrinix.AdInfoCache;
import com.norrinix.AdClickEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.MainThreadPoster;
import com.norrinix.loader.listener.DrawFeedExpressAdCallBack;
import com.kwad.sdk.api.KsDrawAd;

public class DrawAdInteractionListener implements KsDrawAd.AdInteractionListener {

    public final DrawAdRequester requester;
    public final DrawFeedExpressAdCallBack callback;
    public final AdInfoCache requestInfo;

    public DrawAdInteractionListener(DrawAdRequester requester, DrawFeedExpressAdCallBack callback, AdInfoCache requestInfo) {
        this.requester = requester;
        this.callback = callback;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onAdClicked() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "KsDrawAd onAdClicked");
        // The bus event below is posted whether or not a listener is set, and at once, while the
        // listener call waits its turn on the main thread.
        if (this.requester.listener != null) {
            MainThreadPoster.postTask(new DrawClickRunnable(this));
        }
        AdClickEvent clickEvent = new AdClickEvent();
        clickEvent.adInfo = requestInfo;
        clickEvent.clickType = 1;
        AdEventBus.getInstance().post(requester.adRequester.wrapper.appContext, clickEvent);
    }

    @Override
    public void onAdShow() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "KsDrawAd onAdShow");
        if (this.requester.listener != null) {
            MainThreadPoster.postTask(new DrawShowRunnable(this));
        }
        // The show event is marked with markOk before posting and carries the same AdInfoCache as
        // the click event.
        AdShowEvent exposureEvent = new AdShowEvent();
        exposureEvent.adInfo = this.requestInfo;
        exposureEvent.showType = 1;
        exposureEvent.markOk();
        AdEventBus.getInstance().post(requester.adRequester.wrapper.appContext, exposureEvent);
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
