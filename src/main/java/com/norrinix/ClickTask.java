package com.norrinix;

/**
 * Delivers onAdClicked on the main thread. It is posted only when outer.listener is non-null.
 */
public class ClickTask implements MainThreadPoster.MainThreadTask {
    public final InterstitialAdListener2 outer;

    public ClickTask(InterstitialAdListener2 interstitialAdListener2) {
        outer = interstitialAdListener2;
    }

    @Override
    public void run() {
        outer.listener.onAdClicked(outer.callBack);
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "reaper_callback onAdClicked. uuid: " + outer.adInfo.getUuid());
    }
}
