/*
 * Task run through MainThreadPoster that asks the SDK ad held by the interaction callback to show
 * its full-screen video in the given Activity.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.MainThreadPoster;

public class ShowVideoRunnable implements MainThreadPoster.MainThreadTask {
    public final FullScreenInteractionCallback callback;
    public final Activity activity;

    public ShowVideoRunnable(FullScreenInteractionCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void run() {
        callback.ad.showFullScreenVideoAd(activity);
    }
}
