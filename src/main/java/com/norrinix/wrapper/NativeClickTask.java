/*
 * Runs on the main thread to pass a native ad click to the interaction's listener along with its
 * callback, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class NativeClickTask implements MainThreadPoster.MainThreadTask {

    public final NativeInteractionCallBack interaction;

    public NativeClickTask(NativeInteractionCallBack interaction) {
        this.interaction = interaction;
    }

    @Override
    public void run() {
        // The listener is not null here because NativeInteractionCallBack posts this task only
        // after checking it.
        interaction.listener.onNativeAdClick(interaction.callBack);
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "reaper_callback onAdClicked. uuid: " +
                interaction.info.getUuid());
    }
}
