/*
 * Receives the SDK's full-screen video load results for one request and turns them into the
 * caller's result and render callbacks. Both onError and onFullScreenVideoAdLoad mark the
 * requester resolved, then check whether the request has already timed out to choose the expired
 * path or the normal path. A successful load builds the ad info, installs a
 * TtFullScreenInteractionListener on the ad and stores an InsertInteractionCallBack in adCallBack.
 * The cached callback and triggerRenderSuccess share the cached, renderRequested and
 * renderNotified flags, so the render-success task is posted at most once.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;

public class FullScreenAdLoadListener implements TTAdNative.FullScreenVideoAdListener {

    public final TTSDKWrapper.TTAdRequester requester;
    public final Activity activity;
    public final InteractionExpressAdListener listener;
    public final AdRequestCallbacks.AdLoadCallback loadCallback;
    /**
     * Stays null until onFullScreenVideoAdLoad runs. The cached callback uses that null check to
     * ignore caching that arrives before a successful load, and the click and close tasks hand
     * this value to the listener.
     */
    public InteractionExpressAdCallBack adCallBack;

    /**
     * Set by the cached callback that carries an ad; nothing in this class reads it.
     */
    public boolean cached;
    /**
     * Never set in this class, only read: if it is already true when caching completes, render
     * success is reported at once.
     */
    public boolean renderRequested;
    /**
     * Guards notifyRenderSuccess so the listener hears render success once, even when both caching
     * and an explicit trigger arrive.
     */
    public boolean renderNotified;

    public FullScreenAdLoadListener(TTSDKWrapper.TTAdRequester requester, Activity activity,
                                    InteractionExpressAdListener listener, AdRequestCallbacks.AdLoadCallback loadCallback) {
        this.requester = requester;
        this.activity = activity;
        this.listener = listener;
        this.loadCallback = loadCallback;

        cached = false;
        renderRequested = false;
        renderNotified = false;
    }

    // Lets other classes of the package trigger the one-time render callback
    public static void triggerRenderSuccess(FullScreenAdLoadListener loadListener) {
        loadListener.notifyRenderSuccess();
    }

    @Override
    public void onError(int code, String message) {
        ReaperLog.errorWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress onError, code : " + code + " ,message : " + message);
        // adResolved is set on both the error and the load path before the timeout check,
        // whichever branch follows.
        requester.adResolved = true;
        // An error that arrives after the timeout goes to the expired-failure path instead of the
        // caller's failure callback.
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
        } else {
            requester.onAdLoadFailedCallback(activity, code, message);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress onFullScreenVideoAdLoad");
        requester.adResolved = true;
        // The timeout result is read once and reused at the end, so the start and end of this
        // method agree even if time passes during setup.
        boolean isTimeToTrackExpire = requester.isTimedOut();
        if (isTimeToTrackExpire) {
            requester.onAdExpiredSuccess();
        }

        // Ad info is built fresh from the request and tagged with content type 4 before the SDK's
        // extra media info is merged in.
        AdInfoCache adInfo = requester.adRequest.buildAdRequest();
        adInfo.setContentType(4);
        requester.addMediaExtraInfo(adInfo, ttFullScreenVideoAd.getMediaExtraInfo());
        // Assigned here so that a later cached callback passes its null check and the interaction
        // tasks have a callback to pass on.
        adCallBack = new InsertInteractionCallBack(this, ttFullScreenVideoAd, adInfo);
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TtFullScreenInteractionListener(this, adInfo));
        // The action type is set to 2 and a download listener bound only when the SDK reports
        // interaction type 4; other types leave the action type untouched.
        if(4 == ttFullScreenVideoAd.getInteractionType()){
            adInfo.setActionType(2);
            requester.bindDownloadListener(adInfo, ttFullScreenVideoAd);
        }
        adCallBack.registerAdInfo(adInfo);
        loadCallback.setAdInfo(adInfo);
        // Late loads go through notifyLoadSuccess. On-time loads mark the builder loaded and
        // deliver its built result directly to resultCallback.
        if (isTimeToTrackExpire) {
            requester.notifyLoadSuccess(loadCallback);
        } else{
            loadCallback.setLoaded(true);
            requester.resultCallback.onResult(activity, loadCallback.build());
        }
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress onFullScreenVideoCached ttFullScreenVideoAd");
        cached = true;
        // Caching that arrives before a successful load leaves cached true but reports nothing.
        if (adCallBack == null) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress interactionExpressAdCallBack" +
                    " is null, ignore onRenderSuccess");
            return;
        }
        // Render success is reported here only if a render was already requested; otherwise
        // nothing is posted.
        if (renderRequested) {
            notifyRenderSuccess();
        }
    }

    private void notifyRenderSuccess() {
        if (renderNotified) {
            return;  // reaper_callback only onetime
        }

        // The flag is set before the listener check, so with no listener the single report is
        // still used up and only a log line remains.
        renderNotified = true;
        if (listener != null) {
            MainThreadPoster.postTask(new InsertRenderSuccessTask(this));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress listener is null, not " +
                    "reaper_callback onRenderSuccess.");
        }
    }

    @Override
    public void onFullScreenVideoCached() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress onFullScreenVideoCached");
    }
}
