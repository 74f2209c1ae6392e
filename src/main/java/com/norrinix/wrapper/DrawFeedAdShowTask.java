package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;

/**
 * Reports the show with the paired draw-feed callback. It is posted only when listener is
 * non-null.
 */
public class DrawFeedAdShowTask implements MainThreadPoster.MainThreadTask {
    public final TtAdInteractionListener owner;

    public DrawFeedAdShowTask(TtAdInteractionListener ttAdInteractionListener) {
        this.owner = ttAdInteractionListener;
    }

    @Override
    public void run() {
        TtTemplateVideoAdCallback ttTemplateVideoAdCallback = this.owner.videoAdCallback;
        ttTemplateVideoAdCallback.loadListener.listener.onAdShow(ttTemplateVideoAdCallback.callback);
    }
}
