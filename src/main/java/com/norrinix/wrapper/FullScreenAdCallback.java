/*
 * Adapts a Baidu full-screen video ad, held by a FullScreenListener, to the loader's
 * InteractionExpressAdCallBack interface. Showing the ad records an exposure event and then calls
 * show on the SDK ad. Bidding outcomes are passed to the SDK ad through biddingSuccess or
 * biddingFail, using maps that the wrapper builds. Rendering reports success on the main thread
 * once the video is ready. Otherwise it schedules delayed readiness checks, counted in the
 * listener's playCount and stopped by its download-failure flag.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.norrinix.AdInfoCache;
import com.norrinix.DelayedTaskRunner;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperAdParams;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

import java.util.LinkedHashMap;

public class FullScreenAdCallback extends InteractionExpressAdCallBack {
    public final BaiduSDKWrapper.BaiduAdRequester.FullScreenListener listener;

    public FullScreenAdCallback(BaiduSDKWrapper.BaiduAdRequester.FullScreenListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isAdValidity() {
        // Validity comes straight from the SDK's isReady, which stays false until the video is
        // cached.
        return listener.fullScreenAd.isReady();
    }

    @Override
    public boolean showInteractionAd(Activity activity) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestFullScreenVideoAd onInterstitialAdLoad#showInteractionAd");
        // A destroyed callback returns false before tracking, so no exposure is recorded for an ad
        // that is never shown.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestFullScreenVideoAd onInterstitialAdLoad#showInteractionAd isDestroyed ignore");
            return false;
        }
        // 上报曝光事件
        EventTracker.getInstance()
                .trackAppAdDisplay(listener.requester.wrapper.appContext,
                        new ReaperAdParams(listener.adInfo));
        // The exposure is tracked before show is called, so it is recorded whatever show then
        // does.
        listener.fullScreenAd.show();
        return true;
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int winnerPrice, int lossReason, String winnerAdn) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestFullScreenVideoAd#sendLossNotification price: " +
                winnerPrice + ", reason: " + lossReason + ", adnId: " + winnerAdn);
        // 调用聚合平台竞胜失败上报接口
        int platformLossReason = LossReasonMapper.getPlatformAdType(listener.requester.wrapper.getSdkName(), lossReason);
        // The raw loss reason has just been mapped to the platform code for this SDK name, and the
        // map packs it with adInfo into the form biddingFail takes.
        LinkedHashMap<String, Object> ecpmMap = listener.requester.wrapper.buildEcpmMap(adInfo, platformLossReason);
        FullScreenLossBiddingListener lossBiddingListener = new FullScreenLossBiddingListener(this);
        listener.fullScreenAd.biddingFail(ecpmMap, lossBiddingListener);
    }

    @Override
    public void sendWinNotification(int winPrice, int lossBidPrice, String winnerAdn,
                                    int winnerAdType, int secondAdType) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestFullScreenVideoAd#sendWinNotification price: " +
                winPrice + ", secondPrice: " + lossBidPrice);
        // 调用聚合平台竞胜上报接口
        LinkedHashMap<String, Object> winMap = listener.requester.wrapper.buildWinMap(
                lossBidPrice, winnerAdn, winnerAdType, secondAdType);
        // Only the second price (lossBidPrice) goes into the win map; winPrice appears only in the
        // log.
        FullScreenWinBiddingListener winListener = new FullScreenWinBiddingListener(this);
        listener.fullScreenAd.biddingSuccess(winMap, winListener);
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestInteractionExpressAd onInterstitialAdLoad#renderView");
        BaiduSDKWrapper.BaiduAdRequester.FullScreenListener listener = this.listener;
        // Without a downstream listener, rendering neither reports success nor starts polling.
        if (listener.listener != null) {
            // 如果全屏视频被缓存过了
            if (listener.fullScreenAd.isReady() || listener.videoDownloaded) {
                // just report success
                MainThreadPoster.postTask(new BaiduRenderSuccessTask(this, this));
                return;
            }
            // 视频没有被缓存过，此时isReady返回false，
            // 检查视频是否已缓存完毕
            checkAdCached(listener.fullScreenAd, listener.adInfo, this);
        }
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestFullScreenVideoAd onInterstitialAdLoad#releaseAd");
        // do nothing
    }

    void checkAdCached(final FullScreenVideoAd fullScreenAd, final AdInfoCache adInfo,
                               final InteractionExpressAdCallBack adCallBack) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "checkAdCached. uuid: " + adInfo.getUuid());
        // 视频 load 失败
        if (listener.videoDownloadFailed) { // 视频缓存失败
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "checkAdCached.isDownloadFail is true uuid: " + adInfo.getUuid());
            return;
        }
        // 最多检查30次(30*500 = 15s)
        int times = listener.playCount;
        // With a 500 ms delay per check, 30 attempts cap the wait at about 15 s. The count lives
        // on the listener, so it carries over across renderView calls.
        if (times >= 30) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "checkAdCached.checkTimes has reached 30, uuid:"
                    + adInfo.getUuid());
            return;
        }
        // Example: at playCount 29 the count becomes 30 and one last check is posted; the next
        // call returns at the limit.
        listener.playCount = ++times;
        DelayedTaskRunner.postDelayed(new FullScreenReadyCheckTask(this, fullScreenAd,
                adCallBack, adInfo), 500L);
    }
}
