/*
 * Shows a splash ad inside a container the caller supplies. The Builder collects the container,
 * listener, sizes and timeout, saves the container height after its first layout, and builds the
 * view. create() then wraps a native-ad policy and a splash-ad policy in a timeout policy and
 * hands that to the requester. The shared mHasResponse latch lets only the first load or failure
 * answer reach the listener. mAdFailed, which only the timeout failure sets, silences later show,
 * click, jump and dismiss callbacks. A native result is rendered into a new FrameLayout with a
 * skip countdown, an optional cover or shake layer and compliance info. Skip, countdown end,
 * splash dismiss, jump and the timeout failure call release(), which drops the builder, listeners,
 * policy view and container.
 */
package com.norrinix.loader.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.norrinix.AdInfoHelper;
import com.norrinix.AdRequestInfo;
import com.norrinix.ReaperLog;
import com.norrinix.common.Device;
import com.norrinix.Preconditions;
import com.norrinix.SettingsStore;
import com.norrinix.loader.AdInfo;
import com.norrinix.loader.AdRequester;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.NativeWithBackgroundViewBinder;
import com.norrinix.loader.R;
import com.norrinix.loader.ReaperClickParam;
import com.norrinix.loader.ReaperCoordinateType;
import com.norrinix.loader.ReaperSplashManager;
import com.norrinix.loader.factory.AdRequestPolicyFactory;
import com.norrinix.loader.listener.AdListener;
import com.norrinix.loader.listener.NativeAdCallBack;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdListenerImpl;
import com.norrinix.loader.listener.SplashAdCallBack;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.listener.SplashAdListenerImpl;
import com.norrinix.loader.listener.SplashViewListener;
import com.norrinix.loader.listener.SplashWithoutShowListener;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.policy.SplashPolicy;
import com.norrinix.loader.policy.SplashWithTimeOutPolicy;
import com.norrinix.MainThreadPoster;
import com.norrinix.QdasTracker;
import com.norrinix.AppUtils;
import com.norrinix.DelayedTaskRunner;
import com.norrinix.ScreenUtil;
import com.norrinix.AdRequestReport;
import com.norrinix.AdConfig;
import com.norrinix.ReaperInitChecker;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * 开屏广告
 */
public class SplashView extends AdView {

    public static final String TAG = "SplashView";
    /**
     * 功能：保存开屏容器高度的键
     *
     */
    public static String KEY_SPLASH_CONTAINER_HEIGHT = "splash_container_height";
    public static final int WHAT_SKIP_TIME = 1;
    /**
     * Static, so it is shared by every SplashView: set true at the start of a normal create() and
     * set false by the timeout failure, jump click, splash dismiss, skip click and countdown end.
     */
    public static boolean IS_SPLASH;
    public Builder mBuilder;
    public ViewGroup mContainer;
    /**
     * Bound to the main looper, so the delayed skip-view start and the video resume after a click
     * run on the UI thread whichever thread posts them.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * All copied from the Builder in build(); skipTime is in seconds and becomes the countdown
     * start, while the width and height go to the splash policy and the cover view.
     */
    public int skipTime, adViewWidth, adViewHeight;
    /**
     * Milliseconds, passed to SplashWithTimeOutPolicy.setTimeOut; it stays 0 when the builder
     * never had setTimeout called.
     */
    public long timeout;

    public SplashSkipViewGroup splashSkipViewGroup;
    public int floatIconRes;
    /**
     * Countdown start handed to the skip view; it is set from getSkipTime() at render time and
     * reset to 0 by release().
     */
    public int mDelayTime = 0;
    public SplashViewListener mListener;
    public NativeAdListenerImpl nativeAdListenerImpl;
    public SplashAdListenerImpl splashAdListenerImpl;
    public NativePolicy nativePolicy;
    public SplashPolicy mSplashPolicy;
    public int downX, downY, upX, upY;
    public boolean isVideoTest, isGifTest;
    /**
     * First-response latch shared by the timeout, native and splash listeners: whichever of
     * onAdLoadedNative, onAdInfo or an onFailed runs first sets it, and later load or failure
     * callbacks return early.
     */
    public boolean mHasResponse;
    /**
     * Set only by the timeout listener when it wins the latch; after that the show, click, jump,
     * dismiss and present forwards are skipped.
     */
    public boolean mAdFailed;
    /**
     * Computed each time the native ad is rendered and read in onNativeAdClick to decide whether
     * to resume the video a second later.
     */
    public boolean isGdtVideoAd;

    /**
     * Only Builder.build() calls this, and it then writes the container, listener and size fields
     * directly, so a SplashView is never used before build() returns.
     */
    private SplashView(Context context, Builder builder) {
        super(context);
        mBuilder = builder;
    }

