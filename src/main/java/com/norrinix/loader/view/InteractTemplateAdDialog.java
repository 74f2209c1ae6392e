/*
 * Shows an interstitial template ad in a dialog. The dialog's content is a touch-filtering
 * CoverView that wraps the ad view supplied by a NativeAdCallBack. setData must run first: it
 * reads the interact and interstitial configs, builds the content, sizes the window for the
 * current orientation and locks the activity's orientation. show() defers the real display until
 * the host activity is started or visible, and reallyShow then posts delayed setup of the close
 * button, compliance text, shake and button views, countdown and video handling onto the ad view.
 * dismiss() frees the native ad and sensor, restores the saved orientation and drops the activity,
 * so later show() calls do nothing.
 */
package com.norrinix.loader.view;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinix.AppLinkTextProvider;
import com.norrinix.AppUtils;
import com.norrinix.DensityUtils;
import com.norrinix.InteractConfig;
import com.norrinix.InterstitialConfig;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.TouchUtils;
import com.norrinix.common.Device;
import com.norrinix.loader.AdInfo;
import com.norrinix.loader.R;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.ReaperClickParam;
import com.norrinix.loader.ReaperCoordinateType;
import com.norrinix.loader.listener.NativeAdCallBack;
import com.norrinix.thirdparty.arch.lifecycle.LifecycleOwner;
import com.norrinix.thirdparty.arch.lifecycle.MutableLiveData;
import com.norrinix.thirdparty.arch.lifecycle.Observer;

import java.util.Random;

/**
 * The dialog keeps its configuration in public fields. prepareAdView fills the style and close
 * fields, setData fills the ad and config fields, and the delayed runnables fill the view fields
 * after the layout is attached.
 */
public class InteractTemplateAdDialog extends Dialog {
    public static final String TAG = "InteractTemplateAdDialog";
    public View adView;
    public NativeAdCallBack mAdCallBack;
    public AdInfo adInfo;
    public Context mContext;

    /**
     * Template style string read in prepareAdView. It defaults to V9B16 when empty. The window
     * sizing and the click-area lookup compare it against V9B16, V9B16MINI, V9B16MAX, F9B16 and
     * H16B9.
     */
    public String type;
    /**
     * Close button position from the interact config. It defaults to BC. Only BC sizes and shows
     * the wrapper close button and shifts the landscape layout.
     */
    public String closePos;
    /**
     * Set in prepareAdView, before setData passes its negation to setCancelable. When it is true,
     * the Back key cannot cancel the dialog.
     */
    public boolean isIgnoreBackKeyClose;

    // 间隔多少秒关闭
    public TextView interactionSkipText;
    /**
     * Host activity. Only the one-argument constructor assigns it, so a dialog built through the
     * two-argument constructor alone returns early from show(). dismiss() clears it, which also
     * stops any pending checkWithWait polling at its null check.
     */
    public Activity mActivity;
    /**
     * Fed one "show" value by show() so that the observer registered against the activity triggers
     * reallyShow.
     */
    public MutableLiveData<String> liveData = new MutableLiveData<>();

    // 插屏自定义配置
    public InterstitialConfig interstitialConf;
    /**
     * Found by id inside the ad view 50 ms after showing. These stay null if the template lacks
     * those ids, and each use checks for null.
     */
    public ReaperAppMiitInfoText appMiitInfoText;
    public ReaperInteractionButtonView interButtonView;
    public ReaperInterShakeView interShakeView;

    /**
     * Records that the ad was clicked. For ads flagged by isGdtVideoAd, the dialog closes once the
     * window becomes visible again instead of at click time.
     */
    public boolean isAdClicked;
    /**
     * True only when the ad-name check in setData matches and the content type is 4. This changes
     * how setAdClicked and spacialWithGdtVideoAd behave.
     */
    public boolean isGdtVideoAd;

    /**
     * Number of 100 ms visibility polls done by checkWithWait. At MAX_CHECK_TIMES, which is 10 or
     * about one second, polling stops and the lifecycle callback takes over.
     */
    public int checkTimes;
    public static final int MAX_CHECK_TIMES = 10;
    /**
     * 原先 Activity 的 orientation
     */
    public int oldRequestedOrientation;

    /**
     * The context must be an Activity, because it is cast without a check. The superclass receives
     * theme 0, which selects the default dialog style.
     */
    public InteractTemplateAdDialog(Context context) {
        this(context, 0);
        mActivity = (Activity) context;
    }

    /**
     * A zero theme id falls back to the library's interact template dialog style. Only the
     * application context is kept in mContext, which is used for inflation and size lookups.
     */
    public InteractTemplateAdDialog(Context context, int themeResId) {
        super(context, themeResId == 0 ? R.style.Reaper_interact_template_dialog
                : themeResId);
        mContext = context.getApplicationContext();
    }

    /**
     * Non-video ads close the dialog at once when clicked. The flagged video ads only record the
     * click and close later through the visibility listener.
     */
    public void setAdClicked(boolean adClicked) {
        isAdClicked = adClicked;
        if (!isGdtVideoAd) {
            // 不是广点通视频广告点击后主动关闭
            dismiss();
        }
    }

