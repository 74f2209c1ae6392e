/*
 * A full-screen overlay for a splash ad that draws one interaction hint (an arrow, swipe, tap or
 * shake Lottie animation) and decides which touches reach the default click handling. Callers
 * should call setAdContainerHeight before bindView, because bindView runs setAnimation, which
 * calls fitHalfScreen, which reads adFullScreen. bindView also rolls the intercept flag and finds
 * an AdSourceView in the container. onTouchEvent then uses the skip view, the ad source view,
 * intercept and the visible hint views to choose between the View's own handling and swallowing
 * the touch. For the shake style, the first sensor trigger is forwarded once to the registered
 * SplashCoverViewShakeListener.
 */
package com.norrinix.loader.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinix.AppUtils;
import com.norrinix.AdConfig;
import com.norrinix.DensityUtils;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.ShakeSensorManager;
import com.norrinix.TouchUtils;
import com.norrinix.common.Device;
import com.norrinix.loader.AdInfo;
import com.norrinix.loader.R;
import com.norrinix.lottie.LottieAnimationView;

import java.util.Random;

/**
 * The overlay is sized to match its parent; every touch on it goes through onTouchEvent below.
 */
public class SplashCoverView extends FrameLayout {
    public static final String TAG = "SplashCoverView";

    public View splashClickBar;

    public LottieAnimationView animationView;
    public ReaperInteractionButtonView animationGestureView;

    /**
     * Starts as true, so fitHalfScreen changes no margins unless setAdContainerHeight has first
     * found a shorter container.
     */
    public boolean adFullScreen = true;
    public LottieAnimationView yaoyiyaoAnimationView;
    public TextView splashShakeText;
    public SplashCoverViewShakeListener splashCoverViewShakeListener;
    /**
     * When true, onTouchEvent passes every touch on this view to the View's own handling, not only
     * touches on the hint views.
     */
    public boolean intercept;
    public View skipView;
    public View adSourceView;

    public SplashCoverView(Context context) {
        this(context, null);
    }

    public SplashCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The background is transparent, so the ad under the overlay stays visible.
        setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        setLayoutParams(params);

        LayoutInflater inflater = LayoutInflater.from(context);

        // Because the layout is attached to this view, root is this FrameLayout itself and the
        // lookups below search its new children.
        View root = inflater.inflate(R.layout.reaper_splash_bar_layout, this);
        splashClickBar = root.findViewById(R.id.reaper_splash_click_bar);

        animationView = root.findViewById(R.id.animation_view);
        // Both Lottie hints loop until they are hidden, and startAnimation plays them only once.
        animationView.setRepeatCount(ValueAnimator.INFINITE);

        animationGestureView = root.findViewById(R.id.animation_gesture_view);

        yaoyiyaoAnimationView = root.findViewById(R.id.yaoyiyao_animation_view);
        yaoyiyaoAnimationView.setRepeatCount(ValueAnimator.INFINITE);

