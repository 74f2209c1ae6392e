/*
 * Main-thread task that tells the app listener held by an InterstitialListener that the
 * interstitial express ad finished rendering. It passes the object returned by
 * InterstitialListener.getCallback.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 渲染成功Runnable
 */
public class OppoRenderSuccessTask implements MainThreadPoster.MainThreadTask {

    /**
     * Source of both the app listener and the callback object handed to it.
     */
    public final InterstitialListener interstitialListener;

    public OppoRenderSuccessTask(InterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    @Override
    public void run() {
        // The app gets the callback from InterstitialListener.getCallback, not the listener; the
        // log line follows the call.
        this.interstitialListener.listener
                .onRenderSuccess(InterstitialListener.getCallback(this.interstitialListener));
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                "requestNewInsertExpress reaper_callback onRenderSuccess.");
    }
}
