/*
 * Task posted through MainThreadPoster that reports an interstitial show to the listener held by
 * the given BaiduInterstitialAdListener. It passes the interaction callback, then logs the ad's
 * uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class AdShowCallback implements MainThreadPoster.MainThreadTask {
    public final BaiduInterstitialAdListener interstitialListener;

    public AdShowCallback(BaiduInterstitialAdListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    @Override
    public void run() {
        interstitialListener.listener.onAdShow(interstitialListener.interactionCallBack);
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "reaper_callback onAdShow. uuid: "
                + interstitialListener.info.getUuid());
    }
}
