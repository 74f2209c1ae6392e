/*
 * Main-thread task posted by ExpressInteractionAdCallback.showInteractionAd; it shows the
 * listener's InterstitialAd in the given activity, passing a MimoInteractionAdListener built
 * around this task.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.MainThreadPoster;

public class ShowInteractionTask implements MainThreadPoster.MainThreadTask {

    public final ExpressInteractionAdCallback adCallback;
    public final Activity activity;

    public ShowInteractionTask(ExpressInteractionAdCallback expressInteractionAdCallback, Activity activity) {
        adCallback = expressInteractionAdCallback;
        this.activity = activity;
    }

    @Override
    public void run() {
        adCallback.loadListener.interstitialAd.show(activity,
                new MimoInteractionAdListener(this));
    }
}
