/*
 * Shared constants: boxed integers 1 to 4, boxed floats 1 to 13 plus an alias of 12, four default
 * points, a default vector and a default color filter.
 */
package com.norrinix;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface ValueConstants {

    Integer INT_ONE = 1;

    Integer INT_TWO = 2;

    Integer INT_THREE = 3;

    Integer INT_FOUR = 4;

    /**
     * PointF is mutable and these instances are shared, so writing to one changes it for every
     * user.
     */
    PointF POINT_1 = new PointF();

    PointF POINT_2 = new PointF();

    PointF POINT_3 = new PointF();

    PointF POINT_4 = new PointF();

    public static final Vector2D DEFAULT_VECTOR = new Vector2D();

    Float FLOAT_1 = 1f;

    Float FLOAT_2 = 2f;

    Float FLOAT_3 = 3f;

    Float FLOAT_4 = 4f;

    Float FLOAT_5 = 5f;

    Float FLOAT_6 = 6f;

    Float FLOAT_7 = 7f;

    Float FLOAT_8 = 8f;

    Float FLOAT_9 = 9f;

    Float FLOAT_10 = 10f;

    Float FLOAT_11 = 11f;

    Float FLOAT_12 = 12f;

    Float FLOAT_12_ALIAS = FLOAT_12;

    Float FLOAT_13 = 13f;

    ColorFilter DEFAULT_COLOR_FILTER = new ColorFilter();

}
