/*
 * Checks whether a loaded full-screen video ad is ready, then either reports render success or
 * hands the check back to KsFullScreenVideoListener. It holds the same four values
 * checkAdCachedFor takes, so it can repeat that call unchanged.
 */
package com.norrinix.wrapper;

import com.norrinix.AdInfoCache;
import com.norrinix.MainThreadPoster;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.kwad.sdk.api.KsFullScreenVideoAd;

/**
 * A plain Runnable rather than a main-thread task, so isAdEnable runs on whatever thread executes
 * it.
 */
public class CacheCheckRunnable implements Runnable {

    public final KsFullScreenVideoListener fullScreenVideoListener;

    public final KsFullScreenVideoAd fullScreenVideoAd;

    public final InteractionExpressAdCallBack callback;

    public final AdInfoCache adInfo;

    public CacheCheckRunnable(KsFullScreenVideoListener fullScreenVideoListener,
                              KsFullScreenVideoAd fullScreenVideoAd,
                              InteractionExpressAdCallBack callback,
                              AdInfoCache adInfo) {
        this.fullScreenVideoListener = fullScreenVideoListener;
        this.fullScreenVideoAd = fullScreenVideoAd;
        this.callback = callback;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // An enabled ad goes to RenderRunnable on the main thread, which reads listener, callback
        // and adInfo from this object.
        if (fullScreenVideoAd.isAdEnable()) {
            MainThreadPoster.postTask(new RenderRunnable(CacheCheckRunnable.this));
        } else {
            // A not-yet-enabled ad is passed back with the same listener, ad, info and callback,
            // so no value changes between checks.
            KsFullScreenVideoListener.checkAdCachedFor(
                    fullScreenVideoListener,
                    fullScreenVideoAd, adInfo, callback);
        }
    }
}
