package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;

/**
 * Like DrawFeedAdClickTask, but it calls onAdCreativeClick. It is posted only when listener is
 * non-null.
 */
public class DrawFeedCreativeClickTask implements MainThreadPoster.MainThreadTask {
    public final TtAdInteractionListener owner;

    public DrawFeedCreativeClickTask(TtAdInteractionListener ttAdInteractionListener) {
        this.owner = ttAdInteractionListener;
    }

    @Override
    public void run() {
        TtTemplateVideoAdCallback ttTemplateVideoAdCallback = this.owner.videoAdCallback;
        ttTemplateVideoAdCallback.loadListener.listener.onAdCreativeClick(ttTemplateVideoAdCallback.callback);
    }
}
