package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;

/**
 * Like DrawFeedAdClickTask, but it calls onAdCreativeClick. It is posted only when val$listener is
 * non-null.
 */
public class DrawFeedCreativeClickTask implements MainThreadPoster.MainThreadTask {
    public final TtAdInteractionListener this$4;

    public DrawFeedCreativeClickTask(TtAdInteractionListener ttAdInteractionListener) {
        this.this$4 = ttAdInteractionListener;
    }

    @Override
    public void run() {
        TtTemplateVideoAdCallback ttTemplateVideoAdCallback = this.this$4.this$3;
        ttTemplateVideoAdCallback.this$2.val$listener.onAdCreativeClick(ttTemplateVideoAdCallback.callback);
    }
}
