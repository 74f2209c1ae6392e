/*
 * Adapts the banner SDK's interaction callbacks for one loaded banner, paired with its requester
 * and cached ad info. Click, show and close each log, then post a main-thread runnable when the
 * requester's listener is present, or log the missing listener. Clicks and shows are also recorded
 * with EventTracker, using the requester's application context, whether or not a listener is
 * attached.
 */
package com.norrinix.wrapper;

import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.kwad.sdk.api.KsBannerAd;

public class BannerInteractionListener implements KsBannerAd.BannerAdInteractionListener {

    /**
     * Supplies the app listener, the callback object handed to it, and the path to the application
     * context.
     */
    public final BannerAdRequester bannerAdRequester;

    public final AdInfoCache adInfo;

    public BannerInteractionListener(BannerAdRequester bannerAdRequester, AdInfoCache adInfo) {
        this.bannerAdRequester = bannerAdRequester;
        this.adInfo = adInfo;
    }

    @Override
    public void onAdClicked() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "requestBannerAd onAdClicked adInfo: " + adInfo);
        // The null check runs here, before posting, so the posted runnable can call the listener
        // directly.
        if (bannerAdRequester.listener != null) {
            MainThreadPoster.postTask(new BannerClickRunnable(BannerInteractionListener.this));
        } else {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                    "listener is null, not reaper_callback onBannerAdClick. uuid: " + adInfo.getUuid());
        }
        // Click type 1 is recorded even when no app listener was attached.
        AdClickEvent clickEvent = new AdClickEvent();
        clickEvent.adInfo = adInfo;
        clickEvent.clickType = 1;
        EventTracker.getInstance().trackAdClick(
                bannerAdRequester.adRequester.wrapper.appContext, clickEvent);
    }

    @Override
    public void onAdShow() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestBannerAd onAdShow");
        if (bannerAdRequester.listener != null) {
            MainThreadPoster.postTask(new BannerShowRunnable(BannerInteractionListener.this));
        } else {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                    "listener is null, not reaper_callback onBannerAdShow. uuid: " + adInfo.getUuid());
        }
        // Show type 1 is used, and the event is marked ok before it is tracked.
        AdShowEvent showEvent = new AdShowEvent();
        showEvent.adInfo = adInfo;
        showEvent.showType = 1;
        showEvent.markOk();
        EventTracker.getInstance().trackAdDisplay(
                bannerAdRequester.adRequester.wrapper.appContext, showEvent);
    }

    @Override
    public void onAdShowError(int code, String message) {

    }

    @Override
    public void onAdClose() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestBannerAd onADClosed");
        if (bannerAdRequester.listener != null) {
            // The close is delivered as onDislike through BannerDislikeRunnable; no tracking event
            // is recorded for it.
            MainThreadPoster.postTask(new BannerDislikeRunnable(BannerInteractionListener.this));
        } else {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                    "listener is null, not reaper_callback onDislike. uuid: " + adInfo.getUuid());
        }
    }
}
