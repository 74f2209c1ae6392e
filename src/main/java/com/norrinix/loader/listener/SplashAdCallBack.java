package com.norrinix.loader.listener;

/**
 * 创建特定广告的SplashAdCallBack的基类。此CallBack提供一些通用的处理逻辑，
 * 特定平台的SplashAdCallBack可以继承于此类拿到通用的处理逻辑。
 */
public abstract class SplashAdCallBack extends BiddingAdCallBack {

    /**
     * 展示广告
     */
    public abstract void showSplashAd();
}
