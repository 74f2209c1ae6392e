/*
 * Abstract rewarded-video handle built on BiddingAdCallBack. Subclasses show the ad in a given
 * Activity and report whether it has loaded; server-side reward verification defaults to
 * unsupported.
 */
package com.norrinix.loader.listener;

import android.app.Activity;

/**
 * 激励视频回调类，在CallBack中添加需要与具体平台交互的方法等。
 */
public abstract class RewardeVideoCallBack extends BiddingAdCallBack {

    /**
     * 展示视频广告
     * @param activity 激励视频显示所在activity
     */
    public abstract void showRewardedVideoAd(Activity activity);

    public abstract boolean isRewardedVideoAdLoaded();

    /**
     * 获取广告是否支持服务器端激励验证
     * @return 是否支持服务端校验奖励
     */
    public boolean isSupportServerSideVerification() {
        return false;
    }
}
