/*
 * Handles click, creative-click and show events from a registered TTNativeAd on behalf of one
 * requester. For each event with a non-null ad it logs the title and either posts a listener task
 * through MainThreadPoster or, without a NativeAdListener, logs that the callback was skipped. It
 * then tracks an AdClickEvent or AdShowEvent with the shared AdInfoCache. Both click handlers call
 * requester.reportStat afterwards even when the ad is null; onAdShow does not. The posted tasks
 * read listener, nativeCallback and adInfo back from this object.
 */
package com.norrinix.wrapper;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.norrinix.ActivityUtils;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;

public class TtNativeAdListener implements TTNativeAd.AdInteractionListener {
    public final TTSDKWrapper.TTAdRequester requester;
    public final AdInfoCache adInfo;
    public final NativeAdListener listener;
    public final SimpleNativeAdCallBack nativeCallback;
    /**
     * The view the ad was bound to; onAdShow resolves the displaying activity from it.
     */
    public final View adView;

    public TtNativeAdListener(TTSDKWrapper.TTAdRequester tTSDKWrapper$TTAdRequester, NativeAdListener nativeAdListener, SimpleNativeAdCallBack simpleNativeAdCallBack, AdInfoCache adInfoCache, View view) {
        this.requester = tTSDKWrapper$TTAdRequester;
        this.listener = nativeAdListener;
        this.nativeCallback = simpleNativeAdCallBack;
        this.adInfo = adInfoCache;
        this.adView = view;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd tTNativeAd) {
        if (tTNativeAd != null) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "onAdClicked Title: " + tTNativeAd.getTitle());
            if (this.listener != null) {
                MainThreadPoster.postTask(new TtNativeAdClickTask(this));
            } else {
                ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback onAdClicked. uuid: " + this.adInfo.getUuid());
            }
            AdClickEvent adClickEvent = new AdClickEvent();
            adClickEvent.adInfo = this.adInfo;
            // Both click kinds use clickType 1, so tracking alone does not separate a creative
            // click from a plain click.
            adClickEvent.clickType = 1;
            EventTracker.getInstance().trackAdClick(this.requester.wrapper.appContext, adClickEvent);
        }
        this.requester.reportStat(this.adInfo);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd tTNativeAd) {
        if (tTNativeAd != null) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "onAdCreativeClick Title: " + tTNativeAd.getTitle());
            if (this.listener != null) {
                // Creative clicks use NativeCreativeClickTask, while plain clicks use
                // TtNativeAdClickTask.
                MainThreadPoster.postTask(new NativeCreativeClickTask(this));
            } else {
                ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback onAdClicked. uuid: " + this.adInfo.getUuid());
            }
            AdClickEvent adClickEvent = new AdClickEvent();
            adClickEvent.adInfo = this.adInfo;
            adClickEvent.clickType = 1;
            EventTracker.getInstance().trackAdClick(this.requester.wrapper.appContext, adClickEvent);
        }
        this.requester.reportStat(this.adInfo);
    }

    @Override
    public void onAdShow(TTNativeAd tTNativeAd) {
        if (tTNativeAd != null) {
            // The activity is set on adInfo first, so the display event tracked below carries the
            // same adInfo with it.
            this.adInfo.setDisplayActivity(ActivityUtils.getActivity(this.adView));
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "onAdShow Title: " + tTNativeAd.getTitle());
            if (this.listener != null) {
                MainThreadPoster.postTask(new TtNativeAdShowTask(this));
            } else {
                ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback onAdShow. uuid: " + this.adInfo.getUuid());
            }
            AdShowEvent adShowEvent = new AdShowEvent();
            adShowEvent.adInfo = this.adInfo;
            adShowEvent.showType = 1;
            // The show is marked ok before it is handed to trackAdDisplay.
            adShowEvent.markOk();
            EventTracker.getInstance().trackAdDisplay(this.requester.wrapper.appContext, adShowEvent);
        }
    }
}
