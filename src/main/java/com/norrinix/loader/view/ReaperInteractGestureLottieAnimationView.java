/*
 * Lottie view for the interstitial gesture hint that sets its height from its measured width in
 * the 306:160 ratio of the artwork, storing the height in its layout params so later measure
 * passes keep it.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * description ：展示在插屏互动手势场景下的Lottie动画View
 */
public class ReaperInteractGestureLottieAnimationView extends ReaperLottieAnimationView {
    public static final String TAG = "ReaperInteractGestureLottieAnimationView";

    public int originHeight;

    public ReaperInteractGestureLottieAnimationView(Context context) {
        super(context);
    }

    public ReaperInteractGestureLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReaperInteractGestureLottieAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 主图宽高为306*160
        int currentWidth = getMeasuredWidth();
        // For example, a width of 612 gives 612 × 160 / 306 = 320; a width of 0 gives 0, which
        // matches the starting value and changes nothing.
        int expectedHeight = Math.round(currentWidth * 160f / 306f);
        if (originHeight != expectedHeight) {
            originHeight = expectedHeight;
            setMeasuredDimension(currentWidth, expectedHeight);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams != null) {
                // Later passes that skip the block above rely on this stored height through the
                // parent's measurement.
                layoutParams.height = expectedHeight;
            }
        }
    }
}
