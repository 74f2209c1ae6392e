/*
 * Gives a FrameLayout a height of eight ninths of its width and a gradient background set in the
 * constructor. The height is worked out only in the first measure pass and then written into the
 * layout params, so the specs the parent derives in later passes carry it.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norrinix.loader.R;

/**
 * FrameLayout 根据宽度调整高度，倍率：8/9，并设置渐变背景
 */
public class W9H8GradientFrameLayout extends FrameLayout {
    public static final String TAG = "W9H8GradientFrameLayout";
    public boolean isReset = false;

    public W9H8GradientFrameLayout(Context context) {
        this(context, null);
    }

    public W9H8GradientFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public W9H8GradientFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.reaper_interact_template_gradient_background);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // isReset makes this run once per view: a width of 1080 gives a height of 960. Later width
        // changes do not recompute it, and with null layout params only that first pass is
        // resized.
        if (!isReset) {
            isReset = true;

            int measuredWidth = getMeasuredWidth();
            int measuredHeight = Math.round(measuredWidth * 8.0F / 9.0F);
            setMeasuredDimension(measuredWidth, measuredHeight);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if(layoutParams != null){
                layoutParams.height = measuredHeight;
            }
        }
    }

}
