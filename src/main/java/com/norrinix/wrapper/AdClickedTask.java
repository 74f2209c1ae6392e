/*
 * Main-thread task that passes an interstitial click to the app's InteractionExpressAdListener,
 * handing over the ad's InteractionAdCallback, then logs the ad's uuid.
 * InteractionAdListener.onAdClicked posts it only when that listener is non-null.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.wrapper.HWSDKWrapper.InteractionAdListener;

public class AdClickedTask implements MainThreadPoster.MainThreadTask {

    public final InteractionAdListener adListener;

    public AdClickedTask(InteractionAdListener interactionAdListener) {
        adListener = interactionAdListener;
    }

    @Override
    public void run() {
        adListener.listener.onAdClicked(adListener.adCallBack);

        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(),
                "reaper_callback onAdClicked. uuid: " + adListener.adInfo.getUuid());
    }
}
