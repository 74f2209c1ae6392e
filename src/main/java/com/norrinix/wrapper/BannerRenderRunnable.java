/*
 * Main-thread task that reports a rendered banner to the app listener. It passes the requester's
 * callback and the view held by a BannerRenderCallback, then logs the request's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class BannerRenderRunnable implements MainThreadPoster.MainThreadTask {

    public final BannerRenderCallback bannerRenderCallback;

    public BannerRenderRunnable(BannerRenderCallback bannerRenderCallback) {
        this.bannerRenderCallback = bannerRenderCallback;
    }

    @Override
    public void run() {
        // The listener and callback both come from the same requester, so the app receives the
        // callback object it was given for this request.
        bannerRenderCallback.requester.listener.onRenderSuccess(
                bannerRenderCallback.requester.callback,
                bannerRenderCallback.view);
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onRenderSuccess. uuid: " + bannerRenderCallback.requestInfo.getUuid());
    }
}
