/*
 * Relays interstitial display events from the Mimo InterstitialAd to the host listener and to
 * EventTracker. Every handler reaches its state through showTask.adCallback.loadListener:
 * adListener for the host, adRequestInfo for uuids and event payloads, and
 * adRequester.wrapper.appContext for tracking. Host callbacks for click, show, close and render
 * failure are posted to the main thread, while tracking and the interstitial's destroy run on the
 * SDK's calling thread. Video progress events go nowhere but the log.
 */
package com.norrinix.wrapper;

import com.norrinix.AdClickEvent;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.miui.zeus.mimo.sdk.InterstitialAd;

/**
 * 插屏广告展示回调
 */
public class MimoInteractionAdListener implements InterstitialAd.InterstitialAdInteractionListener {

    /**
     * All ad state is reached through showTask, its callback and that callback's load listener.
     */
    public final ShowInteractionTask showTask;

    public MimoInteractionAdListener(ShowInteractionTask task) {
        showTask = task;
    }

    @Override
    public void onAdClick() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdClick");
        // Caller callbacks are posted to the main thread. Event tracking below runs on the calling
        // thread, whether or not a listener exists.
        if (showTask.adCallback.loadListener.adListener != null) {
            // The click task receives this listener, so it reaches the host through the same
            // showTask chain when it runs later on the main thread.
            MainThreadPoster.postTask(new MimoInsertClickCallback(this));
        } else {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClicked. " +
                    "uuid: " + showTask.adCallback.loadListener.adRequestInfo.getUuid());
        }
        // Click tracking runs even without a host listener; status is 1 here, as in the show event
        // below.
        AdClickEvent event = new AdClickEvent();
        event.adInfo = showTask.adCallback.loadListener.adRequestInfo;
        event.status = 1;
        EventTracker.getInstance().trackAdClick(showTask.adCallback.loadListener.adRequester.wrapper.appContext,
                event);
    }

    @Override
    public void onAdClosed() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestInteractionExpressAd onADClosed");
        // Same null check as click and show; with no host listener, only the uuid is logged.
        if (showTask.adCallback.loadListener.adListener != null) {
            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                @Override
                public void run() {
                    // The host receives showTask.adCallback.selfCallback as its ad handle, the
                    // same object whose start render time feeds the render event.
                    showTask.adCallback.loadListener.adListener.onAdClosed(
                            showTask.adCallback.selfCallback);
                    ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "reaper_callback onAdClosed. uuid: " +
                            showTask.adCallback.loadListener.adRequestInfo.getUuid());
                }
            });
        } else {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClosed. " +
                    "uuid: " + showTask.adCallback.loadListener.adRequestInfo.getUuid());
        }
        // Runs after the close task is posted. That task uses only the listener, the callback
        // handle and the ad info, never the interstitial.
        showTask.adCallback.loadListener.interstitialAd.destroy();

    }

    @Override
    public void onAdShow() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdShow");
        if (showTask.adCallback.loadListener.adListener != null) {
            // As with clicks, the task holds this listener rather than copied values.
            MainThreadPoster.postTask(new MimoInsertShowCallback(this));
        } else {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. " +
                    "uuid: " + showTask.adCallback.loadListener.adRequestInfo.getUuid());
        }
        // Display tracking runs on the SDK thread whether or not a host exists, and prepare() is
        // called before the event is handed over.
        AdShowEvent event = new AdShowEvent();
        event.adInfo = showTask.adCallback.loadListener.adRequestInfo;
        event.status = 1;
        event.prepare();
        EventTracker.getInstance().trackAdDisplay(showTask.adCallback.loadListener.adRequester.wrapper.appContext,
                event);
    }

    /**
     * Video progress events are only logged and never forwarded.
     */
    @Override
    public void onVideoStart() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestInteractionExpressAd onVideoStart");
    }

    @Override
    public void onVideoPause() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestInteractionExpressAd onVideoPause");
    }

    @Override
    public void onVideoResume() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestInteractionExpressAd onVideoResume");
    }

    @Override
    public void onVideoEnd() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestInteractionExpressAd onVideoEnd");
    }

    /**
     * errorCode and message are final because the anonymous task posted below captures them.
     */
    @Override
    public void onRenderFail(final int errorCode, final String message) {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestInteractionExpressAd onRenderFail");
        // When the listener is null, nothing is posted or logged. The render event below is
        // tracked in both cases.
        if (showTask.adCallback.loadListener.adListener != null) {
            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                @Override
                public void run() {
                    showTask.adCallback.loadListener.adListener.onRenderFail(showTask.adCallback.selfCallback,
                            message,
                            errorCode);
                    ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "reaper_callback onRenderFail. uuid: " +
                            showTask.adCallback.loadListener.adRequestInfo.getUuid());
                }
            });
        }
        // The event starts from selfCallback.getStartRenderTime() and records the failure as the
        // message plus the code as text, so code 4 becomes "4".
        AdRenderEvent event = new AdRenderEvent(showTask.adCallback.selfCallback.getStartRenderTime(),
                showTask.adCallback.loadListener.adRequestInfo);
        event.setResult(message, String.valueOf(errorCode));
        // Tracked with the wrapper's app context, the same context used for the click and show
        // events.
        EventTracker.getInstance().trackAdRender(showTask.adCallback.loadListener.adRequester.wrapper.appContext,
                event);
    }
}
