/*
 * Main-thread task that passes the full-screen handle held by loadListener to the app listener's
 * onRenderSuccess, then logs.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Reports the full-screen ad's render success to the app listener on the main thread; posted only
 * when that listener is non-null.
 */
public class InsertRenderSuccessTask implements MainThreadPoster.MainThreadTask {

    public final FullScreenAdLoadListener loadListener;

    public InsertRenderSuccessTask(FullScreenAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void run() {
        // listener and adCallBack are read from loadListener when the task runs, with no null
        // check on either.
        loadListener.listener.onRenderSuccess(loadListener.adCallBack);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress reaper_callback onRenderSuccess.");
    }
}
