/*
 * Wraps one rendered splash ad for the app side. Bidding results are forwarded to the ad.
 * showSplashAd places the ad's view in the container from the outer SplashLoadCallback's policy,
 * records the display, and attaches a SplashAdInteractionListener that turns later SDK events into
 * app callbacks. The outer callback supplies the activity, policy, listener and requester. adInfo
 * is changed here with an action type chosen from the ad's interaction type.
 */
package com.norrinix.wrapper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.norrinix.AdConfig;
import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.ReaperSplashManager;
import com.norrinix.loader.listener.SplashAdCallBack;

/**
 * 开屏广告回调实现
 */
public class SplashAdCallBackImpl extends SplashAdCallBack {

    public final CSJSplashAd splashAd;
    public final AdInfoCache adInfo;
    public final SplashLoadCallback outer;

    public SplashAdCallBackImpl(SplashLoadCallback outer, CSJSplashAd splashAd, AdInfoCache adInfo) {
        this.outer = outer;
        this.splashAd = splashAd;
        this.adInfo = adInfo;
    }

    @Override
    public boolean isAdValidity() {
        // Delegates to the inherited overload with a fixed argument of 180.
        return isAdValidity(180);
    }

    @Override
    public void sendLossNotification(AdInfoCache info, int winEcpm, int reason, String firstAdnId) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "sendLossNotification. "
                + "price: " + winEcpm + ", reason: " + reason + ", adnId: " + firstAdnId);
        // Only the winning price, as a double, and the reason, as its decimal string, reach the
        // ad; for example, winEcpm 1200 with reason 2 becomes loss(1200.0, "2", null).
        splashAd.loss((double) winEcpm, String.valueOf(reason), null);
    }

    @Override
    public void sendWinNotification(int myEcpm, int winEcpm, String firstAdnId, int price, int sourceType) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "sendWinNotification. "
                + "price: " + myEcpm + ", secondPrice: " + winEcpm);
        // myEcpm is set as this ad's own price before winEcpm is reported as the win value; for
        // example, 1500 and 1200 become setPrice(1500.0) then win(1200.0).
        splashAd.setPrice((double) myEcpm);
        splashAd.win((double) winEcpm);
    }

    @Override
    public void showSplashAd() {
        // activity is final on the outer callback, so this holds only when none was given; the ad
        // is then neither attached nor listened to.
        if (outer.activity == null) {
            ReaperLog.errorWithTag(GroMoreSDKWrapper.getLogTag(), "Activity has released");
            outer.requester.onActivityReleased(outer.activity);
            return;
        }

        // Setting the action type here means adInfo already carries it when it is handed to
        // checkSplashViewValid below.
        if (4 == splashAd.getInteractionType()) {
            adInfo.setActionType(2);
        }

        AdConfig adConfig = adInfo.getAdSense().getOpenBtnConf();
        // Falls back to an empty skip position when the ad sense has no open-button config.
        String skipBtnPos = adConfig != null ? adConfig.getSkipBtnPos() : "";
        ReaperSplashManager.getInstance().checkSplashViewValid(outer.activity, outer.policy, skipBtnPos, adInfo);

        // 取出adLayout
        ViewGroup adLayout = outer.policy.getAdContainer();

        // With no container, nothing is shown, no dismiss is posted and no interaction listener is
        // attached.
        if (adLayout != null) {
            View splashView = splashAd.getSplashView();
            if (splashView != null) {
                adLayout.removeAllViews();
                adLayout.addView(splashView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                ReaperAdParams adParams = new ReaperAdParams(adInfo);
                EventTracker.getInstance().trackAppAdDisplay(outer.requester.wrapper.appContext, adParams);
            } else {
                ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "ad splash view is null");
                // Without a view, no display is tracked, and the listener, if present, still gets
                // onSplashAdDismiss through SplashDismissTask.
                if (outer.listener != null) {
                    MainThreadPoster.postTask(new SplashDismissTask(this));
                }
            }

            // Attached whether or not a view was added.
            splashAd.setSplashAdListener(new SplashAdInteractionListener(this));

            // Checked again so that every ad with a container ends with an action type: 2 plus a
            // download listener for interaction type 4, otherwise 1.
            if (splashAd.getInteractionType() == 4) {
                adInfo.setActionType(2);
                GroMoreSDKWrapper.GroMoreAdRequester.bindDownloadListener(outer.requester, adInfo, splashAd);
            } else {
                adInfo.setActionType(1);
            }
        }
    }
}