    /**
     * Shows the dialog only when the activity's decor view is VISIBLE. Otherwise it retries every
     * 100 ms on the main thread, up to ten times. After that it registers lifecycleCallbacks, so
     * the dialog appears on the activity's next onResume.
     */
    private void checkWithWait() {
        if (mActivity == null) {
            return;
        }
        if (mActivity.getWindow() != null &&
                mActivity.getWindow().getDecorView() != null &&
                mActivity.getWindow().getDecorView().getVisibility() == View.VISIBLE) {
            ReaperLog.debugWithTag(TAG, "checkWithWait activity is visible and show, "
                    + "checkTimes: " + checkTimes);
            reallyShow();
        } else {
            ReaperLog.debugWithTag(TAG, "checkWithWait activity is not visible and waite, "
                    + "checkTimes: " + checkTimes);
            if (checkTimes < MAX_CHECK_TIMES) {
                checkTimes++;
                MainThreadPoster.postTaskDelayed(new MainThreadPoster.MainThreadTask() {
                    @Override
                    public void run() {
                        checkWithWait();
                    }
                }, 100 /* 100ms */);
            } else {
                // From here the dialog shows only when this exact activity resumes. The callback
                // unregisters itself before showing.
                mActivity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }
    }

    @Override
    public void show() {
        ReaperLog.debugWithTag(TAG, "check show");
        if (mActivity == null) {
            return;
        }
        if (mActivity instanceof LifecycleOwner) {
            ReaperLog.debugWithTag(TAG, "mActivity instanceof LifecycleOwner");
            liveData.observe((LifecycleOwner) mActivity, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    ReaperLog.debugWithTag(TAG, "onChanged " + s);
                    reallyShow();
                }
            });
            liveData.setValue("show");
        } else {
            checkWithWait();
        }
    }

    /**
     * Calls the platform show() first so the content is attached, then closes immediately if no
     * callback or ad info was set. Each setup step posts a runnable to the ad view 50 ms later, so
     * the views it looks up already exist. Throwables are caught and printed, so a failed setup
     * leaves the dialog as it is.
     */
    private void reallyShow() {
        ReaperLog.debugWithTag(TAG, "show now");
        try {
            super.show();
            if (mAdCallBack == null || adInfo == null) {
                dismiss();
                return;
            }
            setClickArea();
            setInteractConfigViews();
            setCountDown();
            // 重置主广告图片区域的宽高
            resetMainAdvLayoutParams();
            spacialWithGdtVideoAd();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Fallback used after checkWithWait gives up. It ignores every event except onActivityResumed
     * for mActivity.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks
            = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            ReaperLog.debugWithTag(TAG, "target activity resume ? " + (activity == mActivity));
            if (mActivity != null && activity == mActivity) {
                mActivity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                reallyShow();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    /**
     * Must be called before show(). The ad info is read through the callback, and the content is
     * built only when both the callback's ad view and the ad info exist. The order matters:
     * prepareAdView sets type and closePos, which autoOrientationChanged needs, and it sets
     * isIgnoreBackKeyClose, which setCancelable needs.
     */
    public void setData(NativeAdCallBack adCallBack) {
        this.setCanceledOnTouchOutside(false);
        // 内存初始化
        mAdCallBack = adCallBack;
        adInfo = (AdInfo) mAdCallBack.getAdInfo();

        if (mAdCallBack != null && adInfo != null) {
            adView = mAdCallBack.getAdView();
            if (adView != null) {
                interstitialConf = adInfo.getAdSense().getInterstitialConf();
                isAdClicked = false;
                isGdtVideoAd = "guangdiantong".equals(adInfo.getAdName()) &&
                        adInfo.getContentType() == 4;
                // The CoverView is created with the activity context rather than the application
                // context held in mContext.
                RelativeLayout view = new CoverView(mActivity);
                view.setLayoutParams(new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                view.addView(prepareAdView());

                setContentView(view);

                // 在窗口初始化
                autoOrientationChanged();

                ReaperLog.debugWithTag(TAG, "setData isIgnoreBackKeyClose: "
                        + isIgnoreBackKeyClose);
                ReaperLog.debugWithTag(TAG, "setData setCancelable: "
                        + !isIgnoreBackKeyClose);
                setCancelable(!isIgnoreBackKeyClose);
            }
        }
    }

    /**
     * Root content view. It filters touches according to the interstitial click-area setting and
     * re-runs the window sizing when the orientation actually changes.
     */
    public class CoverView extends RelativeLayout {
        /**
         * Orientation captured when the view is attached to the window. onConfigurationChanged
         * compares the new orientation against it.
         */
        public int preOrientation;
        public View adSourceView;
        /**
         * Cached view that stays clickable in BOTTOM or BUTTON mode. It is the download button for
         * H16B9 and the button animation view for the other styles.
         */
        public View clickEnabledView;

        public CoverView(Context context) {
            super(context);
        }

        public CoverView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public CoverView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            // 用于处理横竖屏切换
            preOrientation = getContext().getResources().getConfiguration().orientation;
        }

        /**
         * Depth-first search for an AdSourceView, which is stored in adSourceView. The search runs
         * on every intercepted touch, so the cached value follows the current view tree.
         */
        private void findAdSourceView(ViewGroup parent) {
            if (parent == null) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof AdSourceView) {
                    adSourceView = (AdSourceView) child;
                    return;
                }
                if (child instanceof ViewGroup) {
                    findAdSourceView((ViewGroup) child);
                }
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (interstitialConf != null) {
                // In the wrapper layout, wrapperAdView has already set closeView to the wrapper's
                // close button. Otherwise the template's own close view is looked up by id here.
                if (closeView == null) {
                    closeView = findViewById(R.id.iv_close);
                }
                findAdSourceView(this);
                ReaperLog.debugWithTag(TAG, "onInterceptTouchEvent "
                        + " adSourceView: " + adSourceView);
                if (TouchUtils.isTouchInView(closeView, ev, "closeView")) {
                    // 放行
                    return super.onInterceptTouchEvent(ev);
                }
                if (TouchUtils.isTouchInView(adSourceView, ev, "adSourceView")) {
                    return super.onInterceptTouchEvent(ev);
                }
                // 应用信息文字区域放行
                if (appMiitInfoText instanceof AppLinkTextProvider) {
                    View functionView = appMiitInfoText.getAppFunctionTextView();
                    View permissionView = appMiitInfoText.getAppPermissionTextView();
                    View privacyView = appMiitInfoText.getAppPrivacyTextView();
                    if (functionView != null && functionView.getVisibility() == View.VISIBLE &&
                            TouchUtils.isTouchInView(functionView, ev, "appFunctionTextView")) {
                        // 放行
                        return super.onTouchEvent(ev);
                    } else if (permissionView != null && permissionView.getVisibility() == View.VISIBLE &&
                            TouchUtils.isTouchInView(permissionView, ev, "appPermissionTextView")) {
                        // 放行
                        return super.onTouchEvent(ev);
                    } else if (privacyView != null && privacyView.getVisibility() == View.VISIBLE &&
                            TouchUtils.isTouchInView(privacyView, ev, "appPrivacyTextView")) {
                        // 放行
                        return super.onTouchEvent(ev);
                    }
                }
                // 按钮可点击时，其他区域不可点击
                if ("BOTTOM".equals(interstitialConf.getClickArea())
                        || "BUTTON".equals(interstitialConf.getClickArea())) {
                    if (clickEnabledView == null) {
                        if ("H16B9".equals(type)) {
                            clickEnabledView = findViewById(R.id.reaper_download_download_btn);
                        } else {
                            clickEnabledView = findViewById(R.id.button_animation_view);
                        }
                    }
                    if (!TouchUtils.isTouchInView(clickEnabledView, ev, "clickEnabledView")
                            && clickEnabledView != null
                            && clickEnabledView.getVisibility() == View.VISIBLE) {
                        return true;
                    }
                }
            }
            return super.onInterceptTouchEvent(ev);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            int newOrientation = getContext().getResources().getConfiguration().orientation;
            if (newOrientation != preOrientation) {
                preOrientation = newOrientation;
                autoOrientationChanged();
            }
        }
    }

    /**
     * Applies the interact config's defaults. Only the three V9B16 styles are wrapped in the
     * vertical wrapper layout; every other style returns the ad view unchanged.
     */
    private View prepareAdView() {
        View view = adView;
        InteractConfig interConfig = adInfo.getAdSense().getInteractConfig();
        type = interConfig.getStyle();
        closePos = interConfig.getClosePos();
        // 是否忽略返回键关闭广告
        isIgnoreBackKeyClose = interConfig.isIgnoreBackKeyClose();

        if (TextUtils.isEmpty(type)) {
            type = "V9B16";
        }
        if (TextUtils.isEmpty(closePos)) {
            closePos = "BC";
        }

        if ("V9B16".equals(type)
                || "V9B16MINI".equals(type)
                || "V9B16MAX".equals(type)) {
            view = wrapperAdView();
        }

        return view;
    }

    /**
     * Inflates the vertical wrapper and moves the ad view into its rounded ad_content container.
     * It also wires the wrapper's close button to dismiss(). With closePos BC, that button is
     * sized from the config's button size and made visible. Storing it in closeView makes
     * setClickArea skip its lookup, and the touch filter uses this view instead.
     */
    private View wrapperAdView() {
        View root =
                LayoutInflater.from(mContext).inflate(
                        R.layout.reaper_interact_template_layout_vertical_wrapper,
                        null);

        // 设置adView
        RoundCornLayout adContent = root.findViewById(R.id.ad_content);
        if (adInfo.getContentType() == 4
                && !adInfo.isMateHorizontal()) {
            // 非横版视频去掉圆角
            adContent.setCornerRadius(0);
        }

        // A view can have only one parent, so the ad view is detached from any previous container
        // before it is added here.
        removeFromParent(adView);
        adContent.addView(adView);

        View closeView = root.findViewById(R.id.ad_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置关闭按钮
        if ("BC".equals(closePos)) {
            ViewGroup.LayoutParams lp = closeView.getLayoutParams();
            if (lp != null) {
                String btnSize = mAdCallBack.getAdInfo().getAdSense().getInteractConfig().getBtnSize();
                lp.height = lp.width = getInterCloseViewSize(mContext, btnSize);
            }
            closeView.setVisibility(View.VISIBLE);
            this.closeView = closeView;
        }

        return root;
    }

    private void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    /**
     * Scales a 20 dp base size by the configured button size. For example, at density 3 the base
     * is 60 px: size_0.5 gives 39 px, size_1.5 gives 90 px and size_2.0 gives 120 px. Null or
     * unknown strings keep 60 px. The result is truncated toward zero.
     */
    public int getInterCloseViewSize(Context context, String btnSizeStr) {
        int dpWidth = 20;
        int closeViewSize = DensityUtils.dp2px(context, dpWidth);
        if ("size_0.5".equals(btnSizeStr)) {
            closeViewSize = (int) (closeViewSize * 0.65F);
        } else if ("size_0.8".equals(btnSizeStr)) {
            closeViewSize = (int) (closeViewSize * 0.8F);
        } else if ("size_1.2".equals(btnSizeStr)) {
            closeViewSize = (int) (closeViewSize * 1.2F);
        } else if ("size_1.5".equals(btnSizeStr)) {
            closeViewSize = (int) (closeViewSize * 1.5F);
        } else if ("size_1.8".equals(btnSizeStr)) {
            closeViewSize = (int) (closeViewSize * 1.8F);
        } else if ("size_2.0".equals(btnSizeStr)) {
            closeViewSize = (int) (closeViewSize * 2.0F);
        }
        if (ReaperLog.debugLogEnabled) {
            ReaperLog.debugWithTag(TAG, "getInterCloseViewSize size: " + btnSizeStr
                    + ", closeViewSize: " + closeViewSize + "px");
        }
        return closeViewSize;
    }

    /**
     * The window's size comes from WindowManager attributes, and the margins come from padding on
     * the decor view. The decor background is made transparent so the padded area shows through.
     */
    private void adjustWindow(int paddingLeft, int paddingTop, int paddingRight,
                              int paddingBottom, int width, int height) {
        Window window = getWindow();
        window.getDecorView().setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * The view must already have LayoutParams, because they are changed in place rather than
     * created.
     */
    private void adjustView(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Returns a 16:9 portrait height for the given width, capped at 90% of the screen's long side
     * minus the status bar. For example, with a 2400 px long side and a 100 px status bar, the cap
     * is 2070. A width of 1000 gives 1778, and a width of 1200 gives 2133, which is reduced to
     * 2070.
     */
    private int calculateHeight(int width) {
        int screenHeight = Device.getScreenLongSide(mContext);
        int statusBarHeight = AppUtils.getStatusBarHeight(mContext);
        int availableHeight = screenHeight - statusBarHeight;
        int maxConHeight = Math.round(availableHeight * 0.9F);
        int height = Math.round(width * 1.7778F);
        return height > maxConHeight ? maxConHeight : height;
    }

    /**
     * Sizes the ad container and the dialog window for the current orientation and style. It is
     * called from setData and whenever CoverView sees the orientation change. H16B9 gets no sizing
     * in either orientation. Any exception is logged and leaves the previous layout in place.
     */
    private void autoOrientationChanged() {
        try {
            // 横竖屏和屏幕旋转变化
            boolean isLandscape = this.getContext().getResources().
                    getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

            // 将屏幕方向设为 14（锁定当前方向）
            if (mActivity != null) {
                // The value read here is the one dismiss() restores. Orientation 14 is applied
                // only if the activity is not already using it.
                oldRequestedOrientation = mActivity.getRequestedOrientation();
                if (14 != oldRequestedOrientation) {
                    mActivity.setRequestedOrientation(14);
                }
            }
            ReaperLog.debugWithTag(TAG, "autoOrientationChanged. "
                    + "oldRequestedOrientation: " + oldRequestedOrientation
                    + ", new: 14");

            if (isLandscape) {
                if ("V9B16".equals(type)
                        || "V9B16MINI".equals(type)
                        || "V9B16MAX".equals(type)) {
                    // For landscape V9B16 styles, the ad height is the short side minus the status
                    // bar and 10 dp, and the width is 9/16 of that height. Example at density 3
                    // with a short side of 1080 and a 60 px status bar: the height is 990 and the
                    // width is 556. With BC the height drops by 120 to 870 while the width stays
                    // 556.
                    int screenHeight = Device.getScreenShortSide(mContext) - AppUtils.getStatusBarHeight(mContext)
                            - DensityUtils.dp2px(mContext, 10);
                    int adHeight = screenHeight;
                    int adWidth = screenHeight * 9 / 16;
                    int paddingleft = 0;
                    if ("BC".equals(closePos)) {
                        adHeight -= DensityUtils.dp2px(mContext, 40);
                        paddingleft = DensityUtils.dp2px(mContext, 20);
                    }
                    adjustView(findViewById(R.id.ad_content), adWidth, adHeight);

                    int screenWidth = Device.getScreenLongSide(mContext);
                    // Centres the ad horizontally. With BC, the extra 20 dp of left padding is
                    // split across both sides. Continuing the example with a 2340 px long side and
                    // BC: (2340 - 556 + 60) / 2 gives 922 px on each side.
                    int paddingHor = (screenWidth - adWidth + paddingleft) / 2;
                    int paddingVer = DensityUtils.dp2px(mContext, 5);
                    adjustWindow(paddingHor, paddingVer, paddingHor, paddingVer,
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                } else if ("F9B16".equals(type)) {
                    // F9B16 uses the same 9:16 width to pad the window horizontally, but it leaves
                    // the ad container's own size unchanged.
                    int screenHeight = Device.getScreenShortSide(mContext) - AppUtils.getStatusBarHeight(mContext)
                            - DensityUtils.dp2px(mContext, 10);
                    int screenWidth = Device.getScreenLongSide(mContext);
                    int adWidth = screenHeight * 9 / 16;
                    int paddingHor = (screenWidth - adWidth) / 2;
                    int paddingVer = DensityUtils.dp2px(mContext, 5);
                    adjustWindow(paddingHor, paddingVer, paddingHor, paddingVer,
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                } else if ("H16B9".equals(type)) {

                }
            } else {
                if ("V9B16".equals(type)
                        || "V9B16MINI".equals(type)
                        || "V9B16MAX".equals(type)) {
                    // 左右预留的宽度，单位 dp
                    int reservedWidth;
                    if ("V9B16MINI".equals(type)) {
                        reservedWidth = 134;
                    } else if ("V9B16MAX".equals(type)) {
                        reservedWidth = 40;
                    } else {
                        reservedWidth = 80;
                    }
                    // The reserved dp is subtracted from DensityUtils.getScreenWidth before the
                    // whole value goes through dp2px. The height then follows calculateHeight's
                    // 16:9 rule.
                    int realAdWidth = DensityUtils.dp2px(mContext,
                            DensityUtils.getScreenWidth(mContext) - reservedWidth);
                    int realAdHeight = calculateHeight(realAdWidth);

                    adjustView(findViewById(R.id.ad_content), realAdWidth, realAdHeight);

                    int paddingHor = DensityUtils.dp2px(mContext, reservedWidth / 2);
                    adjustWindow(paddingHor, 0, paddingHor, 0,
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                } else if ("F9B16".equals(type)) {
                    // Portrait F9B16 only removes the window padding. The window spans the full
                    // width and wraps its content height.
                    adjustWindow(0, 0, 0, 0,
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                } else if ("H16B9".equals(type)) {

                }
            }
        } catch (Exception e) {
            ReaperLog.errorWithTag(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 间隔多少秒关闭
     */
    public Handler countDownHandler = new Handler(Looper.getMainLooper()) {
        // Counts down once per second on the main looper. Each message shows countNum, decrements
        // it and schedules the next message. At zero it dismisses. For example, a cdTime of 3
        // shows 3s, 2s and 1s, then closes about three seconds after starting. If the dialog is no
        // longer showing, the chain stops without rescheduling.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_COUNT_DOWN) {
                // 弹窗时才能计时关闭弹窗，否则不行
                if (!isShowing()) {
                    return;
                }
                if (countNum > 0) {
                    updateCountDownNumber(countNum);
                    countNum--;
                    countDownHandler.sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000L);
                } else {
                    dismiss();
                }
            }
        }
    };
    public static final int MSG_COUNT_DOWN = 100;
    /**
     * Seconds left in the countdown. It stays 0, which hides the skip text, when cdTime is missing
     * or not a number.
     */
    public int countNum = 0;

    /**
     * Runs 50 ms after showing so the skip text view exists. The text is sized from the
     * button-size setting. It is shown and the countdown started only when the cd setting is SHOW
     * and cdTime parses to a positive number.
     */
    private void setCountDown() {
        if (adView != null) {
            adView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    interactionSkipText = adView.findViewById(R.id.id_interaction_skip_text);
                    if (interactionSkipText != null) {
                        interactionSkipText.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                getSkipTextFontSize());
                        if (interstitialConf == null
                                || !TextUtils.equals("SHOW",
                                interstitialConf.getCd())) { // 默认状态不显示
                            interactionSkipText.setVisibility(View.GONE);
                            ReaperLog.debugWithTag(TAG, "setCountDown interactionSkipText"
                                    + " CD_HIDE setVisibility GONE");
                        } else { // 显示时，再取时间
                            String countScheduleNumStr = null;
                            try {
                                countScheduleNumStr = interstitialConf.getCdTime();
                                // Integer.valueOf throws NumberFormatException for null as well as
                                // for non-numeric text. Both cases fall through and keep the
                                // previous countNum.
                                countNum = Integer.valueOf(countScheduleNumStr);
                            } catch (NumberFormatException e) {
                            }

                            ReaperLog.debugWithTag(TAG, "setCountDown interactionSkipText"
                                    + " countNum: " + countNum);

                            if (countNum > 0) {
                                interactionSkipText.setVisibility(View.VISIBLE);

                                countDownHandler.sendEmptyMessage(MSG_COUNT_DOWN);
                            } else {
                                interactionSkipText.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        ReaperLog.debugWithTag(TAG, "setCountDown interactionSkipText is null");
                    }
                }
            }, 50L /* 50ms */);

        }
    }

    /**
     * Runs 50 ms after showing. It configures three optional template views in turn: the
     * compliance text, the shake view and the click button. The shake result decides how the
     * button looks, so the shake view must be handled first.
     */
    private void setInteractConfigViews() {
        if (adView != null) {
            adView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    appMiitInfoText = adView.findViewById(R.id.inter_app_miit_info);
                    interButtonView = adView.findViewById(R.id.inter_button_view);
                    interShakeView = adView.findViewById(R.id.inter_shake_view);
                    if (appMiitInfoText != null) {
                        // The compliance info is passed to the text view only when compliance is
                        // SHOW and the ad's action type is 2, which the log marks as an app
                        // download. In every other case the text view hides itself.
                        if (TextUtils.equals(interstitialConf.getCompliance(), "SHOW")) {
                            ReaperLog.debugWithTag(TAG, "setInteractConfigViews interstitialConf.getCompliance()"
                                    + " == ReaperInterstitialConf.COMPLIANCE_SHOW");
                            ReaperAppMiitInfo appMiitInfo = mAdCallBack.getAppMiitInfo();
                            if (ReaperLog.debugLogEnabled) {
                                // 调试开关：模拟应用信息为空
                                boolean isAppInfoNull = Device.getBooleanProperty(
                                        "debug.reaper.null.appinfo", false);
                                ReaperLog.debugWithTag(TAG, "setInteractConfigViews isAppInfoNull: "
                                        + isAppInfoNull);
                                if (isAppInfoNull) {
                                    appMiitInfo = null;
                                }
                            }
                            if (mAdCallBack.getAdInfo().getActionType() == 2) {
                                ReaperLog.debugWithTag(TAG, "setInteractConfigViews mAdInfo.getActionType()"
                                        + " == AdInfoBase.ACTION_TYPE_APP_DOWNLOAD");
                                appMiitInfoText.setReaperAppMiitInfo(appMiitInfo);
                            } else {
                                ReaperLog.debugWithTag(TAG, "setInteractConfigViews mAdInfo.getActionType()"
                                        + " != AdInfoBase.ACTION_TYPE_APP_DOWNLOAD");
                                appMiitInfoText.hideSelf();
                            }
                        } else {
                            ReaperLog.debugWithTag(TAG, "setInteractConfigViews interstitialConf.getCompliance()"
                                    + " == ReaperInterstitialConf.COMPLIANCE_HIDE");
                            appMiitInfoText.hideSelf();
                        }
                    } else {
                        ReaperLog.debugWithTag(TAG, "setInteractConfigViews appMiitInfoText is null");
                    }

                    // The shake-repel flag only matters when shaking is supported. In that case it
                    // hides the click button entirely.
                    boolean isShakeRepel = interstitialConf.getShakeRepel() == 1;
                    boolean supportShake;
                    if (interShakeView != null) {
                        String adName = adInfo.getAdName();
                        ReaperLog.debugWithTag(TAG, "setData adName: " + adName);
                        // Shaking is never enabled for the two ad names listed here. For other ads
                        // it also requires the ad sense to support shaking.
                        if (!TextUtils.equals(adName, "guangdiantong")
                                && !TextUtils.equals(adName, "baidu_sdk")) {
                            supportShake = adInfo.getAdSense().isSupportShake();
                            if (supportShake) {
                                int shakeSensitivity = adInfo.getShakeSensitivity();
                                boolean innerAdSource = adInfo.isInnerAdSource();
                                interShakeView.init(innerAdSource, shakeSensitivity,
                                        new ReaperInterShakeView.ReaperShakeListener() {
                                            @Override
                                            public void shaking(float xMaxAcc, float yMaxAcc, float zMaxAcc) {
                                                // 摇一摇时在广告区域内随机生成点击坐标
                                                int[] location = new int[2];
                                                adView.getLocationInWindow(location);
                                                Random random = new Random();
                                                int shakeWidth = interShakeView.getWidth() - 20;
                                                int boundX = shakeWidth > 0 ? shakeWidth : 20;
                                                int shakeHeight = adView.getHeight() - 160;
                                                int boundY = shakeHeight > 0 ? shakeHeight : 160;
                                                int offsetX = random.nextInt(boundX);
                                                int offsetY = random.nextInt(boundY);
                                                int clickX = location[0] + offsetX;
                                                int clickY = offsetY + 80;
                                                ReaperClickParam param = new ReaperClickParam(
                                                        ReaperCoordinateType.SHAKE);
                                                param.setDownX(clickX)
                                                        .setDownY(clickY)
                                                        .setUpX(clickX)
                                                        .setUpY(clickY)
                                                        .setDownOffsetX(offsetX)
                                                        .setDownOffsetY(offsetY)
                                                        .setUpOffsetX(offsetX)
                                                        .setUpOffsetY(offsetY);
                                                param.setXMaxAcc(xMaxAcc)
                                                        .setYMaxAcc(yMaxAcc)
                                                        .setZMaxAcc(zMaxAcc);
                                                adInfo.onAdClicked(mActivity, adView,
                                                        mAdCallBack.getCreativeButton(), param);
                                                dismiss();
                                            }
                                        });
                                interShakeView.listenSensor();
                                // An ENV background selects the dark description colour, and any
                                // other non-empty type selects the light one. A null or empty type
                                // keeps the view's existing colour.
                                String bgType = adInfo.getAdSense().getInterstitialConf().getBackgroundType();
                                if (!TextUtils.isEmpty(bgType)) {
                                    if (TextUtils.equals(bgType, "ENV")) {
                                        interShakeView.setDescTextColor(getContext().getResources()
                                                .getColor(R.color.reaper_shakeview_des_dark_color));
                                    } else {
                                        interShakeView.setDescTextColor(getContext().getResources()
                                                .getColor(R.color.reaper_shakeview_des_light_color));
                                    }
                                }
                            }
                        } else {
                            supportShake = false;
                        }
                    } else {
                        ReaperLog.debugWithTag(TAG, "setInteractConfigViews interShakeView is null");
                        supportShake = false;
                    }
                    ReaperLog.debugWithTag(TAG, "setInteractConfigViews supportShake: " + supportShake
                            + ", isShakeRepel: " + isShakeRepel);

                    if (interButtonView != null) {
                        // When the config asks for a button, it is made visible first. With
                        // shaking supported, the button is either hidden because of repel, or
                        // given combined shake-or-tap text while the shake view's own description
                        // is hidden.
                        if (interstitialConf.getClickBtnExist() == 1) {
                            ReaperLog.debugWithTag(TAG, "setInteractConfigViews interstitialConf.getClickBtnExist()"
                                    + " == ReaperInterstitialConf.CLICK_BTN_EXIST_YES");
                            interButtonView.setVisibility(View.VISIBLE);
                            if (supportShake) {
                                if (isShakeRepel) {
                                    interButtonView.setVisibility(View.GONE);
                                } else {
                                    interButtonView.setButtonText("\u6447\u52a8\u6216\u70b9\u51fb\u8df3\u8f6c\u81f3\u8be6\u60c5\u9875\u6216\u7b2c\u4e09\u65b9\u5e94\u7528");
                                    if (interShakeView != null) {
                                        interShakeView.hideDescTextView();
                                    }
                                }
                            }
                            // With click animation on, the gesture view is left as it is.
                            // Otherwise a horizontal creative without shaking makes the gesture
                            // view invisible, which keeps its space, and every other case removes
                            // it.
                            if (interstitialConf.getClickAnimation() == 1) {
                                ReaperLog.debugWithTag(TAG, "setInteractConfigViews interstitialConf.getClickAnimation()"
                                        + " == ReaperInterstitialConf.CLICK_ANIMATION_YES");
                                return;
                            }
                            ReaperLog.debugWithTag(TAG, "setInteractConfigViews interstitialConf.getClickAnimation()"
                                    + " == ReaperInterstitialConf.CLICK_ANIMATION_NO");
                            if (adInfo.isMateHorizontal() && !supportShake) {
                                interButtonView.setGestureViewInVisible();
                                return;
                            }
                            interButtonView.setGestureViewInGone();
                            return;
                        }
                        ReaperLog.debugWithTag(TAG, "setInteractConfigViews interstitialConf.getClickBtnExist()"
                                + " == ReaperInterstitialConf.CLICK_BTN_EXIST_NO");
                        interButtonView.setVisibility(View.GONE);
                        return;
                    }
                    ReaperLog.debugWithTag(TAG, "setInteractConfigViews interButtonView is null");
                }
            }, 50L /* 50ms */);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mAdCallBack != null) {
            mAdCallBack.destroyNativeAd();
        }
        if (interShakeView != null) {
            interShakeView.removeListenSensor();
        }
        if (mActivity != null) {
            int curRequestedOrientation = mActivity.getRequestedOrientation();
            ReaperLog.debugWithTag(TAG, "dismiss oldRequestedOrientation: "
                    + oldRequestedOrientation + ", curRequestedOrientation: "
                    + curRequestedOrientation);
            // 恢复原先的屏幕方向
            if (curRequestedOrientation != oldRequestedOrientation) {
                mActivity.setRequestedOrientation(oldRequestedOrientation);
            }
        }
        mActivity = null;
    }

    @Override
    public void cancel() {
        super.cancel();
        if (mAdCallBack != null) {
            mAdCallBack.destroyNativeAd();
        }
    }

    /**
     * Maps the configured button size to a skip-text size in sp, from 10 for size_0.5 up to 28 for
     * size_2.0. Unknown values, or a missing callback, give 14.
     */
    private int getSkipTextFontSize() {
        int fontSize = 14;
        if (mAdCallBack != null) {
            String btnSize = mAdCallBack.getAdInfo().getAdSense().getInteractConfig().getBtnSize();
            if ("size_0.5".equals(btnSize)) {
                fontSize = 10;
            } else if ("size_0.8".equals(btnSize)) {
                fontSize = 11;
            } else if ("size_1.2".equals(btnSize)) {
                fontSize = 17;
            } else if ("size_1.5".equals(btnSize)) {
                fontSize = 21;
            } else if ("size_1.8".equals(btnSize)) {
                fontSize = 25;
            } else if ("size_2.0".equals(btnSize)) {
                fontSize = 28;
            }
        }
        return fontSize;
    }

    /**
     * Writes the remaining seconds with an s suffix, for example 5s. It does nothing until
     * setCountDown has found the skip text view.
     */
    public void updateCountDownNumber(int countNum) {
        if (interactionSkipText != null) {
            ReaperLog.debugWithTag(TAG, "updateCountDownNumber seconds:" + countNum);
            interactionSkipText.setText(countNum + "s");
        }
    }

    /**
     * Runs 50 ms after showing and hands the main image sizing to the template's background layout
     * when the template contains one.
     */
    private void resetMainAdvLayoutParams() {
        if (adView != null) {
            adView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ReaperInteractionStdBackgroundLayout reaperInteractionBackgroundLayout =
                            adView.findViewById(R.id.inter_env_layout);
                    if (reaperInteractionBackgroundLayout != null) {
                        reaperInteractionBackgroundLayout.resetMainAdvLayoutParams();
                    } else {
                        ReaperLog.debugWithTag(TAG, "resetMainAdvLayoutParams"
                                + " reaperInteractionBackgroundLayout is null");
                    }
                }
            }, 50L /* 50ms */);

        }
    }

    /**
     * Close control used by the touch filter. wrapperAdView sets it for wrapped styles, and
     * setClickArea otherwise finds it in the ad view.
     */
    public View closeView;

    /**
     * Returns early when the wrapper already supplied a close view. Otherwise, 50 ms later, it
     * finds the template's close view and attaches a touch listener that calls checkClickArea on
     * ACTION_DOWN. The listener returns false, so the close view's normal click handling still
     * receives the event.
     */
    private void setClickArea() {
        try {
            if (closeView != null) {
                return;
            }
            View adView = mAdCallBack.getAdView();
            if (adView != null) {
                adView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (adView != null) {
                                closeView = adView.findViewById(R.id.iv_close);
                                if (closeView != null) {
                                    closeView.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            try {
                                                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                                    checkClickArea();
                                                }
                                            } catch (Throwable e) {
                                                e.printStackTrace();
                                            }
                                            return false;
                                        }
                                    });
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }, 50L /* 50ms */);

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 广点通视频广告的特殊处理
    public RelativeLayoutWithVisibleChange relativeLayoutWithVisibleChange;

    /**
     * Applies only to ads flagged by isGdtVideoAd. 50 ms after showing, it listens for the ad
     * root's window becoming visible again. When that happens it resumes the video, and if a click
     * was recorded it closes the dialog. Together with setAdClicked, this makes such ads close
     * after the user returns instead of at click time.
     */
    private void spacialWithGdtVideoAd() {
        try {
            if (isGdtVideoAd) {
                View adView = mAdCallBack.getAdView();
                if (adView != null) {
                    adView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (adView != null) {
                                    relativeLayoutWithVisibleChange = adView
                                            .findViewById(R.id.interact_ad_root);
                                    if (relativeLayoutWithVisibleChange != null) {
                                        relativeLayoutWithVisibleChange.setOnWindowVisibilityChangedListener(
                                                new RelativeLayoutWithVisibleChange.OnWindowVisibilityChangedListener() {
                                                    @Override
                                                    public void onWindowVisibilityChanged(boolean visible) {
                                                        if (visible) {
                                                            try {
                                                                // 窗口重新可见时恢复视频播放
                                                                mAdCallBack.resumeVideo();
                                                                if (isAdClicked) {
                                                                    dismiss();
                                                                }
                                                            } catch (Throwable e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }
                                                });
                                    }
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }, 50L /* 50ms */);

                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on each press of the close view. For BOTTOM or BUTTON click areas, it looks up the same
     * enabled view the touch filter uses: the download button inside the ad view for H16B9, and
     * the dialog's button animation view for other styles.
     */
    private void checkClickArea() {
        if (interstitialConf != null) {
            String clickArea = interstitialConf.getClickArea();
            View adView = mAdCallBack.getAdView();
            if ("BOTTOM".equals(clickArea)
                    || "BUTTON".equals(clickArea)) {
                try {
                    View consumeArea;
                    if ("H16B9".equals(type)) {
                        consumeArea = adView.findViewById(R.id.reaper_download_download_btn);
                    } else {
                        consumeArea = findViewById(R.id.button_animation_view);
                    }
                    if (consumeArea != null) {
                        consumeArea.getVisibility();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
