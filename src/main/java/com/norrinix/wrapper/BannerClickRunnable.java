/*
 * Main-thread task that forwards a banner click to the app's listener and then logs it with the
 * ad's uuid; BannerInteractionListener creates it for each click.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class BannerClickRunnable implements MainThreadPoster.MainThreadTask {

    public final BannerInteractionListener bannerInteractionListener;

    public BannerClickRunnable(BannerInteractionListener bannerInteractionListener) {
        this.bannerInteractionListener = bannerInteractionListener;
    }

    @Override
    public void run() {
        // The listener is not null-checked here: BannerInteractionListener posts this task only
        // after finding it non-null.
        bannerInteractionListener.bannerAdRequester.listener.onBannerAdClick(
                bannerInteractionListener.bannerAdRequester.callback);
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onAdClicked. uuid: " + bannerInteractionListener.adInfo.getUuid());
    }
}
