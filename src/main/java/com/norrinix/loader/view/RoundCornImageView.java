/*
 * Clips the image to a rounded rectangle through an outline provider plus outline clipping, rather
 * than reshaping the bitmap.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An ImageView clipped to corners rounded by 6dp.
 */
public class RoundCornImageView extends ImageView {

    public RoundCornImageView(Context context) {
        this(context, null);
    }

    public RoundCornImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is fixed in pixels at construction from the display density; for example, it
        // is 12px at density 2.
        final float radius = 6 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline reads the view's current width and height on each request, so the
                // rounding follows size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
