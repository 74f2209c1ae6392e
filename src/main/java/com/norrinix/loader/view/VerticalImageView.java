/*
 * Keeps an ImageView's measured height and sets its width from it, using a 9:16 width-to-height
 * ratio held in a public field.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView 根据高度调整宽度，宽高比：9:16
 */
public class VerticalImageView extends ImageView {
    public float mHeightWidthRate = 9f / 16;

    public VerticalImageView(Context context) {
        this(context, null);
    }

    public VerticalImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        // Width is the height times mHeightWidthRate, rounded: a height of 1600 gives 900. The
        // width spec is not consulted, so the width may exceed what the parent offered.
        setMeasuredDimension(Math.round(measuredHeight * mHeightWidthRate), measuredHeight);
    }
}
