/*
 * Runs on the main thread to tell the interaction's listener that the native ad was shown, then
 * logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class NativeShowTask implements MainThreadPoster.MainThreadTask {

    public final NativeInteractionCallBack interaction;

    public NativeShowTask(NativeInteractionCallBack interaction) {
        this.interaction = interaction;
    }

    @Override
    public void run() {
        // The listener is not null here because NativeInteractionCallBack posts this task only
        // after checking it.
        interaction.listener.onNativeAdShow(interaction.callBack);
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "reaper_callback onAdShow. uuid: " +
                interaction.info.getUuid());
    }
}
