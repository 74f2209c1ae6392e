/*
 * A task posted through MainThreadPoster when a banner is shown. It passes the show to the
 * loader's banner listener with the ad's callback, then logs the ad uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class BannerShowTask implements MainThreadPoster.MainThreadTask {
    public final ExpressInteractionListener outer;

    public BannerShowTask(ExpressInteractionListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.loader.bannerListener.onBannerAdShow(outer.callback);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onBannerAdShow. " +
                "uuid: " + outer.cacheInfo.getUuid());
    }
}
