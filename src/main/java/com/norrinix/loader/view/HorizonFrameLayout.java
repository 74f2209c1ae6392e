package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame for horizontal media: with setSizeBaseHorizon(true) its height follows its width at
 * 16:9, and its children are measured against that height; otherwise it measures as a plain
 * FrameLayout.
 */
public class HorizonFrameLayout extends FrameLayout {

    public boolean mSizeBaseHorizon;

    public HorizonFrameLayout(Context context) {
        this(context, null);
    }

    public HorizonFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizonFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSizeBaseHorizon(boolean sizeBaseHorizon) {
        mSizeBaseHorizon = sizeBaseHorizon;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mSizeBaseHorizon) {
            int width = getMeasuredWidth();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.round(width * 9f / 16), MeasureSpec.EXACTLY));
        }
    }
}
