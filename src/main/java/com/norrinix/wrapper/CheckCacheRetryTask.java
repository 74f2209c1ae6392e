/*
 * One delayed poll in the interstitial readiness check. When it runs, a ready ad or an enabled
 * retry flag posts RenderSuccessRetryCallback through MainThreadPoster. Otherwise it hands back to
 * InteractionAdCallBackImpl, which may schedule the next poll.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.norrinix.AdInfoCache;
import com.norrinix.MainThreadPoster;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

public class CheckCacheRetryTask implements Runnable {
    public final InteractionAdCallBackImpl callBackImpl;
    public final ExpressInterstitialAd ad;
    public final InteractionExpressAdCallBack callBack;
    public final AdInfoCache info;

    public CheckCacheRetryTask(InteractionAdCallBackImpl callBackImpl,
                               ExpressInterstitialAd ad,
                               InteractionExpressAdCallBack callBack,
                               AdInfoCache info){
        this.callBackImpl = callBackImpl;
        this.ad = ad;
        this.callBack = callBack;
        this.info = info;
    }

    @Override
    public void run() {
        boolean isReady = ad.isReady();
        // The retry flag short-circuits the readiness test, so render success is reported even for
        // an ad that is not ready. This branch schedules no further poll, so polling ends at the
        // first success.
        if (isReady || callBackImpl.interstitialListener.retryEnabled) {
            MainThreadPoster.postTask(new RenderSuccessRetryCallback(this));
        }else {
            InteractionAdCallBackImpl.retryCheckAdCached(callBackImpl, ad, info, callBack);
        }
    }
}
