/*
 * Show and click handlers build their event on the caller's thread from a new AdInfoCache and post
 * the tracking call through AsyncExecutor instead of calling EventTracker directly. Bid results go
 * to the stored network callback only when it is a BiddingAdCallBack, and any other callback
 * ignores them. The video callbacks only write debug logs.
 */
package com.norrinix.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLog;
import com.norrinix.AdShowEvent;
import com.norrinix.AsyncExecutor;
import com.norrinix.EventTracker;
import com.norrinix.loader.listener.AdCallBack;
import com.norrinix.loader.listener.BiddingAdCallBack;

/**
 * One loaded ad as the loader hands it to the app's listeners: the ad's values (AdInfoBase), the
 * API that loaded it and its network callback. Its show and click go to the SDK's event layer
 * (EventTracker: display record, exposure and click counts, the report), bid results to the
 * network's callback.
 */
public class AdInfo extends AdInfoBase {

    public static final String TAG = "AdInfo";

    public final ReaperApi mReaperApi;

    public AdInfo(ReaperApi reaperApi) {
        mReaperApi = reaperApi;
    }

    public void setAdCallBack(AdCallBack adCallBack) {
        // Kept in the value map under "ad_callback" rather than in a field.
        putValue("ad_callback", adCallBack);
    }

    /** The ad as the event layer takes it: a cache entry holding the same values. */
    public AdInfoCache toAdInfoCache() {
        // Each call builds a new cache, so every show, click or loss report gets its own instance.
        AdInfoCache adInfoCache = new AdInfoCache();
        adInfoCache.putAll(getParams());
        return adInfoCache;
    }

    public void onAdShow(ViewGroup container, View adView) {
        AdLog.debugWithTag(TAG, "onAdShow " + getAdPosId());
        // The application context is captured rather than the container's, so the posted task
        // holds no reference to the view's activity.
        final Context context = container.getContext().getApplicationContext();
        final AdShowEvent event = new AdShowEvent();
        event.adInfo = toAdInfoCache();
        AsyncExecutor.post(new Runnable() {
            @Override
            public void run() {
                EventTracker.getInstance().trackAdDisplay(context, event);
            }
        });
    }

    /**
     * A click on the ad's view; creativeView is its button, if it has one.
     */
    public void onAdClicked(Activity activity, View view, View creativeView, ReaperClickParam clickParam) {
        AdLog.debugWithTag(TAG, "onAdClicked " + getAdPosId() + ", param: " + clickParam);
        // The activity's context is preferred, and without an activity the clicked view's context
        // is used; either is reduced to the application context before the task is posted.
        final Context context = (activity != null ? activity : view.getContext()).getApplicationContext();
        final AdClickEvent event = new AdClickEvent();
        event.adInfo = toAdInfoCache();
        // The click counts as "creative" only when the clicked view is the creative view itself;
        // with no creative view, or a click on another view, it is "content".
        event.clickView = creativeView != null && creativeView == view ? "creative" : "content";
        if (clickParam != null) {
            // clickPos stays unset when no click parameters are given; otherwise it joins the four
            // coordinates, so down 10,20 and up 12,22 give "10,20,12,22".
            event.clickPos = clickParam.downX + "," + clickParam.downY + "," + clickParam.upX + ","
                    + clickParam.upY;
        }
        AsyncExecutor.post(new Runnable() {
            @Override
            public void run() {
                EventTracker.getInstance().trackAdClick(context, event);
            }
        });
    }

    public void sendWinNotification(int price, int secondPrice) {
        // The price pair is forwarded with an empty string, BID_TYPE_OTHER and 0 as fixed extra
        // arguments, and a callback that is not a BiddingAdCallBack drops the notice.
        AdCallBack adCallBack = getAdCallBack();
        if (adCallBack instanceof BiddingAdCallBack) {
            ((BiddingAdCallBack) adCallBack).sendWinNotification(price, secondPrice, "",
                    BiddingAdCallBack.BID_TYPE_OTHER, 0);
        }
    }

    public void sendLossNotification(int price, int lossReason, String adnId) {
        AdCallBack adCallBack = getAdCallBack();
        // The loss notice carries a new cache of this ad together with the price, reason and adnId
        // as given.
        if (adCallBack instanceof BiddingAdCallBack) {
            ((BiddingAdCallBack) adCallBack).sendLossNotification(toAdInfoCache(), price, lossReason, adnId);
        }
    }

    // The player's progress, logged with the ad's position.

    public void onVideoLoaded() {
        AdLog.debugWithTag(TAG, "onVideoLoaded " + getAdPosId());
    }

    public void onVideoAdStartPlay(long position) {
        AdLog.debugWithTag(TAG, "onVideoAdStartPlay " + getAdPosId() + " at " + position);
    }

    public void onVideoAdPlayMidPoint(long position) {
        AdLog.debugWithTag(TAG, "onVideoAdPlayMidPoint " + getAdPosId() + " at " + position);
    }

    public void onVideoAdPause(long position) {
        AdLog.debugWithTag(TAG, "onVideoAdPause " + getAdPosId() + " at " + position);
    }

    public void onVideoAdContinue(long position) {
        AdLog.debugWithTag(TAG, "onVideoAdContinue " + getAdPosId() + " at " + position);
    }

    public void onVideoAdPlayComplete(long position) {
        AdLog.debugWithTag(TAG, "onVideoAdPlayComplete " + getAdPosId() + " at " + position);
    }

    public void onVideoAdError(long position) {
        // Errors without player codes are logged with what and extra both 0.
        onVideoAdError(position, 0, 0);
    }

    public void onVideoAdError(long position, int what, int extra) {
        AdLog.debugWithTag(TAG, "onVideoAdError " + getAdPosId() + " at " + position + ": " + what + "/" + extra);
    }
}
