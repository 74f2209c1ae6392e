/*
 * Colour filter that tints drawn content with one colour, using SRC_ATOP so only pixels that are
 * already drawn are recoloured.
 */
package com.norrinix;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class SimpleColorFilter extends PorterDuffColorFilter {

    public SimpleColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);//使用color颜色,和Mode.SRC_ATOP(显示重叠部分，上层图形覆盖下层图形，消除不重合部分)
    }
}
