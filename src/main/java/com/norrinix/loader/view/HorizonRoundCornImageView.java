/*
 * Adds nothing to RoundCornImageView; all three constructors chain to its three-argument
 * constructor, which sets up the rounded clipping.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rounded image of a horizontal banner's media.
 */
public class HorizonRoundCornImageView extends RoundCornImageView {

    public HorizonRoundCornImageView(Context context) {
        this(context, null);
    }

    public HorizonRoundCornImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizonRoundCornImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
