/*
 * Task that passes an interstitial close to the app's listener along with the handler's express-ad
 * callback, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.ReaperLog;
import com.norrinix.MainThreadPoster.MainThreadTask;

public class CloseCallbackRunnable implements MainThreadTask {
    public final MsInteractionAdListener adListener;

    public CloseCallbackRunnable(MsInteractionAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void run() {
        // handler.listener must be non-null here, and expressAdCallback stays null unless
        // onAdReady has already run.
        adListener.handler.listener.onAdClosed(adListener.handler.expressAdCallback);
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "reaper_callback onAdClosed."
                + " uuid: " + adListener.handler.adInfo.getUuid());
    }
}
