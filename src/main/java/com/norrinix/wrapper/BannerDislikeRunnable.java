/*
 * Main-thread task that reports a closed banner to the app as a dislike, then logs the ad's uuid;
 * BannerInteractionListener posts it from onAdClose.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class BannerDislikeRunnable implements MainThreadPoster.MainThreadTask {

    public final BannerInteractionListener bannerInteractionListener;

    public BannerDislikeRunnable(BannerInteractionListener bannerInteractionListener) {
        this.bannerInteractionListener = bannerInteractionListener;
    }

    @Override
    public void run() {
        // The SDK's close callback carries no reason, so an empty string is passed as the dislike
        // reason.
        bannerInteractionListener.bannerAdRequester.listener.onDislike(
                bannerInteractionListener.bannerAdRequester.callback, "");
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onDislike. uuid: " + bannerInteractionListener.adInfo.getUuid());
    }
}