    /**
     * 在7秒内检测开屏Activity是否被应用自动跳过
     *
     */
    private void testIfAppHasSkip(final Activity activity) {
        // Polls every 500 ms for 7 seconds, which gives 7 * (1000 / 500) = 14 checks.
        final int testTime = 7;
        final int retryTime = 500;
        ReaperLog.errorWithTag(TAG, "testIfAppHasSkip()");
        // The loop blocks its thread with Thread.sleep for up to about seven seconds, so it runs
        // as a task on DelayedTaskRunner instead of inside create().
        DelayedTaskRunner.post(new Runnable() {
            @Override
            public void run() {
                boolean isActivityDestroy = false;
                long testStartTime = System.currentTimeMillis();
                // Stays at the full 7 seconds when the activity is still there after every poll.
                long testTimeSec = testTime;
                for (int i = 0; i < testTime * (1000 / retryTime); i++) {
                    try {
                        Thread.sleep(retryTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Losing window focus counts as leaving just like finishing, so any window
                    // that takes focus over the splash activity also ends the test.
                    if (activity == null || activity.isFinishing() || !activity.hasWindowFocus()) {
                        long t = System.currentTimeMillis() - testStartTime;
                        ReaperLog.errorWithTag(TAG, "Splash Activity has finish time = " + t);
                        // Integer division truncates: leaving after 2,700 ms is reported as 2
                        // seconds.
                        testTimeSec = t / 1000;
                        isActivityDestroy = true;
                        break;
                    } else {
                        ReaperLog.errorWithTag(TAG, "Splash Activity still alive...");
                    }
                }
                // Runs exactly once, either after the break or after all 14 polls.
                logTestResult(isActivityDestroy, testTimeSec);
            }
        });
    }

    /**
     * 功能：打印开屏自动跳过测试效果
     *
     */
    private void logTestResult(boolean isActivityDestroy, long destroyTimeSec) {
        // JSONObject.put declares JSONException and the tracker call may throw, so the whole body
        // is guarded and any Throwable is only printed.
        try {
            String msg = "未检测到应用开屏会自动跳过" + ", 测试时间 " + destroyTimeSec + "秒";
            if (isActivityDestroy) {
                msg = "检测到应用开屏会自动跳过，请反馈给开发确认"
                        + ", 测试时间 " + destroyTimeSec + "秒";
            }

            ReaperLog.errorWithTag(TAG, msg);
            final String finalMsg = msg;
            // The test thread need not be the main thread, so the Toast and the listener call are
            // posted to it; the failure callback lets the host go on past the splash.
            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                @Override
                public void run() {
                    Toast.makeText(mContext, finalMsg, Toast.LENGTH_LONG).show();
                    if (mListener != null) {
                        mListener.onSplashAdFailed(finalMsg);
                    }
                }
            });
            // The request id carries a millisecond timestamp so each test run gets its own report;
            // the same fixed code and message go into both the report and the MainInfo object.
            AdRequestReport requestReport = new AdRequestReport();
            requestReport.setPosId(mPosId);
            requestReport.setRequestId("开屏自动跳过测试" + System.currentTimeMillis());
            requestReport.setFailure("1000100", msg);
            JSONObject resRuntimeInfod = new JSONObject();
            JSONObject MainInfo = new JSONObject();
            MainInfo.put("ErrCode", "1000100");
            MainInfo.put("ErrMsg", msg);
            MainInfo.put("Source", "开屏测试");
            MainInfo.put("AdType", "开屏测试");
            MainInfo.put("Suggest", msg);
            resRuntimeInfod.put("MainInfo", MainInfo);
            QdasTracker.insertRuntimeInfo(mContext, requestReport, resRuntimeInfod.toString());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void create(Activity activity) {
        super.create(activity);
        // When this debug system property is "true", no ad is requested at all; create() only runs
        // the auto-skip test and returns.
        String testStr = Device.getProperty("debug.reaper.appskiptest", "false");
        if ("true".equalsIgnoreCase(testStr)) {
            testIfAppHasSkip(activity);
            return;
        }
        ReaperLog.debugWithTag(TAG, "create. start");
        IS_SPLASH = true;
        isVideoTest = "true".equalsIgnoreCase(Device.getProperty("debug.reaper.video.test", "false"));
        isGifTest = "true".equalsIgnoreCase(Device.getProperty("debug.reaper.gif.test", "false"));
        AdRequester adRequester = mReaperApi.getAdRequester(mPosId);
        // A SplashWithoutShowListener gets the SplashAdCallBack in onSplashAdPresent and calls
        // showSplashAd itself; any other listener gets the ad shown automatically.
        final boolean autoShow = !(mListener instanceof SplashWithoutShowListener);
        ReaperLog.debugWithTag(TAG, "create. skipTime: " + skipTime + "s, timeout:" + timeout
                + "ms, autoShow: " + autoShow + ", isVideoTest:" + isVideoTest
                + ", isGifTest:" + isGifTest);
        // The outer policy's listener handles the overall failure (such as the timeout); unlike
        // the inner failures it marks the ad failed and releases everything.
        SplashWithTimeOutPolicy requestPolicy = new SplashWithTimeOutPolicy(new AdListener() {
            @Override
            public void onFailed(String requestId, String errMsg) {
                ReaperLog.debugWithTag(TAG, "onFailed. requestId:" + requestId + ", errMsg:" + errMsg);
                IS_SPLASH = false;
                // If a native or splash result already arrived, this failure changes nothing and
                // mAdFailed stays false.
                if (mHasResponse) {
                    ReaperLog.debugWithTag(TAG, "onFailed, already has response, ignore");
                    return;
                }
                mHasResponse = true;
                mAdFailed = true;
                if (mListener != null) {
                    mListener.onSplashAdFailed(errMsg);
                }
                release();
            }
        });
        NativePolicy.Builder nativePolicyBuilder = new NativePolicy.Builder();
        // The wrapper is kept in a field so release() can release it; the inner listener drives
        // rendering of native results.
        nativePolicyBuilder.setListener(nativeAdListenerImpl = new NativeAdListenerImpl(
                new NativeAdListener() {
                    // Copies layout hints from the ad's config onto the request info, and only
                    // when getAd() is an AdRequestInfo; otherwise it does nothing.
                    private void setSplashUIConfig(NativeAdCallBack nativeAdCallBack) {
                        if (nativeAdCallBack.getAd() instanceof AdRequestInfo) {
                            AdRequestInfo splashRequestInfo = (AdRequestInfo) nativeAdCallBack.getAd();

                            // 区分不同类型的开屏广告，并设置此参数，用于开屏广告的布局及逻辑处理
                            boolean isMultiImageType =
                                    (nativeAdCallBack.getAdInfo().getContentType() == 5);
                            ReaperLog.debugWithTag(TAG, "setSplashUIConfig isMultiImageType: " + isMultiImageType);

                            // "hr" for a horizontal creative, "pt" for any other.
                            String mateStyle = nativeAdCallBack.getAdInfo().isMateHorizontal() ? "hr" : "pt";
                            ReaperLog.debugWithTag(TAG, "setSplashUIConfig#setMateStyle, mateStyle: " + mateStyle);
                            splashRequestInfo.setMateStyle(mateStyle);

                            AdConfig openBtnConf = nativeAdCallBack.getAdInfo().getAdSense().getOpenBtnConf();
                            int clickAnimation = openBtnConf.getClickAnimation();
                            ReaperLog.debugWithTag(TAG, "setSplashUIConfig#setClickAnimation, clickAnimation: " + clickAnimation);
                            // The click animation setting is stored on the request info as a
                            // string.
                            splashRequestInfo.setClickAnimation(String.valueOf(clickAnimation));

                            String interactType;
                            boolean isClickBtnExist;
                            // The assignment inside the condition records whether the open button
                            // is shown; when it is hidden the interact type is "-1".
                            if (isClickBtnExist = openBtnConf.isOpenBtnShow()) {
                                interactType = openBtnConf.getOpenBtnClick();
                            } else {
                                interactType = "-1";
                            }
                            ReaperLog.debugWithTag(TAG, "setSplashUIConfig#setInteractType, " +
                                    "interactType: " + interactType + ", isClickBtnExist: " + isClickBtnExist);
                            splashRequestInfo.setInteractType(interactType);
                        }
                    }

                    @Override
                    public void onAdLoadedNative(final List<NativeAdCallBack> nativeAdCallBackList) {
                        ReaperLog.debugWithTag(TAG, "NativePolicy.onAdLoadedNative. "
                                + " nativeAdCallBackList:" + nativeAdCallBackList);
                        // Same first-response latch as the failure paths: a load arriving after a
                        // timeout or another policy's answer is dropped.
                        if (mHasResponse) {
                            ReaperLog.debugWithTag(TAG, "NativePolicy.onAdLoadedNative, already has response, ignore");
                            return;
                        }
                        mHasResponse = true;
                        // Only the first entry is used, so the list must hold at least one
                        // element.
                        final NativeAdCallBack nativeAdCallBack = nativeAdCallBackList.get(0);
                        // Wraps the native ad so it can be shown later; showSplashAd is called
                        // automatically below or by the host through SplashWithoutShowListener.
                        final SplashAdCallBack splashAdCallBack = new SplashAdCallBack() {
                            @Override
                            public void showSplashAd() {
                                // After release() the container is null, so calling showSplashAd
                                // then does nothing.
                                if (mContainer != null) {
                                    FrameLayout frameLayout = new FrameLayout(mContext);
                                    frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                                    // Clearing first means a second showSplashAd call replaces the
                                    // earlier frame instead of stacking another one.
                                    mContainer.removeAllViews();
                                    mContainer.addView(frameLayout);

                                    // 标准原生资源渲染
                                    NativeViewBinder viewBinder = new NativeViewBinder();

                                    setSplashUIConfig(nativeAdCallBack);
                                    // The default layout covers vertical and multi-image ads; only
                                    // a horizontal ad that is not multi-image switches to the
                                    // background binder with title, description and icon. For
                                    // example, content type 5 with a horizontal creative still
                                    // uses this layout.
                                    int layoutId = R.layout.reaper_layout_splash_view_native;

                                    int contentType = nativeAdCallBack.getAdInfo().getContentType();
                                    boolean isMultiImageType = (contentType == 5);
                                    ReaperLog.debugWithTag(TAG, "NativePolicy.onAdLoadedNative. isMultiImageType: " + isMultiImageType);

                                    boolean isHorizontal = nativeAdCallBack.getAdInfo().isMateHorizontal();
                                    if (!isMultiImageType && isHorizontal) { // 横图逻辑
                                        viewBinder = new NativeWithBackgroundViewBinder();
                                        ((NativeWithBackgroundViewBinder) viewBinder).setBackgroundView(R.id.splash_ad_root);
                                        layoutId = R.layout.reaper_layout_splash_view_native_horizontal_image;
                                        ReaperLog.debugWithTag(TAG, "NativePolicy.onAdLoadedNative. layout: " +
                                                "reaper_layout_splash_view_native_horizontal_image");
                                        viewBinder.setTitleTextView(R.id.splash_adv_title)
                                                .setDescTextView(R.id.splash_adv_desc)
                                                .setIconImageView(R.id.splash_adv_icon);
                                    }

                                    // These views are set on whichever binder the branch above
                                    // chose, so both layouts must contain these ids.
                                    viewBinder.setLayoutId(layoutId)
                                            .setMainImageView(R.id.id_splash_image)
                                            .setVideoView(R.id.id_video_layout)
                                            .setAdSourceView(R.id.layout_ad_source_view);

                                    AdInfo adInfo = (AdInfo) nativeAdCallBack.getAdInfo();
                                    AdConfig openBtnConfig = adInfo.getAdSense().getOpenBtnConf();

                                    // Places the logo at the bottom-right with 12 dp margins.
                                    FrameLayout.LayoutParams params = AppUtils.createLayoutParams(mContext);
                                    params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                                    params.bottomMargin = ScreenUtil.dip2px(mContext, 12);
                                    params.rightMargin = ScreenUtil.dip2px(mContext, 12);
                                    viewBinder.setGdtAdLogoParams(params);
                                    // Only when the open button is shown is the flag set to false;
                                    // otherwise the callback keeps its own setting.
                                    if (openBtnConfig != null && openBtnConfig.isOpenBtnShow()) {
                                        nativeAdCallBack.setGoneReaperAdFlagWithGdtAd(false);
                                    }

                                    // The frame is left without the ad view when rendering returns
                                    // null, but the skip, cover and compliance views below are
                                    // still added to it.
                                    View adView = nativeAdCallBack.renderAdView(mContext, viewBinder, null);
                                    if (adView != null) {
                                        frameLayout.addView(adView, new ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    }
                                    // True only when the ad name matches this string and the
                                    // content type is 4.
                                    isGdtVideoAd = "guangdiantong".equals(nativeAdCallBack.getAdInfo().getAdName());
                                    isGdtVideoAd = isGdtVideoAd && nativeAdCallBack.getAdInfo().getContentType() == 4;

                                    // An empty position id is passed when the open-button config
                                    // is null.
                                    String positionId = openBtnConfig != null ? nativeAdCallBack.getAdInfo().getAdPosId() : "";
                                    ReaperSplashManager.getInstance().checkSplashViewValid(activity, mSplashPolicy, positionId, adInfo);

                                    // The countdown starts from skipTime, which the Builder always
                                    // sets to its 5-second default.
                                    mDelayTime = getSkipTime();
                                    // The skip view is created before the cover view because the
                                    // cover binds to it; it may be null when
                                    // SplashSkipViewGroup.get returns nothing.
                                    View skipView = setSkipView(activity, adInfo, openBtnConfig, frameLayout);
                                    setSplashCoverView(mContext, openBtnConfig, skipView, frameLayout, adInfo,
                                            adView, nativeAdCallBack.getCreativeButton());

                                    // 合规配置为显示且动作类型为2时，展示应用信息
                                    if (openBtnConfig != null && TextUtils.equals(openBtnConfig.getCompliance(), "SHOW")
                                            && adInfo.getActionType() == 2) {
                                        ReaperAppMiitInfoText miitInfoText = new ReaperAppMiitInfoText(mContext);
                                        miitInfoText.setReaperAppMiitInfo(nativeAdCallBack.getAppMiitInfo());
                                        FrameLayout.LayoutParams layoutParams =
                                                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        layoutParams.gravity = Gravity.BOTTOM;
                                        int padding = ScreenUtil.dip2px(mContext, 12);
                                        ScreenUtil.dip2px(mContext, 60);
                                        layoutParams.setMargins(padding, padding, padding, padding);
                                        frameLayout.addView(miitInfoText, layoutParams);
                                    } else {
                                        ReaperLog.debugWithTag(TAG, "NativePolicy.onAdLoadedNative." +
                                                " openBtnConf.getCompliance() = HIDE");
                                    }
                                }
                            }

                            @Override
                            public boolean isAdValidity() {
                                return true;
                            }
                        };
                        // Attaching the ad info gives the callback its price and UUID, which the
                        // logging here and in callbackSplashAdPresent read.
                        splashAdCallBack.setAdInfo(nativeAdCallBack.getAdInfo());
                        ReaperLog.debugWithTag(TAG, "NativePolicy#onAdLoadedNative#onDrawFeedExpressAdLoaded" +
                                " price: " + splashAdCallBack.getPrice());
                        long delayCallBack = 0;
                        // Results from this one ad source name are delivered 500 ms late; all
                        // others are posted with no delay.
                        if (nativeAdCallBack.getAdInfo().getAdName().equals("beizi")) {
                            delayCallBack = 500;
                        }
                        // Posting to the main thread keeps the order: the present callback always
                        // comes before the automatic showSplashAd.
                        MainThreadPoster.postTaskDelayed(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                callbackSplashAdPresent(splashAdCallBack);
                                if (autoShow) {
                                    ReaperLog.debugWithTag(TAG, "callbackAdLoaded auto show splash ad. uuid: "
                                            + nativeAdCallBackList.get(0).getUUID());
                                    splashAdCallBack.showSplashAd();
                                }
                            }
                        }, delayCallBack);
                    }

                    @Override
                    public void onFailed(String requestId, String errMsg) {
                        ReaperLog.debugWithTag(TAG, "NativePolicy.onFailed. requestId:" + requestId + ", errMsg:" + errMsg);
                        if (mHasResponse) {
                            ReaperLog.debugWithTag(TAG, "NativePolicy onFailed, already has response, ignore");
                            return;
                        }
                        mHasResponse = true;
                        if (null != mListener) {
                            mListener.onSplashAdFailed(errMsg);
                        }
                    }

                    @Override
                    public void onNativeAdShow(NativeAdCallBack nativeAdCallBack) {
                        ReaperLog.debugWithTag(TAG, "NativePolicy.onNativeAdShow. isAdFailed: " + mAdFailed);
                        // Show is forwarded only when no timeout failure has been recorded.
                        if (null != mListener && !mAdFailed) {
                            mListener.onSplashAdShow();
                        }
                    }

                    @Override
                    public void onNativeAdClick(final NativeAdCallBack nativeAdCallBack) {
                        ReaperLog.debugWithTag(TAG, "NativePolicy.onNativeAdClick. isAdFailed: " + mAdFailed);
                        if (null != mListener && !mAdFailed) {
                            mListener.onSplashAdClick();
                        }

                        // For the video ad flagged at render time, the video is resumed one second
                        // after the click; any Throwable from resumeVideo is only printed.
                        if (isGdtVideoAd && mHandler != null) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (nativeAdCallBack != null) {
                                            nativeAdCallBack.resumeVideo();
                                        }
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void onNativeAdDismiss(NativeAdCallBack nativeAdCallBack) {
                        ReaperLog.debugWithTag(TAG, "NativePolicy.onNativeAdDismiss. isAdFailed: " + mAdFailed);
                        MainThreadPoster.postTaskDelayed(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                if (activity != null && activity.isDestroyed()) {
                                    release();
                                }
                            }
                        }, 20 * 1000);
                    }

                }));
        // The splash policy gets the same container and autoShow flag, so with autoShow it shows
        // its own ad there without going through showSplashAd above.
        SplashPolicy.Builder splashPolicyBuilder = AdRequestPolicyFactory.createSplashPolicyBuilder();
        splashPolicyBuilder.setViewWidth(adViewWidth);
        splashPolicyBuilder.setViewHeight(adViewHeight);
        splashPolicyBuilder.setFloatIconRes(floatIconRes);
        splashPolicyBuilder.setAdContainer(mContainer);
        splashPolicyBuilder.setAutoShow(autoShow);
        splashPolicyBuilder.setListener(splashAdListenerImpl = new SplashAdListenerImpl(
                new SplashAdListener() {
                    @Override
                    public void onAdInfo(JSONObject adInfo) {
                        ReaperLog.debugWithTag(TAG, "SplashPolicy.onAdInfo. adInfo: " + adInfo);
                        // 广告信息上报
                        if (null != mListener) {
                            // The latch is checked and set only when a listener exists, so with no
                            // listener this call leaves mHasResponse untouched.
                            if (mHasResponse) {
                                ReaperLog.debugWithTag(TAG, "SplashAdListener onAdInfo, already has response, ignore");
                                return;
                            }
                            mHasResponse = true;
                            mListener.onAdInfo(adInfo);
                        }
                    }

                    @Override
                    public void onFailed(String s, String errMsg) {
                        ReaperLog.debugWithTag(TAG, "SplashPolicy.onFailed. errMsg: " + errMsg);
                        // Like the native failure, this does not set mAdFailed and does not
                        // release.
                        if (mHasResponse) {
                            ReaperLog.debugWithTag(TAG, "SplashAdListener onFailed, already has response, ignore");
                            return;
                        }
                        mHasResponse = true;
                        if (null != mListener) {
                            mListener.onSplashAdFailed(errMsg);
                        }
                    }

                    @Override
                    public void onSplashAdShow() {
                        ReaperLog.debugWithTag(TAG, "SplashPolicy.onSplashAdShow. isAdFailed: " + mAdFailed);
                        if (null != mListener && !mAdFailed) {
                            mListener.onSplashAdShow();
                        }
                    }

                    @Override
                    public void onJumpClicked() {
                        IS_SPLASH = false;
                        ReaperLog.debugWithTag(TAG, "SplashPolicy.onJumpClicked. isAdFailed: " + mAdFailed);
                        if (null != mListener && !mAdFailed) {
                            mListener.onJumpClicked();
                        }
                        // Release happens even when mAdFailed suppressed the callback.
                        release();
                    }

                    @Override
                    public void onSplashAdClick() {
                        ReaperLog.debugWithTag(TAG, "SplashPolicy.onSplashAdClick. isAdFailed: " + mAdFailed);
                        if (null != mListener && !mAdFailed) {
                            mListener.onSplashAdClick();
                        }
                    }

                    @Override
                    public void onSplashAdDismiss() {
                        IS_SPLASH = false;
                        ReaperLog.debugWithTag(TAG, "SplashPolicy.onSplashAdDismiss. isAdFailed: " + mAdFailed);
                        // 延时200毫秒后回调并释放
                        MainThreadPoster.postTaskDelayed(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                if (null != mListener && !mAdFailed) {
                                    mListener.onSplashAdDismiss();
                                }
                                release();
                            }
                        }, 200);
                    }

                    @Override
                    public void onSplashAdPresent(SplashAdCallBack splashAdCallBack) {
                        ReaperLog.debugWithTag(TAG, "SplashPolicy.onAdPresent. isAdFailed: " + mAdFailed);
                        // Forwarded only when the ad has not timed out; showing is left to the
                        // policy's autoShow setting or to the host.
                        if (!mAdFailed) {
                            callbackSplashAdPresent(splashAdCallBack);
                        }
                    }
                }));
        // Both inner policies go to the timeout policy and are kept in fields: mSplashPolicy for
        // release(), nativePolicy for reference.
        requestPolicy.addRequestPolicy(nativePolicy = nativePolicyBuilder.build());
        requestPolicy.addRequestPolicy(mSplashPolicy = (SplashPolicy) splashPolicyBuilder.setSkipTime(skipTime).build());
        requestPolicy.setTimeOut(timeout);
        adRequester.setAdRequestPolicy(requestPolicy);
        // The requester runs the combined policy; its answers arrive through the listeners set up
        // above.
        adRequester.requestAd(activity, 1);
    }

    /**
     * Every listener gets the plain onSplashAdPresent; a SplashWithoutShowListener also gets the
     * callback object it needs to call showSplashAd.
     */
    private void callbackSplashAdPresent(SplashAdCallBack splashAdCallBack) {
        if (null != mListener) {
            ReaperLog.debugWithTag(TAG, "callbackSplashAdPresent reaper_callback onSplashAdPresent. "
                    + "uuid: " + splashAdCallBack.getUUID());
            mListener.onSplashAdPresent();
            if (mListener instanceof SplashWithoutShowListener) {
                ((SplashWithoutShowListener) mListener).onSplashAdPresent(splashAdCallBack);
            }
        } else {
            ReaperLog.debugWithTag(TAG, "callbackSplashAdPresent listener is null, not reaper_callback onSplashAdPresent. "
                    + "uuid: " + splashAdCallBack.getUUID());
        }
    }

    /**
     * Each field is nulled after it is released, so later calls from skip, dismiss or countdown
     * skip what is already gone; a null mContainer also makes a pending showSplashAd do nothing.
     */
    private void release() {
        ReaperLog.debugWithTag(TAG, "release SplashView");
        if (mBuilder != null) {
            // Clears the builder's context and container, so this builder must be given a new
            // container before it can build again.
            mBuilder.release();
            mBuilder = null;
        }
        if (nativeAdListenerImpl != null) {
            nativeAdListenerImpl.release();
            nativeAdListenerImpl = null;
        }
        if (splashAdListenerImpl != null) {
            splashAdListenerImpl.release();
            splashAdListenerImpl = null;
        }
        if (mSplashPolicy != null) {
            mSplashPolicy.releaseView();
            mSplashPolicy = null;
        }
        mContainer = null;
        mDelayTime = 0;
    }

    /**
     * Resolves the skip button position and size from the ad config through AdInfoHelper, then
     * builds the group; when SplashSkipViewGroup.get returns null, nothing is set up and null is
     * returned.
     */
    private View setSkipView(Activity activity, AdInfo adInfo, AdConfig config, View container) {
        String originalSkipPositiontr = adInfo.getSkipBtnPos();
        String targetSkipPositionStr = AdInfoHelper.resolveSourceId(config,originalSkipPositiontr);

        String originalSkipSizetr = adInfo.getSkipBtnSize();
        String targetSkipSizeStr = AdInfoHelper.resolveAdId(config,originalSkipSizetr);

        // Whether the skip button shows a countdown, worked out from the config and the ad's own
        // countdown value.
        boolean targetskipCountDown = AdInfoHelper.isNotType2(config,adInfo.getSkipCountDown());

        splashSkipViewGroup = SplashSkipViewGroup.get(activity, targetSkipPositionStr, targetSkipSizeStr);
        if (splashSkipViewGroup != null) {

            splashSkipViewGroup.initParams(adInfo,targetskipCountDown);
            splashSkipViewGroup.setContainerViewParams(container);
            splashSkipViewGroup.setSkipViewClickListener(new SplashSkipViewGroup.SkipViewClickListener() {
                @Override
                public void onSkipViewClicked() {
                    IS_SPLASH = false;
                    if (mListener != null) {
                        ReaperLog.debugWithTag(TAG, "createReaperSplashView. click skip view, onJumpClicked");
                        mListener.onJumpClicked();
                    }
                    release();
                }
            });
            // The countdown starts at mDelayTime, which was set just before this method was
            // called.
            splashSkipViewGroup.setCountNum(mDelayTime);

            // The button is shown and the countdown started 100 ms later on the main handler.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    splashSkipViewGroup.setSkipViewVisible(true);
                    splashSkipViewGroup.beginCountDown(new SplashSkipViewGroup.SkipCountDownListener() {
                        @Override
                        public void onAdTimeOver() {
                            IS_SPLASH = false;
                            if (mListener != null) {
                                mListener.onSplashAdDismiss();
                            }
                            release();
                        }
                    });
                }
            }, 100);
        }
        return splashSkipViewGroup;
    }


    /**
     * Adds the cover layer that carries the open button and the shake handling; the skip view is
     * passed in so the cover can bind to it.
     */
    private void setSplashCoverView(Context context, final AdConfig adConfig,
                                    final View skipView, final ViewGroup container,
                                    final AdInfo adInfo, final View adView, final View creativeButton) {
        String shakeTest = Device.getProperty("debug.reaper.open_style_shake", "false");
        AdConfig adConfigNew = null;
        // When this debug property is "true", a fixed config with style "1.2", size "4" and
        // compliance "SHOW" replaces the ad's own config.
        if (shakeTest.equals("true")) {
            adConfigNew = new AdConfig();
            adConfigNew.openBtnStyle = "1.2";
            adConfigNew.openBtnSize = "4";
            adConfigNew.compliance = "SHOW";
        } else {
            adConfigNew = adConfig;
        }
        // No cover view is added when the config is null or the open button is hidden.
        if (adConfigNew != null && adConfigNew.isOpenBtnShow()) {
            final SplashCoverView splashCoverView = new SplashCoverView(context);
            // The cover gets the ad view height from the builder, logged there in pixels.
            splashCoverView.setAdContainerHeight(adViewHeight);
            splashCoverView.bindView(container, skipView, adConfigNew, adInfo);
            container.addView(splashCoverView);

            splashCoverView.setSplashCoverViewShakeListener(new SplashCoverView.SplashCoverViewShakeListener() {
                @Override
                public void shaking(float accX, float accY, float accZ) {
                    ReaperLog.debugWithTag(TAG, "setSplashCoverView. shaking to onSplashAdClick");
                    // The shake is reported to the host as a click before the synthesized click
                    // goes to the ad.
                    if (mListener != null) {
                        mListener.onSplashAdClick();
                    }

                    int[] position = new int[2]; //获取当前view在当前window中的位置
                    adView.getLocationInWindow(position);

                    // 随机偏移点，取安全范围
                    Random random = new Random();

                    // Random.nextInt needs a positive bound, so a width of 20 or less falls back
                    // to 20. For example, a width of 1080 gives a bound of 1060, so the x offset
                    // falls in [0, 1060).
                    int offX = splashCoverView.getWidth() - 20;
                    offX = offX > 0 ? offX : 20;
                    // Likewise a height of 160 or less falls back to 160; a height of 1920 gives a
                    // bound of 1760.
                    int offY = adView.getHeight() - 160;
                    offY = offY > 0 ? offY : 160;

                    int tempOffX = random.nextInt(offX);
                    int tempOffY = random.nextInt(offY);

                    // X starts from the ad view's position in the window, while y starts from a
                    // fixed 80 rather than the window position.
                    int downOriginX = position[0] + tempOffX;
                    int downOriginY = 80 + tempOffY;

                    ReaperClickParam reaperClickParam = new ReaperClickParam(ReaperCoordinateType.SHAKE);
                    // Down and up are the same point, so the click is recorded as a tap of type
                    // SHAKE, together with the peak accelerations that set it off.
                    reaperClickParam.setDownX(downOriginX).setDownY(downOriginY)
                            .setUpX(downOriginX).setUpY(downOriginY)
                            .setDownOffsetX(tempOffX).setDownOffsetY(tempOffY)
                            .setUpOffsetX(tempOffX).setUpOffsetY(tempOffY);

                    reaperClickParam.setXMaxAcc(accX).setYMaxAcc(accY).setZMaxAcc(accZ);
                    adInfo.onAdClicked(null, adView, creativeButton, reaperClickParam);

                }
            });
        }
    }

    public int getSkipTime() {
        return skipTime;
    }


    /**
     * Collects the container, listener, sizes and timeout; build() copies them into a SplashView
     * and watches the container's first layout, and the builder is cleared once both build and
     * layout have happened.
     */
    public static class Builder extends AdView.Builder {
        public static final int DEFAULT_SKIP_TIME = 5;
        public ViewGroup container;
        public SplashViewListener listener;
        public int skipTime = DEFAULT_SKIP_TIME, adViewWidth, adViewHeight;
        public long timeout;
        public int floatIconRes;
        /**
         * Set at the end of build(); tryRelease waits for it before clearing the builder.
         */
        public boolean isBuild;

        public Builder(Context context) {
            super(context);
        }

        public void setContainer(ViewGroup container) {
            Preconditions.checkNotNull(container, "container不能为null");
            this.container = container;
        }

        public void setListener(SplashViewListener listener) {
            Preconditions.checkNotNull(listener, "listener不能为null");
            this.listener = listener;
        }

        /**
         * 已废弃，始终使用默认跳过时间
         *
         * @param skipTime 单位秒
         */
        @Deprecated
        public void setSkipTime(int skipTime) {
            // The argument is ignored, as the deprecation note says; the skip time always stays
            // DEFAULT_SKIP_TIME.
            this.skipTime = DEFAULT_SKIP_TIME;
        }

        /**
         * 请求超时时间
         *
         * @param timeout 单位毫秒 必须大于0
         */
        public void setTimeout(long timeout) {
            // Rejects zero and negative values; if this is never called, the timeout stays 0.
            Preconditions.checkTrue(timeout > 0L, "timeout必须大于0");
            this.timeout = timeout;
        }

        public SplashView build(Activity activity) {
            Preconditions.checkNotNull(container, "必须设置container");
            // An invisible container is only logged; build goes on.
            if (container.getVisibility() != View.VISIBLE) {
                ReaperLog.errorWithTag(TAG, "开屏广告容器不可见，广点通不会返回广告，请修改代码确保开屏广告容器可见。");
            }
            try {
                // On the first layout pass the listener logs the container size, saves its height
                // in pixels under KEY_SPLASH_CONTAINER_HEIGHT, removes itself and then tries to
                // clear the builder.
                container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        try {
                            int spacePX = container.getWidth();//容器宽度
                            int height = container.getHeight();//容器高度
                            int spaceDPI = ScreenUtil.px2dip(context, spacePX);//宽像素转宽dp
                            int heightDPI = ScreenUtil.px2dip(context, height);//高像素转高dp
                            int cw = ScreenUtil.getScreenWidthDp(context);
                            int ch = ScreenUtil.getScreenHeightDp(context);
                            // heightRate is the container's share of the screen height in whole
                            // percent: 640 dp on an 800 dp screen gives 640 * 100 / 800 = 80%.
                            ReaperLog.errorWithTag(TAG, "build. screenWidth:" + cw + "dp, screenHeight:" + ch
                                    + "dp, heightRate:" + (heightDPI * 100 / ch) + "%, widthDp:" + spaceDPI + ", heightDp:"
                                    + heightDPI + ", widthPx:" + spacePX + ", heightPx:" + height);
                            // Removing the listener here means the height is saved once per build,
                            // not on every later layout.
                            container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            SettingsStore.putInt(context, KEY_SPLASH_CONTAINER_HEIGHT, height);
                        } catch (Throwable throwable) {
                            ReaperLog.errorWithTag(TAG, "removeOnGlobalLayoutListener error. exception: " + throwable.getMessage());
                        }
                        // Runs even when the block above threw, so the builder is still cleared
                        // once build() has finished.
                        tryRelease();
                    }
                });
            } catch (Throwable throwable) {
                ReaperLog.errorWithTag(TAG, "addOnGlobalLayoutListener error. exception: " + throwable.getMessage());
            }

            // The listener is checked only after the layout listener has been registered.
            Preconditions.checkNotNull(listener, "必须设置listener");
            ReaperLog.debugWithTag(TAG, "build. adWidth:"
                    + adViewWidth + "px, adHeight:" + adViewHeight + "px, activity:"
                    + activity.getClass().getName());
            SplashView splashView = new SplashView(context, this);
            // The base builder is applied first, then the hardware-acceleration check, and then
            // this builder's fields are copied onto the view.
            super.build(splashView);
            ReaperInitChecker.getInstance(context).checkHardwareAcceleration(activity, container);
            splashView.mContainer = container;
            splashView.mListener = listener;
            splashView.skipTime = skipTime;
            splashView.timeout = timeout;
            splashView.adViewWidth = adViewWidth;
            splashView.adViewHeight = adViewHeight;
            splashView.floatIconRes = floatIconRes;
            isBuild = true;
            return splashView;
        }

        public void setAdViewWidth(int splashContainerWidth) {
            this.adViewWidth = splashContainerWidth;
        }

        public void setAdViewHeight(int splashContainerHeight) {
            this.adViewHeight = splashContainerHeight;
        }

        /**
         * @param floatIconRes 浮层图标资源id
         */
        public void setFloatIconRes(int floatIconRes) {
            this.floatIconRes = floatIconRes;
        }

        /**
         * Called from SplashView.release() and from tryRelease(); it drops the context and
         * container so the builder holds no views after it is done.
         */
        private void release() {
            ReaperLog.debugWithTag(TAG, "release Builder.");
            context = null;
            container = null;
            skipTime = 0;
            timeout = 0L;
            floatIconRes = 0;
        }

        /**
         * Checks again every second until build() has set isBuild, so a layout pass that happens
         * before build() returns does not clear the fields build() still needs.
         */
        private void tryRelease() {
            if ((isBuild)) {
                release();
            } else {
                DelayedTaskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tryRelease();
                    }
                }, 1000);
            }
        }
    }
}
