/*
 * Receives the GDT reward video SDK's lifecycle callbacks for one request and turns them into
 * loader results, listener calls and tracking events. onADLoad and onError settle the request on
 * the shared GdtAdRequester by setting adResolved. They then take the expired path when isTimedOut
 * is true and the normal result path otherwise. A successful load builds the RewardVideoCallback
 * that the loader later uses to show the ad and report bids. Show, reward, click, completion and
 * close events reach the RewardedVideoAdListener through MainThreadPoster tasks only when a
 * listener was given, while tracking runs either way.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;
import com.norrinix.wrapper.GDTSDKWrapper.GdtAdRequester;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAdapter implements RewardVideoADListener {
    public final GdtAdRequester adRequester;
    public final AdInfoCache adInfo;
    public final RewardedVideoAdListener listener;
    public final AdRequestCallbacks.AdLoadCallback loadCallback;
    public final Activity activity;
    /**
     * Null until onADLoad creates it; notifyCached skips the listener call while it is null.
     */
    public SimpleRewardVideoCallBack callback;
    /**
     * Wall-clock time of onADLoad in milliseconds, passed to the render event built in
     * notifyCached.
     */
    public long loadTime;
    /**
     * Set by onVideoCached so that onADLoad can replay the cached notice when the video finished
     * caching before the load callback arrived.
     */
    public boolean videoCached;

    public RewardVideoAdapter(GdtAdRequester adRequester,
                        AdInfoCache adInfo, RewardedVideoAdListener listener,
                        AdRequestCallbacks.AdLoadCallback loadCallback,
                        Activity activity) {
        this.adRequester = adRequester;
        this.adInfo = adInfo;
        this.listener = listener;
        this.loadCallback = loadCallback;
        this.activity = activity;
    }

    /**
     * Tells the listener the video is cached through the load-time callback, then tracks a render
     * event; the render event is tracked even when the listener is null or the callback is not yet
     * built.
     */
    private void notifyCached() {
        if (listener != null) {
            if (callback != null) {
                callback.setRewardVideoCached(listener);
            }
        } else {
            ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onRewardVideoCached.");
        }
        AdRenderEvent event = new AdRenderEvent(loadTime, adInfo);
        EventTracker.getInstance().trackAdRender(adRequester.wrapper.appContext, event);
    }

    @Override
    public void onADLoad() {
        // Marks the request answered before the timeout check, as onError also does.
        adRequester.adResolved = true;
        loadTime = System.currentTimeMillis();
        // Read once so the loss report and the final result path below agree on the same timeout
        // state.
        boolean hasTimeout = adRequester.isTimedOut();
        if (hasTimeout) {
            adRequester.onAdExpiredSuccess();
        }
        final int realECPM = GdtAdRequester.getRewardVideoAd(adRequester).getECPM();

        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                "requestRewardVideoAd onADLoad. ECPM: " + realECPM + "");
        // A non-positive ECPM leaves the bidding price untouched and sends no loss report.
        if (realECPM > 0) {
            adInfo.setBiddingPrice(realECPM);
            // 真实ECPM有, 且广告过期情况下手动竞胜返还
            if (hasTimeout) {
                ReaperLog.debugWithTag(
                        GDTSDKWrapper.getLogTag(),
                        "requestRewardVideoAd onADLoad. sendLossNotification ECPM: "
                                + realECPM + "");

                // For an expired load the ad reports a loss against its own price: with ECPM 350
                // the map holds winPrice 350, the reason mapped from code 101 for this SDK name,
                // and an empty adnId.
                Map<String, Object> map = new HashMap<>();
                map.put("winPrice", realECPM);
                map.put("lossReason", LossReasonMapper.getPlatformAdType(
                    adRequester.wrapper.getSdkName(),
                    101)
                );
                map.put("adnId", "");
                GdtAdRequester.getRewardVideoAd(adRequester).sendLossNotification(map);
                // 上报失败后埋点
                EventTracker.getInstance().trackAdBidding(adRequester.wrapper.appContext,
                    new AdLossEvent(adInfo,
                        101));
            }
        }

        // Built only after a load so the loader's show and bidding calls have an ad to act on, and
        // registered with this request's adInfo.
        callback = new RewardVideoCallback(this);
        callback.registerAdInfo(adInfo);
        // Replays the cached notice when onVideoCached arrived first and found no callback to
        // forward through.
        if (videoCached) {
            notifyCached();
        }

        // onAdLoaded runs on both paths; only a request that has not timed out sets a true load
        // result and hands it to resultCallback, while an expired one goes to reportStat instead.
        loadCallback.onAdLoaded(adInfo);
        if (hasTimeout) {
            adRequester.reportStat(loadCallback);
        } else {
            loadCallback.setLoadResult(true);
            adRequester.resultCallback.onResult(
                activity, loadCallback.getResult());
        }
    }

    @Override
    public void onVideoCached() {
        // Recorded before notifyCached so a later onADLoad knows to notify again once the callback
        // exists.
        videoCached = true;
        // 广告数据拉取成功，且视频文件下载成功
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "requestRewardVideoAd onRewardVideoCached");
        notifyCached();
    }

    @Override
    public void onADShow() {
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "requestRewardVideoAd onAdShow");
        if (listener != null) {
            // The posted tasks call the listener without checking it, which is why every post in
            // this class is guarded by the null test.
            MainThreadPoster.postTask(new ShowTask(this));
        } else {
            ReaperLog.debugWithTag(
                    GDTSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdShow. uuid: " +
                            adInfo.getUuid());
        }
        // Display tracking uses type 1 with markShown and runs whether or not a listener exists.
        AdShowEvent event = new AdShowEvent();
        event.adInfo = adInfo;
        event.type = 1;
        event.markShown();
        EventTracker.getInstance().trackAdDisplay(adRequester.wrapper.appContext, event);
    }

    /**
     * Exposure is only logged; display tracking happens in onADShow.
     */
    @Override
    public void onADExpose() {
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "onADExpose");
    }

    /**
     * The SDK's reward map is not read; only the verify task is posted.
     */
    @Override
    public void onReward(Map map) {
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "requestRewardVideoAd onReward");
        if (listener != null) {
            MainThreadPoster.postTask(new GdtRewardVerifyTask(this));
        } else {
            ReaperLog.debugWithTag(
                    GDTSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onRewardVerify. uuid: " +
                            adInfo.getUuid());
        }
    }

    @Override
    public void onADClick() {
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "requestRewardVideoAd onAdVideoBarClick");
        if (listener != null) {
            // 告知该广告被点击
            MainThreadPoster.postTask(new GdtVideoBarClickTask(this));
        } else {
            ReaperLog.debugWithTag(
                    GDTSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdVideoBarClick. uuid: " +
                            adInfo.getUuid());
        }
        // Click tracking uses type 1 like the display event but without markShown.
        AdClickEvent event = new AdClickEvent();
        event.adInfo = adInfo;
        event.type = 1;
        EventTracker.getInstance().trackAdClick(adRequester.wrapper.appContext, event);
    }

    @Override
    public void onVideoComplete() {
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "requestRewardVideoAd onVideoComplete");
        if (listener != null) {
            MainThreadPoster.postTask(new VideoCompleteTask(this));
        } else {
            ReaperLog.debugWithTag(
                    GDTSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onVideoComplete. uuid: " +
                            adInfo.getUuid());
        }
    }

    @Override
    public void onADClose() {
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "requestRewardVideoAd onAdClose");
        if (listener != null) {
            // 告知该广告被关闭
            MainThreadPoster.postTask(new GdtCloseTask(this));
        } else {
            ReaperLog.debugWithTag(
                    GDTSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdClose. uuid: " +
                            adInfo.getUuid());
        }
    }

    @Override
    public void onError(AdError adError) {
        ReaperLog.errorWithTag(GDTSDKWrapper.getLogTag(),
                "requestRewardVideoAd onError, code : " + adError.getErrorCode() +
                        " ,message : " + adError.getErrorMsg());
        adRequester.adResolved = true;
        // An error after the timeout only reports the expired failure, so onAdLoadFailedCallback
        // is not fired for a request that already timed out.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
            return;
        }
        adRequester.onAdLoadFailedCallback(
            activity, adError.getErrorCode(), adError.getErrorMsg());
    }
}
