/*
 * Media listener for a native ad's video that only logs play start, completion and errors; it
 * keeps the native callback but none of its methods read it.
 */
package com.norrinix.wrapper;

import com.norrinix.ReaperLog;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;

/** 信息流播放监听器 */
public class NativeVideoPlayListener implements INativeAdvanceMediaListener {

    public final OppoNativeAdCallback nativeCallback;

    public NativeVideoPlayListener(OppoNativeAdCallback nativeCallback) {
        this.nativeCallback = nativeCallback;
    }

    @Override
    public void onVideoPlayComplete() {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "bindMediaView, onVideoPlayComplete.");
    }

    @Override
    public void onVideoPlayError(int code, String s) {
        // Code and message are only logged, not forwarded to the app.
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "bindMediaView, onVideoPlayError. " + code + " , " + s);
    }

    @Override
    public void onVideoPlayStart() {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "bindMediaView, onVideoPlayStart.");
    }
}
