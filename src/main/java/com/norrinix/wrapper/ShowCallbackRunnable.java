/*
 * Task that passes an interstitial show to the app's listener along with the handler's express-ad
 * callback, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.ReaperLog;
import com.norrinix.MainThreadPoster.MainThreadTask;

public class ShowCallbackRunnable implements MainThreadTask {
    public final MsInteractionAdListener adListener;

    public ShowCallbackRunnable(MsInteractionAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void run() {
        // handler.listener must be non-null here, and expressAdCallback stays null unless
        // onAdReady has already run.
        adListener.handler.listener.onAdShow(adListener.handler.expressAdCallback);
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "reaper_callback onAdShow."
                + " uuid: " + adListener.handler.adInfo.getUuid());
    }
}
