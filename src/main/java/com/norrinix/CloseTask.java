/*
 * Main-thread task that passes an interstitial close to the outer listener's app listener with its
 * callback, then logs the ad uuid.
 */
package com.norrinix;

public class CloseTask implements MainThreadPoster.MainThreadTask {
    public final BeiziInterstitialAdListener outer;

    public CloseTask(BeiziInterstitialAdListener listener) {
        outer = listener;
    }

    @Override
    public void run() {
        outer.listener.onAdClosed(outer.callBack);
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "reaper_callback onAdClosed. uuid: " + outer.adInfo.getUuid());
    }
}
