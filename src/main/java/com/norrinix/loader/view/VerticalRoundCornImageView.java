/*
 * Declares a RoundCornImageView subclass with no behaviour of its own; its constructors chain so
 * each ends in the three-argument superclass constructor, passing null attributes and a zero
 * default style where not given.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalRoundCornImageView extends RoundCornImageView {
    public VerticalRoundCornImageView(Context context) {
        this(context, null);
    }

    public VerticalRoundCornImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRoundCornImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
