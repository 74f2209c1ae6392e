/*
 * Handles the result of one draw-feed request. For each returned TTDrawFeedAd, it builds a fresh
 * AdInfoCache and hooks click tracking. It then wraps the ad in an ExpressAdCallback tagged with a
 * VideoTemplateAdCallback and adds the info to the shared response builder. The load and error
 * paths both set requester.adResolved, then use requester.isTimedOut() to choose a route. On time,
 * the built response goes to resultCallback, or the failure goes to onAdRequestFailedCallback;
 * late, they go to notifyLoadSuccess or onRequestFailedExpired. Both wrappers are given this
 * listener, so they can reach requester, policy and listener through it.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.EventTracker;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.NativeDrawFeedAdListener;
import com.norrinix.loader.policy.NativeDrawFeedPolicy;

import java.util.List;

/**
 * Listener for one draw-feed load. Each returned ad gets a feed wrapper and a template-video
 * wrapper, and the result goes back through the requester.
 */
public class GroMoreDrawFeedAdListener implements TTAdNative.DrawFeedAdListener {
    public final GroMoreSDKWrapper.GroMoreAdRequester requester;
    public final Activity activity;
    /**
     * Supplies the activity for app downloads. When it has no activity, the SDK ad's download
     * activity is left unset.
     */
    public final NativeDrawFeedPolicy policy;
    public final NativeDrawFeedAdListener listener;
    /**
     * setAdInfo is called on this builder once per returned ad, for example three times for a
     * batch of three, before it is delivered.
     */
    public final AdRequestCallbacks.AdLoadCallback responseBuilder;

    public GroMoreDrawFeedAdListener(GroMoreSDKWrapper.GroMoreAdRequester requester, Activity activity,
            NativeDrawFeedPolicy policy, NativeDrawFeedAdListener listener, AdRequestCallbacks.AdLoadCallback responseBuilder) {
        this.requester = requester;
        this.activity = activity;
        this.policy = policy;
        this.listener = listener;
        this.responseBuilder = responseBuilder;
    }

    @Override
    public void onDrawFeedAdLoad(final List<TTDrawFeedAd> list) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "onDrawFeedAdLoad");
        // Set before any branch, so an empty list and an error both count as the request being
        // answered.
        requester.adResolved = true;
        // A null or empty list is reported as "no ad", not as an error, and nothing is added to
        // the response.
        if (list == null || list.isEmpty()) {
            requester.onNoAdSuccess(activity);
            return;
        }

        // Expiry is read once, before the loop. Every ad in this batch is treated the same way,
        // and the final branch agrees with the onAdExpiredSuccess call made here.
        boolean expired = requester.isTimedOut();//广告过期
        if (expired) {//广告已经过期
            requester.onAdExpiredSuccess();
        }

        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "NativeDrawFeed onNativeExpressAdLoad adSize : " + list.size());
        for (TTDrawFeedAd drawFeedAd : list) {
            // Each ad gets its own AdInfoCache. Click, show and download tracking for that ad all
            // refer back to this object.
            final AdInfoCache adInfo = requester.adRequest.buildAdRequest();

            if (policy.getActivity() != null) {
                drawFeedAd.setActivityForDownloadApp(policy.getActivity());
            }
            // The anonymous listener captures this iteration's adInfo, so a click on each ad is
            // tracked against that ad's own info.
            drawFeedAd.setDrawVideoListener(new TTDrawFeedAd.DrawVideoListener() {
                @Override
                public void onClick() {
                    ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "NativeDrawFeed onClick");
                    AdClickEvent clickEvent = new AdClickEvent();
                    clickEvent.adInfo = adInfo;
                    clickEvent.clickType = 1;
                    EventTracker.getInstance().trackAdClick(requester.wrapper.appContext, clickEvent);
                }

                @Override
                public void onClickRetry() {
                    ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "NativeDrawFeed onClickRetry");
                }
            });

            // baseInfo is filled from adInfo through setParams and passed to the feed wrapper
            // along with the raw ad.
            AdInfoBase baseInfo = new AdInfoBase();
            baseInfo.setParams(adInfo);
            ExpressAdCallback callback = new ExpressAdCallback(this, adInfo, drawFeedAd, baseInfo);
            VideoTemplateAdCallback callback1 = new VideoTemplateAdCallback(this, drawFeedAd, adInfo, callback);
            // The template-video wrapper is stored on the feed wrapper. Both share the same adInfo
            // and drawFeedAd.
            callback.setTag(callback1);
            callback.registerAdInfo(adInfo);
            // Only download-type ads get action type 2 and a download listener. Other interaction
            // types keep the default action type.
            if (TTAdConstant.INTERACTION_TYPE_DOWNLOAD == drawFeedAd.getInteractionType()) {//下载类广告
                adInfo.setActionType(2);
                GroMoreSDKWrapper.GroMoreAdRequester.bindDownloadListener(requester, adInfo, drawFeedAd);
            }
            // Runs for every ad, download type or not, so the image mode is recorded on adInfo
            // before the info is added to the response.
            GroMoreSDKWrapper.GroMoreAdRequester.parseImageMode(requester, drawFeedAd.getImageMode(), adInfo);
            responseBuilder.setAdInfo(adInfo);
        }

        // Expired ads are still added to the builder. They go to notifyLoadSuccess without
        // setLoaded, and resultCallback is never called for them.
        if (expired) {
            requester.notifyLoadSuccess(responseBuilder);
        } else {
            responseBuilder.setLoaded(true);
            requester.resultCallback.onResult(activity, responseBuilder.build());
        }
    }

    @Override
    public void onError(int code, String message) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestNativeDrawFeedImpl onError : code = " + code + " , msg = " + message);
        requester.adResolved = true;
        // A late error is routed like a late load: it goes to the expired-failure path, and the
        // caller is not notified a second time.
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
        } else {
            // The SDK's integer code is passed as its decimal string, so -1 becomes "-1".
            requester.onAdRequestFailedCallback(
                    activity, "AD_LOAD_FAILED_ON_TIME", String.valueOf(code), message);
        }
    }
}
