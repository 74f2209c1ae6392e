/*
 * Shows an interstitial "shake" prompt made of a looping Lottie animation and a caption. init
 * inflates both into this layout, scales them to the measured width and starts playback 100 ms
 * later. listenSensor then registers mSensorListener with the shared ShakeSensorManager, but only
 * if init enabled listening. The first shake reading goes to the ReaperShakeListener, and the
 * listener then removes itself; a task posted on the main thread also removes it after 60 seconds
 * whether or not a shake happened. The parent layout handles touches only while the animation view
 * is visible.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinix.InterceptConfig;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.ShakeSensorManager;
import com.norrinix.DensityUtils;
import com.norrinix.loader.R;
import com.norrinix.lottie.LottieAnimationView;

import java.util.Random;

/**
 * description ：插屏摇一摇View
 */
public class ReaperInterShakeView extends RelativeLayout{
    public static final String TAG = "ReaperInterShakeView";

    public LottieAnimationView yaoyiyaoAnimationView;
    public TextView descTextView;
    public boolean mIsListenSensor;
    /**
     * Returned to ShakeSensorManager through getShakeDegree; what the number means is up to that
     * manager.
     */
    public int mShakeSensitivity;
    public ReaperShakeListener reaperShakeListener;

    public ReaperInterShakeView(Context context) {
        super(context);
    }

    public ReaperInterShakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReaperInterShakeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must run before onTouchEvent, setDescTextColor or hideDescTextView, because those use the
     * views without a null check and the views are only looked up here.
     */
    public void init(boolean isListenSensor, int shakeSensitivity,
                     ReaperShakeListener shakeListener) {
        mIsListenSensor = isListenSensor;
        mShakeSensitivity = shakeSensitivity;
        reaperShakeListener = shakeListener;
        Context context = getContext();
        setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's children to this view, so rootView
        // is this view and the lookups below search its new children.
        View rootView = inflater.inflate(R.layout.reaper_inter_yaoyiyao_layout,
                this);
        yaoyiyaoAnimationView = (LottieAnimationView) rootView.findViewById(R.id.yaoyiyao_animation_view);
        yaoyiyaoAnimationView.setAnimation("reaper_lottie_yaoyiyao.json");
        // A repeat count of -1 loops forever, the same value the loop attribute sets in
        // ReaperLottieAnimationView.
        yaoyiyaoAnimationView.setRepeatCount(-1);
        descTextView = (TextView) rootView.findViewById(R.id.yaoyiyao_static_text);
        // Before the first layout pass the measured width is 0, so the rate is 0 and changeRate
        // leaves the XML sizes as they are.
        changeRate();
        startAnimation(yaoyiyaoAnimationView);
    }

    /**
     * 触发一次摇动后即移除监听
     */
    public ShakeSensorManager.SensorListener mSensorListener = new ShakeSensorManager.SensorListener() {
        @Override
        public void onSensorChanged(float speedX, float speedY, float speedZ) {
            ReaperLog.debugWithTag(TAG, "onSensorChanged");
            // Turns off click sound effects on this view before the shake is reported.
            ReaperInterShakeView.this.setSoundEffectsEnabled(false);
            if (reaperShakeListener != null) {
                reaperShakeListener.shaking(speedX, speedY, speedZ);
            }
            // Removing the listener inside its own callback makes it one-shot, so listenSensor
            // must be called again to catch another shake.
            ShakeSensorManager.getInstance(getContext()).removeSensorListener(this);
        }

        @Override
        public int getShakeDegree() {
            return mShakeSensitivity;
        }
    };

