/*
 * Shows a splash ad view that was created earlier inside the container that the owner's policy
 * supplies. If the owner's Activity is gone, it reports this to the requester and stops. If a
 * container and a view both exist, it checks the splash against the skip-button position, clears
 * the container, adds a full-size FrameLayout wrapper and places the ad view inside it, then
 * tracks the display. If the view is null, it posts a dismiss task to the owner's listener. If the
 * container is null, nothing happens. isAdValidity always reports true.
 */
package com.norrinix.wrapper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norrinix.AdConfig;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.ReaperSplashManager;
import com.norrinix.loader.listener.SplashAdCallBack;

/**
 * 视图创建成功回调
 */
public class SplashViewCallBack extends SplashAdCallBack {

    public final View view;
    public final JdSplashAdListener owner;

    public SplashViewCallBack(JdSplashAdListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void showSplashAd() {
        //activity已释放，则停止展示广告
        if (owner.activity == null) {
            ReaperLog.errorWithTag(JDSDKWrapper.getLogTag(), "Activity has released");
            // The requester is told that the Activity was released, so it can handle this instead
            // of showing the ad.
            owner.requester.onActivityReleased(owner.activity);
            return;
        }
        ViewGroup root = owner.policy.getAdContainer();
        if (root != null) {
            if (view != null) {
                AdConfig adConfig = owner.info.getAdSense().getOpenBtnConf();
                // With no open-button configuration the skip position is an empty string, never
                // null, when it is passed to the validity check.
                String skipPos = adConfig != null ? adConfig.getSkipBtnPos() : "";
                ReaperSplashManager.getInstance().checkSplashViewValid(owner.activity, owner.policy,
                        skipPos, owner.info);
                // The container is cleared first, so the wrapper added next is its only child.
                root.removeAllViews();
                //把真实广告容器添加到要求容器中
                FrameLayout adContainer = new FrameLayout(owner.activity);
                adContainer.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                root.addView(adContainer);
                //将真实广告添加到广告容器中
                adContainer.addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // The display is tracked only after the ad view is in the view hierarchy.
                EventTracker.getInstance().trackAppAdDisplay(owner.requester.wrapper.appContext, new ReaperAdParams(owner.info));
            } else {
                ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "ad splash view is null");
                if (owner.listener != null) {
                    // The dismiss is posted only when a listener exists; otherwise a null view is
                    // only logged.
                    MainThreadPoster.postTask(new SplashViewNullDismissTask(this));
                }
            }
        }
    }

    @Override
    public boolean isAdValidity() {
        // Always returns true; this callback has no expiry check of its own.
        return true;
    }
}
