/*
 * A Runnable that decides whether a Baidu full-screen video can be reported as rendered. If the ad
 * is not ready and the listener has not yet seen the video download, it hands back to
 * FullScreenAdCallback.checkAdCached to keep waiting. Otherwise it posts RenderSuccessCallTask to
 * the main thread, which reports render success for the stored callback and adInfo.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.norrinix.AdInfoCache;
import com.norrinix.MainThreadPoster;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

public class FullScreenReadyCheckTask implements Runnable {
    public final FullScreenAdCallback fullScreenAdCallback;
    public final FullScreenVideoAd fullScreenVideoAd;
    public final InteractionExpressAdCallBack callback;
    public final AdInfoCache adInfo;

    public FullScreenReadyCheckTask(FullScreenAdCallback adCallback,
                                    FullScreenVideoAd fullScreenVideoAd,
                                    InteractionExpressAdCallBack callbck,
                                    AdInfoCache adInfo) {
        this.fullScreenAdCallback = adCallback;
        this.fullScreenVideoAd = fullScreenVideoAd;
        this.callback = callbck;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // 广告未就绪且视频尚未缓存时继续检查缓存，否则回调渲染成功
        if (!fullScreenVideoAd.isReady() && !fullScreenAdCallback.listener.videoDownloaded) {
            fullScreenAdCallback.checkAdCached(fullScreenVideoAd, adInfo, callback);
        } else {
            MainThreadPoster.postTask(new RenderSuccessCallTask(this));
        }
    }
}
