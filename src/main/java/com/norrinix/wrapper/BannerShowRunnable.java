/*
 * Main-thread task that forwards a banner show to the app listener and then logs the ad's uuid;
 * BannerInteractionListener creates it on each onAdShow.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class BannerShowRunnable implements MainThreadPoster.MainThreadTask {

    public final BannerInteractionListener bannerInteractionListener;

    public BannerShowRunnable(BannerInteractionListener bannerInteractionListener) {
        this.bannerInteractionListener = bannerInteractionListener;
    }

    @Override
    public void run() {
        // No null check here: the task is posted only after the caller found the listener
        // non-null.
        bannerInteractionListener.bannerAdRequester.listener.onBannerAdShow(
                bannerInteractionListener.bannerAdRequester.callback);
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onBannerAdShow. uuid: " + bannerInteractionListener.adInfo.getUuid());
    }
}
