/*
 * Posted through MainThreadPoster to report a draw-feed ad click to the load listener's
 * onAdClicked, passing the template callback's wrapped NativeDrawFeedAdCallBack as the ad.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;

public class DrawFeedAdClickTask implements MainThreadPoster.MainThreadTask {
    public final TtAdInteractionListener owner;

    public DrawFeedAdClickTask(TtAdInteractionListener ttAdInteractionListener) {
        this.owner = ttAdInteractionListener;
    }

    @Override
    public void run() {
        TtTemplateVideoAdCallback ttTemplateVideoAdCallback = this.owner.videoAdCallback;
        ttTemplateVideoAdCallback.loadListener.listener.onAdClicked(ttTemplateVideoAdCallback.callback);
    }
}
