/*
 * Each method passes straight to the DensityUtils method with the same purpose, so rounding and
 * screen sizes are whatever DensityUtils returns.
 */
package com.norrinix;

import android.content.Context;

/**
 * dp/px conversions for the splash views (DensityUtils's rounding).
 */
public class ScreenUtil {

    public static int dip2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int px2dip(Context context, float px) {
        return DensityUtils.px2dp(context, px);
    }

    public static int getScreenWidthDp(Context context) {
        return DensityUtils.getScreenWidthDp(context);
    }

    public static int getScreenHeightDp(Context context) {
        return DensityUtils.getScreenHeightDp(context);
    }
}
