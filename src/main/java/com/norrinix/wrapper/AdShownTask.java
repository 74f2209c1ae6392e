/*
 * Main-thread task that tells the app's InteractionExpressAdListener an interstitial was shown,
 * passing the ad's InteractionAdCallback, then logs the uuid. InteractionAdListener.onAdOpened
 * posts it only for a non-null listener.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.wrapper.HWSDKWrapper.InteractionAdListener;

public class AdShownTask implements MainThreadPoster.MainThreadTask {

    public final InteractionAdListener adListener;

    public AdShownTask(InteractionAdListener interactionAdListener) {
        adListener = interactionAdListener;
    }

    @Override
    public void run() {
        adListener.listener.onAdShow(this.adListener.adCallBack);
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(),
                "reaper_callback onAdShow. uuid: " + adListener.adInfo.getUuid());
    }
}