    /**
     * 按配置的百分比随机决定是否拦截
     */
    private boolean mayIntercept(InterceptConfig config) {
        if (config == null) {
            return false;
        }
        int interceptRate;
        int randomValue;
        try {
            // A null or non-numeric rate string throws here, and the catch below turns that into
            // false.
            interceptRate = Integer.parseInt(config.getInterceptRate());
            // nextInt(100) yields 0 to 99, so a rate of 30 returns true for values 0 to 29, about
            // 30% of calls; a rate of 0 or less never returns true, and 100 or more always does.
            randomValue = new Random().nextInt(100);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return randomValue < interceptRate;
    }

    public void listenSensor() {
        // When init got false, nothing is registered and the 60-second removal task is not posted.
        if (mIsListenSensor) {
            operateDeviceShake();
        }
    }

    public void removeListenSensor() {
        ShakeSensorManager.getInstance(getContext()).removeSensorListener(mSensorListener);
    }

    /**
     * 设备摇一摇效果
     * 1. 触发时，移除监听。
     * 2. 60秒后，无论是否触发，都移除监听
     */
    private void operateDeviceShake() {
        final ShakeSensorManager shakeUtils = ShakeSensorManager.getInstance(getContext());
        try {
            ReaperLog.debugWithTag(TAG, "operateDeviceShake ShakeSensitivity: " + mShakeSensitivity);
            shakeUtils.addSensorListener(mSensorListener);
        } catch (Throwable e) {
            ReaperLog.debugWithTag(TAG, "operateDeviceShake error:" + e.getMessage());
        } finally {
            // The finally block posts the removal even if adding threw, so each call schedules its
            // own 60000 ms task.
            MainThreadPoster.postTaskDelayed(new MainThreadPoster.MainThreadTask() {
                @Override
                public void run() {
                    try {
                        shakeUtils.removeSensorListener(mSensorListener);
                    } catch (Throwable e) {
                        ReaperLog.debugWithTag(TAG, "release sensor error:" + e.getMessage());
                    }
                }
            }, 60000);
        }
    }

    private void startAnimation(final LottieAnimationView animationView) {
        // The 100 ms delay defers playback to a later message on the view's queue instead of
        // starting it inside init.
        animationView.postDelayed(new Runnable() {
            @Override
            public void run() {
                animationView.playAnimation();
            }
        }, 100);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ReaperLog.debugWithTag(TAG, "onTouchEvent event:" + event);
        // While the animation is visible, RelativeLayout handles the event; otherwise returning
        // true consumes it so it goes no further.
        if (yaoyiyaoAnimationView.getVisibility() == View.VISIBLE) {
            return super.onTouchEvent(event);
        }
        return true;
    }

    public void setDescTextColor(int color) {
        descTextView.setTextColor(color);
    }

    public void changeRate() {
        Context context = getContext();
        // The layout is designed at 306 dp wide. At density 1 with a measured width of 459 px, the
        // rate is 1.5, so the animation becomes about 153 px square and the text about 21 px.
        float rate = getMeasuredWidth() / (float) DensityUtils.dp2px(context, 306);

        // 摇动布局宽高设置
        int animationSize = DensityUtils.dp2px(context, rate * 102);
        if (animationSize > 0 && yaoyiyaoAnimationView != null) {
            ViewGroup.LayoutParams layoutParams = yaoyiyaoAnimationView.getLayoutParams();
            ReaperLog.debugWithTag(TAG, "changeRate. original width: " + layoutParams.width +
                    ", height: " + layoutParams.height + ", animationWidth: " + animationSize);

            // These params are changed in place without setLayoutParams, so the new size shows on
            // the next layout pass.
            layoutParams.height = animationSize;
            layoutParams.width = animationSize;
        }

        // 摇动提示文字尺寸设置
        if (descTextView != null) {
            float originalTextSize = descTextView.getTextSize();
            float textSize = DensityUtils.dp2px(context, rate * 14);
            if (textSize > 0) {
                ReaperLog.debugWithTag(TAG, "changeRate. originalTextSize: " + originalTextSize +
                        ", textSize: " + textSize);
                // Pixel units are needed because dp2px already converted the value; the default sp
                // unit would scale it a second time.
                descTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
    }

    public void hideDescTextView() {
        descTextView.setVisibility(GONE);
    }

    public interface ReaperShakeListener {
        void shaking(float speedX, float speedY, float speedZ);
    }
}
