/*
 * Receives the SDK's answer to a draw-feed express ad request and turns it into adapters and one
 * load result. Both onError and onNativeExpressAdLoad first set requester.adResolved, then use
 * requester.isTimedOut() to choose between the late-result path and the normal callbacks. For each
 * loaded ad it builds a fresh AdInfoCache, wraps the ad in a DrawFeedExpressAdAdapter, attaches
 * video and interaction listeners that point back to this object, and adds the info to
 * loadCallback. The result is sent once after the loop. The adapter and handlers read requester,
 * activity and listener from here.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.DrawFeedExpressAdListener;

import java.util.List;

public class DrawFeedExpressLoadListener implements TTAdNative.NativeExpressAdListener {

    public final TTSDKWrapper.TTAdRequester requester;

    public final Activity activity;

    public final DrawFeedExpressAdListener listener;

    public final AdRequestCallbacks.AdLoadCallback loadCallback;

    public DrawFeedExpressLoadListener(TTSDKWrapper.TTAdRequester requester, Activity activity,
                                       DrawFeedExpressAdListener listener, AdRequestCallbacks.AdLoadCallback loadCallback) {
        this.requester = requester;
        this.activity = activity;
        this.listener = listener;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onError(int code, String message) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onError : " + "code = " + code
                + " , " + "msg = " + message);
        // Marked before the timeout check so both the expired and the on-time branch leave the
        // request resolved.
        requester.adResolved = true;
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
            return;
        }
        requester.onAdRequestFailedCallback(activity, "AD_LOAD_FAILED_ON_TIME", String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        requester.adResolved = true;
        // A null or empty list counts as no ad; no adapter is created and the timeout is not
        // consulted.
        if (ads == null || ads.isEmpty()) {
            requester.onNoAdSuccess(activity);
            return;
        }

        // Read once, so the same answer drives both the early expired-success call and the choice
        // of final notification.
        boolean timedOut = requester.isTimedOut();
        if (timedOut) {
            requester.onAdExpiredSuccess();
        }

        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onNativeExpressAdLoad adSize : " + ads.size());
        for (TTNativeExpressAd ad : ads) {
            // Each ad gets its own record, so a list of three ads yields three separate
            // AdInfoCache objects.
            final AdInfoCache requestInfo = requester.adRequest.buildAdRequest();
            requester.addMediaExtraInfo(requestInfo, ad.getMediaExtraInfo());

            AdInfoBase adInfo = new AdInfoBase();
            adInfo.setParams(requestInfo);

            DrawFeedExpressAdAdapter adapter = new DrawFeedExpressAdAdapter(this, adInfo, ad, requestInfo);

            // Registered before the SDK listeners are attached, so the info is in place before any
            // callback can use it.
            adapter.registerAdInfo(requestInfo);

            ad.setVideoAdListener(new ExpressVideoListener(this));

            ad.setCanInterruptVideoPlay(true);

            ad.setExpressInteractionListener(new ExpressAdInteractionHandler(this, adapter, requestInfo));

            // download-type ad
            if (4 == ad.getInteractionType()) {
                // Only ads whose interaction type equals 4 get action type 2 and a download
                // listener; others keep what buildAdRequest set.
                requestInfo.setActionType(2);
                requester.bindDownloadListener(requestInfo, ad);
            }

            requester.setImageMode(ad.getImageMode(), requestInfo);

            // Called once per ad, in list order.
            loadCallback.setAdInfo(requestInfo);
        }

        if (timedOut) {
            // A late load goes through notifyLoadSuccess instead of marking the callback loaded
            // and handing the result to resultCallback.
            requester.notifyLoadSuccess(loadCallback);
        } else {
            loadCallback.setLoaded(true);
            requester.resultCallback.onResult(activity, loadCallback.build());
        }
    }
}
