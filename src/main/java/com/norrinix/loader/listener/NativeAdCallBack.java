/*
 * Abstract base for a self-rendered native ad: subclasses supply loading state, rendering, video
 * resume, app info and the actual resource release, while this class holds the views they produce
 * and drives showing and teardown. showNativeAd asks renderAdView for a view, passing no render
 * listener, then adds it to the caller's container and marks the ad shown. destroyNativeAd runs
 * once: it schedules or runs releaseAd, clears this ad's cached video and drops the ad view. The
 * function description, permission and privacy click methods all open one permission screen,
 * handing the app info over through a shared holder rather than the Intent.
 */
package com.norrinix.loader.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.MiitInfoHolder;
import com.norrinix.Preconditions;
import com.norrinix.ReaperLog;
import com.norrinix.VideoCacheManager;
import com.norrinix.common.Device;
import com.norrinix.downloaddialog.PermissionActivity;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.ReaperClickParam;

import java.util.List;

/**
 * 原生广告接口的回调接口
 */
public abstract class NativeAdCallBack extends BiddingAdCallBack implements NegativeFeedbackInterface {
    public static final String TAG = "NativeAdCallBack";

    /**
     * Stored by setOnDislikeListener; this class never reads it, so dislike handling is left to
     * subclasses.
     */
    public OnDislikeListener mOnDislikeListener;
    // 自渲染广告界面View
    public View mAdView;
    // 创意点击区域控件
    public View mCreativeButton;
    // 自渲染视频播放控件
    public ViewGroup mAdVideoViewGroup;
    // 广告关闭控件
    public View mAdCloseView;
    // 广告来源控件
    public View mAdSourceView;
    /**
     * Set to true by showNativeAd once a rendered view has been added; nothing in this class
     * resets it.
     */
    public boolean isAdShown;
    // 是否隐藏广告标识，默认为true
    public boolean isGoneReaperAdFlagWithGdtAd = true;
    /**
     * Guard for destroyNativeAd: once true, later calls only log and return, so its release and
     * video cleanup run at most once per instance.
     */
    public boolean isDestroyed;
    // APP版本信息View
    public View mAppMiitInfoView;

