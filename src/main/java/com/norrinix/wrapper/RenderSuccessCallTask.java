/*
 * Main-thread step that follows FullScreenReadyCheckTask. It reaches the app listener through the
 * check task's FullScreenAdCallback, reports render success with the stored
 * InteractionExpressAdCallBack, and logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RenderSuccessCallTask implements MainThreadPoster.MainThreadTask {
    public final FullScreenReadyCheckTask readyCheckTask;

    public RenderSuccessCallTask(FullScreenReadyCheckTask task) {
        this.readyCheckTask = task;
    }

    @Override
    public void run() {
        readyCheckTask.fullScreenAdCallback.listener.listener
                .onRenderSuccess(
                        readyCheckTask.callback);
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "reaper_callback onRenderSuccess. uuid: "
                + readyCheckTask.adInfo.getUuid());
    }
}
