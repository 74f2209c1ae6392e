/*
 * Main-thread task that calls the draw requester's listener onAdShow with the ad's callback;
 * DrawAdInteractionListener posts it only after checking that the listener is set.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;

public class DrawShowRunnable implements MainThreadPoster.MainThreadTask {

    public final DrawAdInteractionListener outer;

    public DrawShowRunnable(DrawAdInteractionListener outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.requester.listener.onAdShow(outer.callback);
    }
}
