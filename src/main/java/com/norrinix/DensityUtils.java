/*
 * Static converters between dp and px, plus readers of screen size, all based on the context's
 * resource DisplayMetrics; only the display-size methods ask WindowManager for the real metrics.
 * The four dp-to-px names are aliases of dp2px, and nothing is cached between calls.
 */
package com.norrinix;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * dp/px conversions and the screen's size.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5f before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, plus 0.5 is 28.
        return (int) (dp * density(context) + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        // Same rounding in reverse: 1080px at density 3 is 360, plus 0.5 is 360.5, which truncates
        // to 360.
        return (int) (px / density(context) + 0.5f);
    }

    /** Scales a pixel size given for a 360dp-wide screen to this screen's width. */
    public static int adaptPx(Context context, int px) {
        // The product is computed in int before dividing by 360f: 100px on a 411dp-wide screen is
        // 41100 / 360 = 114.17, truncated to 114.
        return (int) (px * getScreenWidthDp(context) / 360f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getScreenWidthDp(Context context) {
        return px2dp(context, getScreenWidth(context));
    }

    public static int getScreenHeightDp(Context context) {
        return px2dp(context, getScreenHeight(context));
    }

    /** The whole display, system bars included. */
    public static int getDisplayWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // A missing system resource id gives 0 rather than an exception.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    private static float density(Context context) {
        return metrics(context).density;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // Without a WindowManager it falls back to the same resource metrics that the other
            // methods use.
            return metrics(context);
        }
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }
}
