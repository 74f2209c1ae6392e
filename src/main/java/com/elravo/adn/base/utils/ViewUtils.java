/*
 * Builds simple TextViews, reads screen size, density and status bar height, converts dp to
 * pixels, and removes or hides views, all as stateless static helpers. Screen sizes come from the
 * default display's metrics via WindowManager, and the dp variants divide by density with
 * truncation. The removal and visibility helpers ignore null views, while the metric helpers
 * expect a non-null context.
 */
package com.elravo.adn.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

public class ViewUtils {

    /**
     * 创建一个通用的TextView
     *
     * @param context  上下文
     * @param fontSize 字体大小 单位sp
     * @param color    字体颜色
     * @param text     需要显示的文字
     * @param gravity  0文字靠左显示，1文字中间显示，2文字靠右显示
     * @return TextView
     */
    public static TextView createTextView(Context context, int fontSize, int color, String text, int gravity) {
        TextView textView = new TextView(context);
        // Sizes are in sp, the default unit of setTextSize(float); zero or negative keeps the
        // theme's size.
        if (fontSize > 0) {
            textView.setTextSize(fontSize);
        }
        textView.setTextColor(color);
        // Long text stays on one line and is cut with a trailing ellipsis.
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }

        // Values other than 0, 1 and 2 leave the TextView's default gravity.
        switch (gravity) {
            case 1:
                textView.setGravity(Gravity.CENTER);
                break;
            case 2:
                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                break;
            case 0:
                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                break;
            default:
                break;
        }
        return textView;
    }

    public static int getScreenWidthDp(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return (int) (dm.widthPixels / dm.density);

    }

    public static int getScreenHeightPx(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // getMetrics can leave out areas used by system bars, so this may be smaller than the
        // physical display height.
        return dm.heightPixels;
    }

    public static int getScreenWidthPx(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeightDp(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Truncates, so 2340px at density 2.75 (850.9) gives 850.
        return (int) (dm.heightPixels / dm.density);
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // getIdentifier returns 0 when the platform lacks the resource, and the method then
        // returns 0 instead of throwing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static int dip2px(Context context, float dpi) {
        float scale = context.getResources().getDisplayMetrics().density;
        int d = (int) (dpi * scale);
        // Same clamp as CommonUtils.dip2px: anything that truncates to 0 or below becomes 1, for
        // example 0.3dp at density 2.
        if (d <= 0) d = 1;
        return d;
    }

    public static void removeViewFromParent(View view) {
        // No-op when the view is null or detached, or when its parent is not a ViewGroup.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * 设置View的显隐
     */
    public static void setViewVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);
    }

    public static float getDensity(Context context) {
        // Returns 0 if the window service or display lookup throws, so callers dividing by the
        // result must check for 0.
        float density = 0.0F;

        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            density = dm.density;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return density;
    }

    /**
     * 安全地移除整个view
     */
    public static void removeViewSafely(View view) {
        // Same conditions as removeViewFromParent, since the instanceof test already rejects a
        // null parent.
        if (view != null && view.getParent() != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
