/*
 * Task that passes an interstitial click to the app's listener along with the handler's express-ad
 * callback, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.ReaperLog;
import com.norrinix.MainThreadPoster.MainThreadTask;

public class ClickCallbackRunnable implements MainThreadTask {
    public final MsInteractionAdListener adListener;

    public ClickCallbackRunnable(MsInteractionAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void run() {
        // handler.listener must be non-null here, and expressAdCallback stays null unless
        // onAdReady has already run.
        adListener.handler.listener.onAdClicked(adListener.handler.expressAdCallback);
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "reaper_callback onAdClicked."
                + " uuid: " + adListener.handler.adInfo.getUuid());
    }
}
