/*
 * Task posted through MainThreadPoster that forwards an interstitial close to the listener held by
 * the given BaiduInterstitialAdListener. It passes the interaction callback, then logs the ad's
 * uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class AdCloseCallback implements MainThreadPoster.MainThreadTask {
    public final BaiduInterstitialAdListener interstitialListener;

    public AdCloseCallback(BaiduInterstitialAdListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    @Override
    public void run() {
        interstitialListener.listener.onAdClosed(interstitialListener.interactionCallBack);
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "reaper_callback onAdClosed. uuid: "
                + interstitialListener.info.getUuid());
    }
}
