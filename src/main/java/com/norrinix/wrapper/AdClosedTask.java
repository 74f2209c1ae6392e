/*
 * Main-thread task that passes an interstitial close to the app's InteractionExpressAdListener
 * with the ad's InteractionAdCallback, then logs the uuid. InteractionAdListener.onAdClosed posts
 * it only when that listener exists.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.wrapper.HWSDKWrapper.InteractionAdListener;

public class AdClosedTask implements MainThreadPoster.MainThreadTask {

    public final InteractionAdListener adListener;

    public AdClosedTask(InteractionAdListener interactionAdListener) {
        adListener = interactionAdListener;
    }

    @Override
    public void run() {
        adListener.listener.onAdClosed(adListener.adCallBack);
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(),
                "reaper_callback onAdClosed.  uuid: " + adListener.adInfo.getUuid());
    }
}
