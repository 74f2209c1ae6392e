/*
 * Delivers an SDK click to the app listener's onNativeAdClick on the main thread, with the
 * callback the interaction handler was registered with; onAdClick posts it only after checking
 * that the listener is non-null.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class ClickCallbackTask implements MainThreadPoster.MainThreadTask {
    public final NativeAdInteractionHandler handler;

    public ClickCallbackTask(NativeAdInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.nativeCallBack.feedListener.listener.onNativeAdClick(handler.callback);
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "reaper_callback onClicked. uuid: " + handler.nativeCallBack.adInfo.getUuid());
    }
}
