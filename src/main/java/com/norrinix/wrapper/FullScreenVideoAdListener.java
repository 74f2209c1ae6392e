/*
 * Receives the SDK's full-screen video load results and turns them into the loader's callbacks. An
 * error or a loaded ad first marks the requester resolved, and then the requester's timeout state
 * picks the path: late results go to the expiry handlers, and timely ones go to the failure
 * callback or to resultCallback. A loaded ad gets fresh request info, a FullScreenVideoListener
 * for playback events, a download listener when needed, and a FullScreenInteractionCallback kept
 * in interactionCallback. The SDK's cached callback then reports render success through that field
 * and schedules a later retry if the load callback has not set it yet.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.norrinix.AdRequestCallbacks.AdLoadCallback;
import com.norrinix.AdInfoCache;
import com.norrinix.DelayedTaskRunner;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.GDTInteractionExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;

/**
 * 请求全屏视频广告回调
 *
 * @see FullScreenInteractionCallback
 */
public class FullScreenVideoAdListener implements TTAdNative.FullScreenVideoAdListener {

    /**
     * Requester that owns the timeout state, the result callback and the app context used by the
     * callbacks.
     */
    public final GroMoreSDKWrapper.GroMoreAdRequester requester;
    public final Activity activity;
    public final InteractionExpressAdListener listener;
    /**
     * Result builder; it gets the request info on every load but is marked loaded only when the
     * load was not timed out.
     */
    public final AdLoadCallback callback;

    /**
     * Null until onFullScreenVideoAdLoad runs; checkRenderSuccess depends on it being set.
     */
    public GDTInteractionExpressAdCallBack interactionCallback;

    public FullScreenVideoAdListener(GroMoreSDKWrapper.GroMoreAdRequester requester,
                                     Activity activity,
                                     InteractionExpressAdListener listener,
                                     AdLoadCallback callBack) {
        this.requester = requester;
        this.activity = activity;
        this.listener = listener;
        this.callback = callBack;
    }

    /**
     * Static entry point that lets other classes run the private render check for a given
     * listener.
     */
    public static void invokeCheckRenderSuccess(FullScreenVideoAdListener adListener) {
        adListener.checkRenderSuccess();
    }

    @Override
    public void onError(int code, String message) {
        ReaperLog.errorWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onError, code : " + code + " ,message : " + message);
        // Marked resolved before the timeout check, on both the error path and the load path.
        requester.adResolved = true;
        // A timed-out request takes the expiry path; only a timely error reaches
        // onAdLoadFailedCallback.
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
        } else {
            requester.onAdLoadFailedCallback(activity, code, message);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoAdLoad");
        requester.adResolved = true;
        final boolean timeout = requester.isTimedOut();
        // A late load is still processed below, so its ad info is registered, but it ends in
        // reportStat instead of a result.
        if (timeout) {
            requester.onAdExpiredSuccess();
        }
        // Unlike the reward path, each load builds new request info from the requester's ad
        // request.
        AdInfoCache requestInfo = requester.adRequest.buildAdRequest();
        requestInfo.setContentType(4);

        ad.setFullScreenVideoAdInteractionListener(new FullScreenVideoListener(this, requestInfo));

        //下载转化一体化
        int interactionType = ad.getInteractionType();
        // Interaction type 4 marks the request info with action type 2 and binds a download
        // listener to the ad.
        if (4 == interactionType) {
            requestInfo.setActionType(2);
            GroMoreSDKWrapper.GroMoreAdRequester.bindDownloadListener(requester, requestInfo, ad);
        }

        // Set before the timeout return, so a later cached event still finds a callback even for a
        // late load.
        interactionCallback = new FullScreenInteractionCallback(this, ad, requestInfo);
        interactionCallback.registerAdInfo(requestInfo);

        callback.setAdInfo(requestInfo);

        if (timeout) {
            requester.reportStat(callback);
            return;
        }

        // Only a timely load is flagged loaded and delivered to resultCallback, with the activity
        // given at construction.
        callback.setLoaded(true);
        requester.resultCallback.onResult(activity, callback.build());
    }

    @Override
    public void onFullScreenVideoCached(final TTFullScreenVideoAd ad) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoCached ttFullScreenVideoAd: " + ad);
        checkRenderSuccess();
    }

    /**
     * 回调尚未创建时，延迟100毫秒后重试
     */
    private void checkRenderSuccess() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoCached checkRenderSuccess");
        // The cached callback can arrive before onFullScreenVideoAdLoad has set
        // interactionCallback; in that case a StartRunnable for this listener is scheduled 100 ms
        // later instead of dropping the render signal.
        if (interactionCallback == null) {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoCached onRenderSuccess interactionExpressAdCallBack is null");
            DelayedTaskRunner.postDelayed(new StartRunnable(this), 100L);
            return;
        }
        interactionCallback.setRenderSuccess(listener);
    }

    @Override
    public void onFullScreenVideoCached() {
        // This no-argument variant only logs; render success is reported from the overload that
        // receives the ad.
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoCached");
    }
}
