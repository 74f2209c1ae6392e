/*
 * Main-thread task that reports a finished render to the listener reached through
 * fullScreenAdCallback.listener.listener, passing it the interaction callback, and then logs the
 * ad's uuid under the Baidu tag.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

/**
 * Tells the full-screen listener that rendering succeeded and hands it the interaction callback.
 * The logged uuid comes from the FullScreenListener's adInfo.
 */
public class BaiduRenderSuccessTask implements MainThreadPoster.MainThreadTask {
    public final FullScreenAdCallback fullScreenAdCallback;
    public final InteractionExpressAdCallBack callback;

    public BaiduRenderSuccessTask(FullScreenAdCallback fullScreenAdCallback, InteractionExpressAdCallBack callBack) {
        this.fullScreenAdCallback = fullScreenAdCallback;
        this.callback = callBack;
    }

    @Override
    public void run() {
        // The log line runs only after the app's onRenderSuccess returns, so an exception thrown
        // there skips it.
        fullScreenAdCallback.listener.listener
                .onRenderSuccess(callback);
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "reaper_callback onRenderSuccess. uuid: "
                + fullScreenAdCallback.listener.adInfo
                .getUuid());
    }
}
