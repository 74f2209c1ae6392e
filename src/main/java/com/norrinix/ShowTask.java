package com.norrinix;

/**
 * Delivers onAdShow on the main thread. It is posted only when outer.listener is non-null.
 */
public class ShowTask implements MainThreadPoster.MainThreadTask {
    public final InterstitialAdListener2 outer;

    public ShowTask(InterstitialAdListener2 interstitialAdListener2) {
        outer = interstitialAdListener2;
    }

    @Override
    public void run() {
        outer.listener.onAdShow(outer.callBack);
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "reaper_callback onAdShow. uuid: " + outer.adInfo.getUuid());
    }
}
