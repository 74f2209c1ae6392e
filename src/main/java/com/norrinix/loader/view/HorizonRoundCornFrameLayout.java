/*
 * Adds rounded-corner clipping to the 16:9 frame through an outline provider plus outline
 * clipping.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * A HorizonFrameLayout whose content is clipped to corners rounded by 6dp.
 */
public class HorizonRoundCornFrameLayout extends HorizonFrameLayout {

    public HorizonRoundCornFrameLayout(Context context) {
        this(context, null);
    }

    public HorizonRoundCornFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizonRoundCornFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 6dp radius is turned into pixels once, at construction; at density 3 it is 18px.
        final float radius = 6 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline reads the view's current size each time it is requested, so it
                // follows the height set in horizon mode.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
