package com.norrinix;

/**
 * Delivers onAdClosed on the main thread. It is posted only when outer.listener is non-null.
 */
public class CloseTask implements MainThreadPoster.MainThreadTask {
    public final InterstitialAdListener2 outer;

    public CloseTask(InterstitialAdListener2 interstitialAdListener2) {
        outer = interstitialAdListener2;
    }

    @Override
    public void run() {
        outer.listener.onAdClosed(outer.callBack);
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "reaper_callback onAdClosed. uuid: " + outer.adInfo.getUuid());
    }
}
