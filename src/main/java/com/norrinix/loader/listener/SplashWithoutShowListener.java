package com.norrinix.loader.listener;

/**
 * 开屏广告监听器
 */
public interface SplashWithoutShowListener extends SplashViewListener {

    /**
     * Notify when splash ad presented.
     */
    void onSplashAdPresent(SplashAdCallBack splashAdCallBack);

}
