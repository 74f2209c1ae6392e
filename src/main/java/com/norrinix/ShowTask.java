/*
 * Main-thread task that passes an interstitial show to the outer listener's app listener with its
 * callback, then logs the ad uuid.
 */
package com.norrinix;

public class ShowTask implements MainThreadPoster.MainThreadTask {
    public final BeiziInterstitialAdListener outer;

    public ShowTask(BeiziInterstitialAdListener listener) {
        outer = listener;
    }

    @Override
    public void run() {
        outer.listener.onAdShow(outer.callBack);
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "reaper_callback onAdShow. uuid: " + outer.adInfo.getUuid());
    }
}
