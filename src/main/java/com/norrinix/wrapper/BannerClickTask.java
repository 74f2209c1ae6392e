/*
 * A task posted through MainThreadPoster when a banner is clicked. It passes the click to the
 * loader's banner listener with the ad's callback, then logs the ad uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class BannerClickTask implements MainThreadPoster.MainThreadTask {
    public final ExpressInteractionListener outer;

    public BannerClickTask(ExpressInteractionListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.loader.bannerListener.onBannerAdClick(outer.callback);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onBannerAdClick. " +
                "uuid: " + outer.cacheInfo.getUuid());
    }
}
