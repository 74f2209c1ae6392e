/*
 * Main-thread task that passes an interstitial click to the outer listener's app listener with its
 * callback, then logs the ad uuid.
 */
package com.norrinix;

public class ClickTask implements MainThreadPoster.MainThreadTask {
    public final BeiziInterstitialAdListener outer;

    public ClickTask(BeiziInterstitialAdListener listener) {
        outer = listener;
    }

    @Override
    public void run() {
        outer.listener.onAdClicked(outer.callBack);
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "reaper_callback onAdClicked. uuid: " + outer.adInfo.getUuid());
    }
}
