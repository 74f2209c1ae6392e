package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;

/**
 * Reports the show with the paired draw-feed callback. It is posted only when val$listener is
 * non-null.
 */
public class DrawFeedAdShowTask implements MainThreadPoster.MainThreadTask {
    public final TtAdInteractionListener this$4;

    public DrawFeedAdShowTask(TtAdInteractionListener ttAdInteractionListener) {
        this.this$4 = ttAdInteractionListener;
    }

    @Override
    public void run() {
        TtTemplateVideoAdCallback ttTemplateVideoAdCallback = this.this$4.this$3;
        ttTemplateVideoAdCallback.this$2.val$listener.onAdShow(ttTemplateVideoAdCallback.callback);
    }
}
