/*
 * Base rewarded-video callback that adds a cached notification. setRewardVideoCached() delivers
 * onRewardVideoCached to the listener only once the inherited mIsCallback flag is set, checking
 * again every 500 ms until then. If mIsDiscard becomes true first, the checks stop and the
 * listener is not notified.
 */
package com.norrinix.loader.listener;

import com.norrinix.AdLog;
import com.norrinix.MainThreadPoster;
import com.norrinix.Scheduler;

/**
 * 创建特定广告的RewardVideoCallBack的基类。此CallBack提供一些通用的处理逻辑，
 * 特定平台的RewardVideoCallBack可以继承于此类拿到通用的处理逻辑。
 */
public abstract class SimpleRewardVideoCallBack extends RewardeVideoCallBack {
    public static final String TAG = "SimpleRewardVideoCallBack";

    private void checkRewardVideoCached(
            final RewardedVideoAdListener rewardedVideoAdListener) {
        // mIsCallback is tested before mIsDiscard, so if both are set the listener is still
        // notified. The call is posted through MainThreadPoster rather than run inline.
        if (mIsCallback) {
            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                @Override
                public void run() {
                    AdLog.debugWithTag(TAG, "checkRewardVideoCached reaper_callback onRewardVideoCached. "
                            + getAdInfo());
                    rewardedVideoAdListener.onRewardVideoCached();
                }
            });
        } else if (mIsDiscard) {
            // 被丢弃不再回调, 忽略
            AdLog.debugWithTag(TAG, "checkRewardVideoCached is discard. ignore");
        } else {
            // Re-runs the same check after 500 ms with the same listener. For example, if
            // mIsCallback reads false, false, then true, the listener is notified on the third
            // pass, about 1 s after the first call.
            Scheduler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkRewardVideoCached(rewardedVideoAdListener);
                }
            }, 500L);
        }
    }

    /**
     * 回调缓存回调
     */
    public void setRewardVideoCached(RewardedVideoAdListener rewardedVideoAdListener) {
        AdLog.debugWithTag(TAG, "setRewardVideoCached. " + getAdInfo());
        // callback标识为true时进行缓存回调, 为false时进行检查(定时任务)
        checkRewardVideoCached(rewardedVideoAdListener);
    }
}
