/*
 * Runs on the main thread and reports a rendered vivo express feed ad to the host listener,
 * passing the per-ad callback captured when the task was built.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeExpressAdCallBack;

/**
 * Delivers render success to the express feed host listener on the main thread. The logged uuid
 * comes from the outer request's info.
 */
public class VivoExpressFeedRenderSuccessTask implements MainThreadPoster.MainThreadTask {

    /**
     * Its outer request supplies the listener that is notified and the adInfo whose uuid is
     * logged.
     */
    public final ExpressFeedCallBack expressFeedCallBack;
    /**
     * Captured when the task is built and handed unchanged to onRenderSuccess.
     */
    public final NativeExpressAdCallBack callback;

    public VivoExpressFeedRenderSuccessTask(ExpressFeedCallBack expressFeedCallBack, NativeExpressAdCallBack callback) {
        this.expressFeedCallBack = expressFeedCallBack;
        this.callback = callback;
    }

    @Override
    public void run() {
        expressFeedCallBack.outer.listener.onRenderSuccess(callback);
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onRenderSuccess. uuid: " + expressFeedCallBack.outer.adInfo.getUuid());
    }

}