    /**
     * 销毁广告，请在广告不使用的时候调用该接口
     */
    public void destroyNativeAd() {
        if (isDestroyed) {
            ReaperLog.error(TAG, "destroyNativeAd already distroy, ignore");
            return;
        }
        // Set before any release work so that a second call made while a delayed release is still
        // pending is ignored.
        isDestroyed = true;
        // Captured in a final local so the delayed Runnable can log it after instance fields have
        // changed.
        final AdInfoBase adInfo = getAdInfo();
        long delayTimes = 3 * 1000;
        // The default delay is 3 s, and only with debug logging on can the system property
        // override it; for example a value of 0 sends release down the synchronous else branch.
        if (ReaperLog.sDebugLogEnabled) {
            delayTimes = Device.getSystemPropertyLong("debug.reaper.delay.release",
                    3 * 1000);
        }
        ReaperLog.error(TAG, "destroyNativeAd delayTimes: " + delayTimes + ", mAdView: " + mAdView);
        // A delayed release is used only when there is a view. With no view, or with a delay of 0 or less,
        // releaseAd runs synchronously on the calling thread.
        if (null != mAdView && delayTimes > 0) {
            // 延时释放
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    ReaperLog.debug(TAG, "destroyNativeAd#releaseAd, adInfo: " + adInfo);
                    // Runs on the main looper about delayTimes ms later, after mAdView has already
                    // been set to null below, so releaseAd cannot rely on the view in this path.
                    releaseAd();
                }
            }, delayTimes);
        } else {
            releaseAd();
        }
        // 清理视频资源
        if (null != mAdView && null != adInfo) {
            Context context = mAdView.getContext();
            VideoCacheManager.getInstance().clearVideoFile(context, getUUID(), adInfo.getVideoUrl());
        }
        // This class itself only ever clears mAdView, so whatever assigns it decides whether
        // destroyNativeAd delays the release and clears the video cache.
        mAdView = null;
    }

    /**
     * 原生广告是否已经加载成功
     * @return
     */
    public abstract boolean isNativeAdLoaded();

    /**
     * Subclass hook that frees the ad's resources; destroyNativeAd calls it either at once or
     * after the delay.
     */
    public abstract void releaseAd();

    /**
     * 广告是否已经销毁
     */
    public boolean isDestroyed() {
        return isDestroyed;
    }

    /**
     * 获取创意点击区域
     *
     * @return 创意区的点击控件，可以返回null
     */
    public View getCreativeButton() {
        return mCreativeButton;
    }

    /**
     * 渲染广告视图并添加到容器中
     * @param context 上下文对象
     * @param containerView 广告视图容器，不能为null
     * @param nativeViewBinder 广告的视图元素绑定 NativeViewBinder
     * @return 广告视图，渲染失败返回null
     */
    public View showNativeAd(Context context, ViewGroup containerView, NativeViewBinder nativeViewBinder) {
        ReaperLog.debug(TAG, "showNativeAd");
        Preconditions.checkNotNull(containerView, "containerView不能为null");
        // No render listener is passed, so the returned view is the only sign of success or
        // failure here.
        View view = renderAdView(context, nativeViewBinder, null);
        if (view != null) {
            isAdShown = true;
            // The view fills the container in both dimensions, and isAdShown is set only on this
            // path.
            containerView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }
        ReaperLog.error(TAG, "showNativeAd view is null");
        // The view is null here, so callers get null when rendering fails.
        return view;
    }

    /**
     * 渲染广告视图
     * @param context 上下文对象
     * @param nativeViewBinder 广告的视图元素绑定 NativeViewBinder
     * @param nativeAdRenderListener 渲染回调
     * @return
     */
    public abstract View renderAdView(Context context, NativeViewBinder nativeViewBinder,
                                      NativeAdRenderListener nativeAdRenderListener);

    /**
     * 获取广告视图
     * @return 广告视图
     */
    public View getAdView() {
        return mAdView;
    }

    /**
     * 获取广告视频视图元素
     * @return
     */
    public ViewGroup getAdVideoViewGroup() {
        return mAdVideoViewGroup;
    }

    /**
     * 恢复视频
     */
    public abstract void resumeVideo();

    /**
     * 获取广告关闭按钮视图元素
     * @return 广告关闭按钮
     */
    public View getAdCloseView() {
        return mAdCloseView;
    }

    /**
     * 获取广告来源视图元素
     * @return 广告来源视图
     */
    public View getAdSourceView() {
        return mAdSourceView;
    }

    /**
     * 获取应用基本信息视图
     * @return
     */
    public View getAppMiitInfoView() {
        return mAppMiitInfoView;
    }

    /**
     * 注册可交互的视图，默认不支持
     *
     * @param activity 广告界面上下文
     * @param containView 广告视图
     * @param clickableViews 可点击的View列表
     * @return 是否注册成功
     */
    public boolean registerViewForInteraction(Context activity, ViewGroup containView, List<View> clickableViews) {
        ReaperLog.debug(TAG, "registerViewForInteraction");
        // By default registration is refused; subclasses that support interaction override this.
        return false;
    }

    /**
     * 模拟广告点击，默认不支持，返回false
     *
     * @param activity 广告界面上下文
     * @param view 被点击的View
     * @param reaperClickParam 点击参数
     * @return 是否点击成功
     */
    public boolean mockClicked(Activity activity, View view, ReaperClickParam reaperClickParam) {
        ReaperLog.debug(TAG, "mockClicked. not support mock click.");
        return false;
    }

    /**
     * 获取自渲染APP版本信息，在点击隐私或权限时使用
     * @return 自渲染APP版本信息，null则不使用
     */
    public abstract ReaperAppMiitInfo getAppMiitInfo();

    /**
     * 功能描述点击接口
     * @param context 上下文对象
     */
    public void onFunctionDescClick(Context context) {
        ReaperLog.debug(TAG, "onFunctionDescClick");
        // The numbers 1, 2 and 3 choose which section the permission screen shows first.
        onPermissionOrPrivacyClick(context, 1);
    }

    /**
     * 权限点击接口
     * @param context 上下文对象
     */
    public void onPermissionClick(Context context) {
        ReaperLog.debug(TAG, "onPermissionClick");
        onPermissionOrPrivacyClick(context, 2);
    }

    /**
     * 隐私协议点击接口
     * @param context 上下文对象
     */
    public void onPrivacyClick(Context context) {
        ReaperLog.debug(TAG, "onPrivacyClick");
        onPermissionOrPrivacyClick(context, 3);
    }

    /**
     * 打开权限/隐私页面，type决定首先展示的内容
     * @param context 上下文对象
     * @param type    1 功能描述，2 权限，3 隐私协议
     */
    private void onPermissionOrPrivacyClick(Context context, int type) {
        // With no app info nothing opens, so each of the three click methods then does nothing
        // beyond logging.
        ReaperAppMiitInfo miitInfo = getAppMiitInfo();
        if (null != miitInfo) {
            Intent intent = new Intent(context, PermissionActivity.class);
            intent.putExtra("firstType", type);
            // NEW_TASK lets the screen start from a non-Activity context such as an application
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The info object travels through the MiitInfoHolder singleton and is set before
            // startActivity; only the firstType number goes in the Intent extras.
            MiitInfoHolder.getInstance().setMiitInfo(miitInfo);
            context.startActivity(intent);
        }
    }

    /**
     * 是否隐藏广告标识。默认为true
     * @param isGoneReaperAdFlagWithGdtAd
     */
    public void setGoneReaperAdFlagWithGdtAd(boolean isGoneReaperAdFlagWithGdtAd) {
        this.isGoneReaperAdFlagWithGdtAd = isGoneReaperAdFlagWithGdtAd;
    }

    public void setOnDislikeListener(OnDislikeListener
                                             onDislikeListener) {
        mOnDislikeListener = onDislikeListener;
    }
}
