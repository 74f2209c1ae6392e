/*
 * Lottie view for the interstitial button that sets its height from its measured width in the
 * 226:52 ratio of the artwork. Each new height is reported to a ResizeListener so the caller can
 * size its text to match.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * description ：展示在插屏互动按钮场景下的Lottie动画View
 */
public class ReaperInteractButtonLottieAnimationView extends ReaperLottieAnimationView {
    public static final String TAG = "ReaperInteractButtonLottieAnimationView";

    /**
     * Last height applied. It starts at 0, so a measured width of 0 gives a height of 0, counts as
     * no change, and does nothing.
     */
    public int originHeight;
    public ResizeListener mListener;

    public ReaperInteractButtonLottieAnimationView(Context context) {
        super(context);
    }

    public ReaperInteractButtonLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReaperInteractButtonLottieAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 主图宽高为226*52
        int currentWidth = getMeasuredWidth();
        // For example, a width of 452 gives 452 × 52 / 226 = 104.
        int expectedHeight = Math.round(currentWidth * 52f / 226f);
        // Acting only on a change means the listener fires once for each distinct height, not on
        // every measure pass.
        if (originHeight != expectedHeight) {
            originHeight = expectedHeight;
            setMeasuredDimension(currentWidth, expectedHeight);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams != null) {
                // Passes with no height change skip setMeasuredDimension and keep the parent's
                // result, which follows this stored layout height.
                layoutParams.height = expectedHeight;
            }

            if (mListener != null) {
                mListener.onResize(originHeight);
            }
        }
    }

    public void setResizeListener(ResizeListener listener) {
        this.mListener = listener;
    }

    public interface ResizeListener {
        void onResize(int height);
    }
}
