/*
 * Main-thread task that shows the interstitial express ad reached through the callback's
 * interstitialListener.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;

/**
 * 展示插屏广告Runnable
 */
public class OppoShowInteractionTask implements MainThreadPoster.MainThreadTask {

    /**
     * run() reads interstitialListener.ad when it executes, not when the task is built.
     */
    public final OppoInteractionExpressCallback interactionExpressCallback;

    public OppoShowInteractionTask(OppoInteractionExpressCallback interactionExpressCallback) {
        this.interactionExpressCallback = interactionExpressCallback;
    }

    @Override
    public void run() {
        // Posted by showInteractionAd after its destroyed check; it shows the express ad held by
        // the interstitial listener.
        interactionExpressCallback.interstitialListener.ad.showAd();
    }
}
