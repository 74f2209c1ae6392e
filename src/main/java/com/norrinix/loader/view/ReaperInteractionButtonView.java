/*
 * Interstitial interaction button: a frame holding a text label over a looping button animation,
 * plus a looping hand-gesture animation. Both animations start 100 ms after construction. Each
 * time the button animation's height changes, its callback sets the label size in pixels from that
 * height. setButtonText shrinks the label by a further 10% for text longer than 16 characters.
 * Touches reach FrameLayout handling only when TouchUtils places them inside the gesture view; all
 * others are consumed.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norrinix.ReaperLog;
import com.norrinix.loader.R;
import com.norrinix.lottie.LottieAnimationView;
import com.norrinix.TouchUtils;

/**
 * description ：插屏互动按钮View
 */
public class ReaperInteractionButtonView extends FrameLayout {
    public static final String TAG = "ReaperInteractionButtonView";

    public TextView buttonTextView;
    public ReaperInteractButtonLottieAnimationView buttonAnimationView;
    public ReaperInteractGestureLottieAnimationView gestureAnimationView;

    public ReaperInteractionButtonView(Context context) {
        // The shorter constructors chain to the three-argument one, so inflation and setup run
        // whichever one is used.
        this(context, null);
    }

    public ReaperInteractionButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaperInteractionButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        // These params apply only until a parent replaces them with its own when adding the view.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.reaper_interact_button_layout, this);
        buttonTextView = (TextView) rootView.findViewById(R.id.button_text_view);
        buttonAnimationView = (ReaperInteractButtonLottieAnimationView) rootView
                .findViewById(R.id.button_animation_view);
        buttonAnimationView.setAnimation("reaper_lottie_inter_small_btn.json");
        buttonAnimationView.setRepeatCount(-1);

        buttonAnimationView.setResizeListener(new ReaperInteractButtonLottieAnimationView.ResizeListener() {

            @Override
            public void onResize(int height) {
                float originalTextSize = buttonTextView.getTextSize();
                // The text is about 0.229 of the button height; a 104 px button gives a label of
                // about 23.8 px.
                float textSize = height * 0.22916667f;
                ReaperLog.debugWithTag(TAG, "onResize. originalTextSize: " + originalTextSize +
                        ", textSize: " + textSize);
                // This sets an absolute size, so it replaces any 10% reduction setButtonText made
                // earlier.
                buttonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

        });
        gestureAnimationView = (ReaperInteractGestureLottieAnimationView) rootView
                .findViewById(R.id.gesture_animation_view);
        gestureAnimationView.setAnimation("reaper_lottie_inter_small_shoushi.json");
        gestureAnimationView.setRepeatCount(-1);
        startAnimation(buttonAnimationView);
        startAnimation(gestureAnimationView);
    }

    /**
     * 设置互动按钮中的文案
     */
    public void setButtonText(String text) {
        // 根据文字的长度，改变文字大小
        if (buttonTextView != null) {
            buttonTextView.setText(text);
            // text must not be null. Each long-text call multiplies the current size by 0.9, so
            // repeated calls compound until the next onResize resets the size.
            if (text.length() > 16) {
                float originalTextSize = buttonTextView.getTextSize();
                float textSize = originalTextSize * 0.9f;
                ReaperLog.debugWithTag(TAG, "setButtonText. originalTextSize: " + originalTextSize +
                        ", textSize: " + textSize);
                buttonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
    }

    /**
     * 点击小手透明显示
     */
    public void setGestureViewInVisible() {
        if (gestureAnimationView != null) {
            // INVISIBLE hides the hand but keeps its space in the layout; setGestureViewInGone
            // below also removes it from layout.
            gestureAnimationView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 点击小手消除显示
     */
    public void setGestureViewInGone() {
        if (gestureAnimationView != null) {
            gestureAnimationView.setVisibility(View.GONE);
        }
    }

    public View getButtonAnimationView() {
        return buttonAnimationView;
    }

    private void startAnimation(final LottieAnimationView animationView) {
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
        // The string is a label passed to TouchUtils along with the view and event.
        boolean isTouchInGestureView = TouchUtils.isTouchInView(gestureAnimationView,
                event, "gestureAnimationView");
        if (isTouchInGestureView) {
            return super.onTouchEvent(event);
        }
        // Touches outside the gesture view are consumed here and never reach FrameLayout's own
        // handling.
        return true;
    }
}
