/*
 * Shows the loaded splash. It reads the skip button position from the ad sense config and lets
 * ReaperSplashManager check the splash view for the activity, policy and position. It then puts
 * the loaded splashView into the container and records an app display. All state comes from the
 * SplashAdLoadCallback given at construction.
 */
package com.norrinix.wrapper;

import com.norrinix.AdConfig;
import com.norrinix.EventTracker;
import com.norrinix.ReaperAdParams;
import com.norrinix.loader.ReaperSplashManager;
import com.norrinix.loader.listener.SplashAdCallBack;

/**
 * The splash handle given to the app. Showing it moves the already-loaded SplashView into the
 * request's container.
 */
public class HwSplashAdCallBack extends SplashAdCallBack {
    /**
     * Supplies activity, policy, adInfo, container, splashView and requester. showSplashAd reads
     * all of them without null checks.
     */
    public final SplashAdLoadCallback splashLoadCallback;

    public HwSplashAdCallBack(SplashAdLoadCallback splashAdLoadCallback) {
        this.splashLoadCallback = splashAdLoadCallback;
    }

    @Override
    public boolean isAdValidity() {
        // Same limit of 60 as the reward and interstitial handles.
        return isAdValidity(60);
    }

    @Override
    public void showSplashAd() {
        // Stays empty when the ad sense has no AdConfig.
        String positon = "";

        // This requires adInfo and its ad sense to be present; only the AdConfig is checked for
        // null.
        AdConfig adConfig = splashLoadCallback.adInfo.getAdSense().getOpenBtnConf();
        if (adConfig != null) {
            positon = adConfig.getSkipBtnPos();
        }
        // The check runs with the final position value before the view is placed in the container.
        ReaperSplashManager.getInstance().
                checkSplashViewValid(splashLoadCallback.activity, splashLoadCallback.policy, positon, splashLoadCallback.adInfo);
        // 启动开屏广告视图
        splashLoadCallback.container.removeAllViews();
        // The container is emptied first so the splash view is its only child. Android's addView
        // throws if splashView still has another parent.
        splashLoadCallback.container.addView(splashLoadCallback.splashView);

        // Tracking comes after addView, so an exception from addView means no display is recorded.
        EventTracker.getInstance().trackAppAdDisplay(
                splashLoadCallback.requester.wrapper.appContext,
                new ReaperAdParams(splashLoadCallback.adInfo));
    }

}
