package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;

/**
 * Main-thread task that passes the paired draw-feed callback, not the template one, to
 * onAdClicked.
 */
public class DrawFeedAdClickTask implements MainThreadPoster.MainThreadTask {
    public final TtAdInteractionListener this$4;

    public DrawFeedAdClickTask(TtAdInteractionListener ttAdInteractionListener) {
        this.this$4 = ttAdInteractionListener;
    }

    @Override
    public void run() {
        TtTemplateVideoAdCallback ttTemplateVideoAdCallback = this.this$4.this$3;
        ttTemplateVideoAdCallback.this$2.val$listener.onAdClicked(ttTemplateVideoAdCallback.callback);
    }
}
