/*
 * Handles the result of a single draw-feed ad request. On success, each returned ad gets its own
 * cache entry, with video, template-video and download listeners wired onto it, and is then handed
 * to the shared load callback. An error or an empty list is reported through the requester's
 * failure or no-fill paths instead. Both callbacks first set the requester's adResolved flag, then
 * choose a late or an on-time branch from the requester's timeout check. The per-ad helper
 * callbacks receive this object, so they can reach the requester, activity, policy and callback
 * fixed at construction.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.NativeDrawFeedAdListener;
import com.norrinix.loader.policy.NativeDrawFeedPolicy;

import java.util.List;

/**
 * Receives the draw-feed load result for one request. Both callbacks set adResolved before
 * anything else, so the request counts as answered before any timeout handling.
 */
public class TtDrawFeedAdListener implements TTAdNative.DrawFeedAdListener {
    /**
     * Shared with the other callbacks of the same request; its adResolved flag and timeout check
     * decide which branch every result here takes.
     */
    public final TTSDKWrapper.TTAdRequester requester;
    public final Activity activity;
    public final AdRequestCallbacks.AdLoadCallback callback;
    public final NativeDrawFeedAdListener listener;
    public final NativeDrawFeedPolicy policy;
    
    public TtDrawFeedAdListener(final TTSDKWrapper.TTAdRequester asyncAdRequester, final Activity activity, final NativeDrawFeedPolicy policy, final NativeDrawFeedAdListener listener, final AdRequestCallbacks.AdLoadCallback callback) {
        this.requester = asyncAdRequester;
        this.activity = activity;
        this.policy = policy;
        this.listener = listener;
        this.callback = callback;
    }
    
    @Override
    public void onDrawFeedAdLoad(final List<TTDrawFeedAd> list) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "onDrawFeedAdLoad");
        // Set before the list check, so a null or empty result also counts as resolved.
        this.requester.adResolved = true;
        if (list != null && !list.isEmpty()) {
            // Read once, so the expiry notice here and the delivery branch after the loop agree
            // even if the timeout passes during the loop.
            final boolean timedOut = this.requester.isTimedOut();
            if (timedOut) {
                this.requester.onAdExpiredSuccess();
            }
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "NativeDrawFeed onNativeExpressAdLoad adSize : " + list.size());
            for (final TTDrawFeedAd ttDrawFeedAd : list) {
                // Each returned ad gets its own AdInfoCache. Nothing is shared between ads in one
                // batch.
                final AdInfoCache loadedInfo = this.requester.adRequest.buildAdRequest();
                // The download activity comes from the policy, not from the activity field; when
                // the policy has none, the ad is left without one.
                if (this.policy.getActivity() != null) {
                    ttDrawFeedAd.setActivityForDownloadApp(this.policy.getActivity());
                }
                // The video listener receives this object and this ad's own cache entry, so its
                // events can be tied to this one ad.
                ttDrawFeedAd.setDrawVideoListener(new NativeDrawFeedVideoListener(this, loadedInfo));
                // The SDK's media extra info is handed to the requester with this ad's entry
                // before adInfo takes its params from that entry.
                this.requester.addMediaExtraInfo(loadedInfo, ttDrawFeedAd.getMediaExtraInfo());
                final AdInfoBase adInfo = new AdInfoBase();
                adInfo.setParams(loadedInfo);
                final TtDrawFeedAdCallback tag = new TtDrawFeedAdCallback(this, loadedInfo, ttDrawFeedAd, adInfo);
                // The template-video callback holds a reference back to tag, so both describe the
                // same ad.
                tag.setTag(new TtTemplateVideoAdCallback(this, ttDrawFeedAd, loadedInfo, tag));
                // Registration comes after setTag, so the callback being registered already holds
                // its template-video companion.
                tag.registerAdInfo(loadedInfo);
                // download-type ad
                if (4 == ttDrawFeedAd.getInteractionType()) {
                    loadedInfo.setActionType(2);
                    this.requester.bindDownloadListener(loadedInfo, ttDrawFeedAd);
                }
                this.requester.setImageMode(ttDrawFeedAd.getImageMode(), loadedInfo);
                // Every ad in the batch goes to the same load callback, in list order.
                this.callback.setAdInfo(loadedInfo);
            }
            // A late result is still reported through notifyLoaded. onFinished and
            // resultCallback.deliver run only on the on-time path.
            if (timedOut) {
                this.requester.notifyLoadSuccess(this.callback);
                return;
            }
            // setLoaded is called before build, so whatever build reads already reflects the
            // loaded flag.
            this.callback.setLoaded(true);
            this.requester.resultCallback.onResult(this.activity, this.callback.build());
            return;
        }
        // Null and empty lists take the no-ad path, not the error path.
        this.requester.onNoAdSuccess(this.activity);
    }
    
    @Override
    public void onError(final int code, final String message) {
        // Unlike the feed and native listeners, an on-time error here is reported with a fixed
        // reason string and the code as text, not through onAdLoadFailedCallback.
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNativeDrawFeedImpl onError : code = " + code + " , msg = " + message);
        this.requester.adResolved = true;
        // A late error goes only to onRequestFailedExpired and never reaches
        // onAdRequestFailedCallback.
        if (this.requester.isTimedOut()) {
            this.requester.onRequestFailedExpired();
            return;
        }
        this.requester.onAdRequestFailedCallback(this.activity, "AD_LOAD_FAILED_ON_TIME", String.valueOf(code), message);
    }
}