        splashShakeText = root.findViewById(R.id.yaoyiyao_static_text);
    }

    public void bindView(ViewGroup container, View skipView, AdConfig adConfig, AdInfo adInfo) {
        this.skipView = skipView;
        // The roll happens once per bind, so a view keeps the same outcome for its whole lifetime.
        intercept = mayIntercept(adConfig);
        setAnimation(adConfig, adInfo);
        findAdSourceView(container);
        ReaperLog.debugWithTag(TAG, "intercept " + intercept + ", skipView: " + skipView
                + ", adSourceView: " + adSourceView);
    }


    /**
     * Searches depth first. The break stops only the current level, so a match found later in an
     * outer loop can replace one found deeper. A null parent, or no match, leaves the previous
     * value in place.
     */
    private void findAdSourceView(ViewGroup parent) {
        if (parent != null) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof AdSourceView) {
                    adSourceView = (AdSourceView) child;
                    break;
                }

                if (child instanceof ViewGroup) {
                    findAdSourceView((ViewGroup) child);
                }
            }
        }
    }

    /**
     * 判断能否分流
     */
    private boolean mayIntercept(AdConfig adConfig) {
        boolean mayIntercept = false;
        if (adConfig != null) {
            try {
                // openBtnClick is a percentage. With "30", nextInt(100) returns 0 to 99, and the
                // 30 values from 0 to 29 give true, a 30% chance. A value of 0 or below never
                // intercepts, and 100 or more always does. A null or non-numeric value throws, and
                // the method returns false.
                int openBtnClick = Integer.parseInt(adConfig.getOpenBtnClick());
                int nextInt = new Random().nextInt(100);
                mayIntercept = nextInt < openBtnClick;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mayIntercept;
    }

    /**
     * 摇一摇动画，视频摇摆与静态文字抖动
     *
     * @param size 摇动阈值的倍数
     */
    private void operateDeviceShake(final String size) {
        final ShakeSensorManager jumpUtils = ShakeSensorManager.getInstance(getContext());
        float degree = 10f;
        ReaperLog.debugWithTag(TAG, "operateDeviceShake, shakeDelta," + size);

        try {
            // The default threshold is 10. "1.5" gives 15, and "1.25" gives 12.5, which the int
            // cast below cuts to 12. A null, empty or unparseable size keeps 10.
            if (size != null && size.length() != 0) {
                degree = 10 * Float.parseFloat(size);
            }
        } catch (Throwable t) {
            ReaperLog.debugWithTag(TAG, "degree parse error::" + t.getMessage());
        }
        ReaperLog.debugWithTag(TAG, "degree:" + degree);
        final int shakeDegree = (int) degree;
        final ShakeSensorManager.SensorListener sensorListener =
                new ShakeSensorManager.SensorListener() {
                    @Override
                    public void onSensorChanged(float x, float y, float z) {
                        ReaperLog.debugWithTag(TAG, "onSensorChanged");
                        // Click sounds are turned off before the listener is told, so a jump
                        // started by the shake makes no tap sound.
                        setSoundEffectsEnabled(false);
                        splashShakeText.setSoundEffectsEnabled(false);
                        if (splashCoverViewShakeListener != null) {
                            splashCoverViewShakeListener.shaking(x, y, z);
                        }
                        // The listener removes itself after the first reading that fires, so
                        // shaking is called at most once for each registration.
                        jumpUtils.removeSensorListener(this);
                    }

                    @Override
                    public int getShakeDegree() {
                        return shakeDegree;
                    }
                };
        // The removal in finally is scheduled even when registering throws, and it runs after 8000
        // ms even if the callback has already removed the listener.
        try {
            jumpUtils.addSensorListener(sensorListener);
        } catch (Throwable t) {
            ReaperLog.debugWithTag(TAG, "operateDeviceShake error:" + t.getMessage());
        } finally {
            // 若未触发回调，8秒后释放传感器监听
            MainThreadPoster.postTaskDelayed(new MainThreadPoster.MainThreadTask() {
                @Override
                public void run() {
                    try {
                        jumpUtils.removeSensorListener(sensorListener);
                    } catch (Throwable t) {
                        ReaperLog.debugWithTag(TAG, "release sensor error:" + t.getMessage());
                    }
                }
            }, 8 * 1000);
        }
    }

    /**
     * Picks the hint from the configured style. Styles 1 to 3 choose a Lottie file by size, style
     * 4 shows the shake hint, and anything else, including a null style, shows the tap gesture.
     */
    private void setAnimation(AdConfig adConfig, AdInfo adInfo) {
        if (adConfig != null) {
            String style = adConfig.getOpenBtnStyle();

            // For debug
            String debugStyle = Device.getSystemProperty("debug.reaper.open_shake_style", "");
            // A non-empty system property overrides the style from the config. For example,
            // setting it to "4" forces the shake hint.
            if (debugStyle != null && debugStyle.length() > 0) {
                style = debugStyle;
            }

            String size = adConfig.getOpenBtnSize();

            ReaperLog.debugWithTag(TAG, "style:" + style + ",size:" + size);

            if ("4".equals(style)) {
                // 摇一摇动画
                if (size != null && size.length() > 0) {
                    // "size_1.5" becomes "1.5", which operateDeviceShake turns into a threshold of
                    // 15.
                    size = size.replace("size_", "");
                }
                yaoyiyaoAnimationView.setVisibility(View.VISIBLE);
                splashShakeText.setVisibility(View.VISIBLE);

                // The shake animation and text are shown for every ad with this style, but only an
                // inner ad source registers the sensor listener.
                boolean mayJump = adInfo.isInnerAdSource();
                if (mayJump) {
                    operateDeviceShake(size);
                }

                String lottieFile = "reaper_lottie_yaoyiyao.json";
                yaoyiyaoAnimationView.setAnimation(lottieFile);
                startAnimation(yaoyiyaoAnimationView);

            } else if ("3".equals(style)) {
                // 手指滑动
                String lottieFile = "reaper_lottie_splash_shouzhi.json";
                // Only "size_1.5" and "size_1.2" pick the larger files. Any other size, including
                // null, keeps the base file.
                if ("size_1.5".equals(size)) {
                    lottieFile = "reaper_lottie_splash_shouzhi15.json";
                } else if ("size_1.2".equals(size)) {
                    lottieFile = "reaper_lottie_splash_shouzhi12.json";
                }

                animationView.setVisibility(View.VISIBLE);
                animationView.setAnimation(lottieFile);
                startAnimation(animationView);
            } else if ("2".equals(style)) {
                // 三角箭头
                String lottieFile = "reaper_lottie_splash_sanjiaoxing.json";
                if ("size_1.5".equals(size)) {
                    lottieFile = "reaper_lottie_splash_sanjiaoxing15.json";
                } else if ("size_1.2".equals(size)) {
                    lottieFile = "reaper_lottie_splash_sanjiaoxing12.json";
                }

                animationView.setVisibility(View.VISIBLE);
                animationView.setAnimation(lottieFile);
                startAnimation(animationView);

            } else if ("1".equals(style)) {
                // 单个箭头
                String lottieFile = "reaper_lottie_splash_jiantou.json";
                if ("size_1.5".equals(size)) {
                    lottieFile = "reaper_lottie_splash_jiantou15.json";
                } else if ("size_1.2".equals(size)) {
                    lottieFile = "reaper_lottie_splash_jiantou12.json";
                }

                animationView.setVisibility(View.VISIBLE);
                animationView.setAnimation(lottieFile);
                startAnimation(animationView);
            } else {
                // default as手指点击
                int width = DensityUtils.dip2px(getContext(), 256);
                // The width is 256 dp by default, 320 dp for "size_1.5" and 296 dp for "size_1.2",
                // set on the existing layout params.
                if ("size_1.5".equals(size)) {
                    width = DensityUtils.dip2px(getContext(), 320);
                } else if ("size_1.2".equals(size)) {
                    width = DensityUtils.dip2px(getContext(), 296);
                }

                ViewGroup.LayoutParams params = animationGestureView.getLayoutParams();
                if (params != null) {
                    params.width = width;
                }

                animationGestureView.setVisibility(View.VISIBLE);
                // check click animate (2 = CLICK_ANIMATION_NO)
                if (adConfig.getClickAnimation() == 2) {
                    ReaperLog.debugWithTag(TAG, "setAnimation openBtnConf.getClickAnimation() "
                            + "= CLICK_ANIMATION_NO");
                    // With a click animation value of 2, the gesture view stays visible but hides
                    // its gesture, and the tap area remains.
                    animationGestureView.setGestureViewInVisible();
                } else {
                    ReaperLog.debugWithTag(TAG, "setAnimation openBtnConf.getClickAnimation() "
                            + "= CLICK_ANIMATION_YES");
                }
            }

            // 根据adFullScreen属性，针对视频摇摆，静态摇摆，手指点击 进行  小屏幕适配的位置下移
            fitHalfScreen();
        }

    }

    /**
     * 如果是小屏幕（没有沾满全屏），适配交互按钮的位置，下移
     */
    private void fitHalfScreen() {
        // Runs only when adFullScreen is false. It sets fixed bottom margins on all three hint
        // views, whichever one is visible, to move the hints down for a shorter ad container.
        ReaperLog.debugWithTag(TAG, "fitHalfScreen adFullScreen:" + adFullScreen);
        // 如果adFullScreen = true 说明是沾满全屏样式，不需要适配，默认样式
        // 如果adFullScreen = false，是小屏幕样式，需要把 摇摆视频、手势动画视频、静态摇摆文字向下移动一段距离
        if (!adFullScreen) {

            Context context = getContext();

            // 处理 摇一摇 动画与静态文字
            if (splashShakeText != null) {
                // The cast requires these views to sit in a RelativeLayout in the inflated layout.
                // With any other parent, the cast throws a ClassCastException.
                RelativeLayout.LayoutParams mLayoutParams =
                        (RelativeLayout.LayoutParams) splashShakeText.getLayoutParams();
                int currentBottomMargin = mLayoutParams.bottomMargin;

                int finalBottomMargin = DensityUtils.dip2px(context, 75);

                ReaperLog.debugWithTag(TAG, "fitHalfScreen splashShakeText original bottomMargin: "
                        + currentBottomMargin + ", new: " + finalBottomMargin);

                // The new margin replaces the layout's value rather than adding to it: 75 dp here,
                // 15 dp for the gesture view and 60 dp for the animation view.
                mLayoutParams.bottomMargin = finalBottomMargin;
                // 重新赋值
                splashShakeText.setLayoutParams(mLayoutParams);
            }

            // 处理 手势动画
            if (animationGestureView != null) {
                RelativeLayout.LayoutParams mLayoutParams =
                        (RelativeLayout.LayoutParams) animationGestureView.getLayoutParams();
                int currentBottomMargin = mLayoutParams.bottomMargin;

                int finalBottomMargin = DensityUtils.dip2px(context, 15);

                ReaperLog.debugWithTag(TAG, "fitHalfScreen animationGestureView original "
                        + "bottomMargin: " + currentBottomMargin + ", new: " + finalBottomMargin);

                mLayoutParams.bottomMargin = finalBottomMargin;
                // 重新赋值
                animationGestureView.setLayoutParams(mLayoutParams);
            }

            // 处理 箭头/手指滑动动画
            if (animationView != null) {
                RelativeLayout.LayoutParams mLayoutParams =
                        (RelativeLayout.LayoutParams) animationView.getLayoutParams();
                int currentBottomMargin = mLayoutParams.bottomMargin;

                int finalBottomMargin = DensityUtils.dip2px(context, 60);

                ReaperLog.debugWithTag(TAG, "fitHalfScreen animationView original bottomMargin: "
                        + currentBottomMargin + ", new: " + finalBottomMargin);

                mLayoutParams.bottomMargin = finalBottomMargin;
                // 重新赋值
                animationView.setLayoutParams(mLayoutParams);
            }
        }
    }

    /**
     * Playback starts 100 ms after posting, on the view's message queue.
     */
    private void startAnimation(final LottieAnimationView animationView) {
        animationView.postDelayed(new Runnable() {
            public void run() {
                animationView.playAnimation();
            }
        }, 100);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ReaperLog.debugWithTag(TAG, "onTouchEvent");

        // The skip view and the ad source view are checked before the intercept flag, so they
        // always get the default handling, whatever the roll was.
        if (TouchUtils.isTouchInView(skipView, event, "skipView")) {
            return super.onTouchEvent(event);
        }

        if (TouchUtils.isTouchInView(adSourceView, event, "adSourceView")) {
            return super.onTouchEvent(event);
        }

        // A rolled intercept makes the whole overlay act like the open button.
        if (intercept) {
            ReaperLog.debugWithTag(TAG, "intercept 4 clicked");
            return super.onTouchEvent(event);
        }

        // A hint view counts only while it is visible, so the bounds of a hidden view never make a
        // touch pass through.
        if (animationView.getVisibility() == View.VISIBLE) {
            if (TouchUtils.isTouchInView(animationView, event, "animationView")) {
                return super.onTouchEvent(event);
            }
        }

        if (animationGestureView.getVisibility() == View.VISIBLE) {
            // For the gesture hint, only its inner button view is hit-tested, not the whole 256 to
            // 320 dp wide view.
            if (TouchUtils.isTouchInView(animationGestureView.getButtonAnimationView(), event,
                    "animationGestureView")) {
                return super.onTouchEvent(event);
            }
        }

        if (yaoyiyaoAnimationView.getVisibility() == View.VISIBLE) {
            // When the shake hint shows, only taps on its text pass through, not taps on the
            // animation.
            if (TouchUtils.isTouchInView(splashShakeText, event, "splashShakeText")) {
                return super.onTouchEvent(event);
            }
        }

        // Returning true consumes every other touch without a click, so it reaches neither the
        // default handling nor the parent.
        return true;
    }

    /**
     * 设置广告高度，判断是否是全屏（沾满全屏）
     *
     * @param height 广告容器高度
     */
    public void setAdContainerHeight(int height) {
        Context context = getContext();
        int screenHeight = Device.getScreenHeight(context);
        int statusBarHeight = AppUtils.getStatusBarHeight(context);
        // Example: with a screen height of 2340 px and a status bar of 80 px, a container of 2260
        // px gives 2340 ≥ 2340, so the ad is full screen. A container of 1800 px gives 1880, so it
        // is not.
        adFullScreen = (height + statusBarHeight) >= screenHeight;

        ReaperLog.debugWithTag(TAG, "adFullScreen:" + adFullScreen
                + ",adContainerHeight:" + height
                + ",statusBarHeight:" + statusBarHeight
                + ",screenHeight:" + screenHeight);
    }

    /**
     * Gets the x, y and z values of the one sensor reading that crossed the shake threshold.
     */
    public interface SplashCoverViewShakeListener {
        public void shaking(float x, float y, float z);
    }

    public void setSplashCoverViewShakeListener(
            SplashCoverViewShakeListener splashCoverViewShakeListener) {
        // The listener is read when the sensor fires, not when bindView runs, so setting it after
        // bindView still works as long as it is set before the first shake.
        this.splashCoverViewShakeListener = splashCoverViewShakeListener;
    }
}
