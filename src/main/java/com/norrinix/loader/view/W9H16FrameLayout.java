/*
 * Narrows a FrameLayout to a 9:16 width-to-height shape after normal measuring, keeping the height
 * and never widening the view.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout 根据高度调整宽度，宽高比：9:16
 */
public class W9H16FrameLayout extends FrameLayout {
    public W9H16FrameLayout(Context context) {
        this(context, null);
    }

    public W9H16FrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public W9H16FrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a height of 1920 gives 1080; if super measured 1200 the width becomes 1080, but
        // if it measured 1000 the narrower 1000 is kept. Children keep the sizes super gave them.
        int originMeasuredWidth = getMeasuredWidth();
        int originMeasuredHeight = getMeasuredHeight();

        // 9 / 16 = 0.5625
        float mRatio = 9f / 16;
        int measuredHeight = originMeasuredHeight;
        int measuredWidth = Math.round(measuredHeight * mRatio);
        if (measuredWidth < originMeasuredWidth) {
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

}
