/*
 * Builds a transparent, centered overlay that loops the Lottie asset reaper_lottie_yaoyiyao.json
 * above a text label, inflating a big or small layout chosen by the type argument. Shake detection
 * is opt-in: listenSensor registers mSensorListener with ShakeSensorManager only when the
 * constructor's isListenSensor was true, and a main-thread task removes it again after 60 seconds.
 * The first sensor callback passes its three values to the ReaperShakeListener from
 * setReaperShakeListener and then unregisters the listener itself. A listener must therefore be
 * set before a shake arrives, or that reading is dropped.
 */
package com.norrinix.loader.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norrinix.AdConfig;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.ShakeSensorManager;
import com.norrinix.loader.R;
import com.norrinix.lottie.LottieAnimationView;

import java.util.Random;

public class ReaperShakeView extends FrameLayout {

    public static final String TAG = "ReaperShakeView";
    public LottieAnimationView yaoyiyaoAnimationView;
    public final TextView descTextView;

    public static final int SIZE_BANNER_POSITION_BIG = 1;
    public static final int SIZE_BANNER_POSITION_SMALL = 2;
    public static final int SIZE_INTERACTION = 3;
    public boolean mIsListenSensor;
    public ReaperShakeListener reaperShakeListener;
    /**
     * Returned from getShakeDegree for ShakeSensorManager to read; it is fixed at construction and
     * has no setter.
     */
    public int mShakeSensitivity;
    /**
     * One instance is shared by operateDeviceShake, removeListenSensor and the delayed release
     * task, so each removal targets the same object that was added.
     */
    public ShakeSensorManager.SensorListener mSensorListener = new ShakeSensorManager.SensorListener() {
        @Override
        public void onSensorChanged(float v, float v1, float v2) {
            ReaperLog.debugWithTag(TAG, "onSensorChanged");
            ReaperShakeView.this.setSoundEffectsEnabled(false);
            if (reaperShakeListener != null) {
                reaperShakeListener.shaking(v, v1, v2);
            }
            // Unregisters right after forwarding, so one listenSensor call yields one forwarded
            // reading; call listenSensor again to wait for another shake.
            ShakeSensorManager.getInstance(getContext()).removeSensorListener(this);
        }

        @Override
        public int getShakeDegree() {
            return mShakeSensitivity;
        }
    };

    public ReaperShakeView(Context context, int type, boolean isListenSensor, int shakeDegree) {
        this(context, null, type, isListenSensor, shakeDegree);
    }

    public ReaperShakeView(Context context, AttributeSet attributeSet, int type,
            boolean isListenSensor, int shakeDegree) {
        this(context, attributeSet, 0, type, isListenSensor, shakeDegree);
    }

    public ReaperShakeView(Context context, AttributeSet attributeSet, int def,
            int type, boolean isListenSensor, int shakeDegree) {
        super(context, attributeSet, def);

        mIsListenSensor = isListenSensor;
        mShakeSensitivity = shakeDegree;

        setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        this.setLayoutParams(lp);
        View inflate;
        // Any type other than SIZE_BANNER_POSITION_BIG, including SIZE_INTERACTION, gets the small
        // layout.
        if (type == SIZE_BANNER_POSITION_BIG) {
            inflate = LayoutInflater.from(context)
                    .inflate(R.layout.reaper_banner_position_yaoyiyao_big_layout, this);
        } else {
            inflate = LayoutInflater.from(context)
                    .inflate(R.layout.reaper_banner_position_yaoyiyao_small_layout, this);
        }

        // With a non-null root, inflate attaches the layout to this view and returns that root, so
        // both lookups search this view's new children.
        yaoyiyaoAnimationView = inflate.findViewById(R.id.yaoyiyao_animation_view);
        yaoyiyaoAnimationView.setAnimation("reaper_lottie_yaoyiyao.json");
        yaoyiyaoAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        descTextView = inflate.findViewById(R.id.yaoyiyao_static_text);
        // Playback begins 100 ms later through startAnimation and then repeats without end because
        // of the INFINITE repeat count.
        startAnimation(yaoyiyaoAnimationView);
    }

    private boolean mayIntercept(AdConfig config) {
        if (config == null) {
            return false;
        }
        int randPercent;
        int launchPercent;
        try {
            launchPercent = Integer.parseInt(config.getOpenBtnClick());
            randPercent = new Random().nextInt(100);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return randPercent < launchPercent;
    }

    private void operateDeviceShake() {
        final ShakeSensorManager shakeUtils = ShakeSensorManager.getInstance(getContext());
        try {
            ReaperLog.debugWithTag(TAG, "operateDeviceShake ShakeSensitivity: " + mShakeSensitivity);
            // If registration throws, the error is only logged, and the finally block still
            // schedules the 60-second release.
            shakeUtils.addSensorListener(mSensorListener);
        } catch (Throwable e) {
            ReaperLog.debugWithTag(TAG, "operateDeviceShake error:" + e.getMessage());
        } finally {
            // Release the sensor listener after one minute
            MainThreadPoster.postTaskDelayed(new MainThreadPoster.MainThreadTask() {

                @Override
                public void run() {
                    try {
                        shakeUtils.removeSensorListener(mSensorListener);
                    } catch (Throwable throwable) {
                        ReaperLog.debugWithTag(TAG, "release sensor error:" + throwable.getMessage());
                    }
                }
            }, 60000L);
        }

    }

    private void startAnimation(final LottieAnimationView s_yaoyiyaoImage) {
        // The runnable goes to this view's message queue, so playAnimation runs on the UI thread
        // after the delay, not during construction.
        s_yaoyiyaoImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                s_yaoyiyaoImage.playAnimation();
            }
        }, 100);
    }

    public void hideDescTextView() {
        descTextView.setVisibility(GONE);
    }

    public void listenSensor() {
        // With isListenSensor false this does nothing, so the view only shows the animation.
        if (mIsListenSensor) {
            operateDeviceShake();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ReaperLog.debugWithTag(TAG, "onTouchEvent event:" + event);
        // While the animation view is hidden, every touch is reported as handled here and is not
        // passed back up to the parent.
        if (yaoyiyaoAnimationView.getVisibility() == View.VISIBLE) {
            return super.onTouchEvent(event);
        } else {
            return true;
        }
    }

    public void removeListenSensor() {
        // Unregisters at once, without waiting for the 60-second release task.
        ShakeSensorManager.getInstance(getContext()).removeSensorListener(mSensorListener);
    }

    public void setReaperShakeListener(ReaperShakeListener reaperShakeListener) {
        this.reaperShakeListener = reaperShakeListener;
    }

    public interface ReaperShakeListener {
        void shaking(float f1, float f2, float f3);
    }
}
