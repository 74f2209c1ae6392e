/*
 * Static helpers for a lazily created shared instance, fixed-size badge layout params, the system
 * status bar height, the app's display label and a substring's index range. The two resource
 * lookups log any failure and return a fallback value instead of throwing.
 */
package com.norrinix;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.widget.FrameLayout;

import com.norrinix.common.Device;

/**
 * 工具类
 *
 */
public class AppUtils {
    public static final String TAG = "Utils";

    public static AppUtils instance;
    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    /**
     * 创建标识布局参数
     */
    public static FrameLayout.LayoutParams createLayoutParams(Context context) {
        // Width and height are fixed in dp and converted to pixels for this context's display.
        int width = DensityUtils.dipToPx(context, 46.0F);
        int height = DensityUtils.dipToPx(context, 14.0F);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        return params;
    }


    /**
     * 获取系统状态栏高度
     *
     * @return 状态栏高度，获取失败时为0
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            Resources resources = context.getResources();
            // If no status_bar_height resource exists, the returned ID is 0 and
            // getDimensionPixelSize throws, so the catch leaves the result at 0.
            int resourceId = resources.getIdentifier("status_bar_height",
                    "dimen", "android");
            result = resources.getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            ReaperLog.errorWithTag(TAG, "getStatusBarHeight exception: " + e.getMessage());
            e.printStackTrace();
        }
        return result;
    }


    //获取当前app的应用名
    public static synchronized String getAppName(Context context) {
        // Returned unchanged when the package info or label lookup throws.
        String appName = "Unknown";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = Device.getPackageInfo(context);
            // loadLabel gives a CharSequence, and String.valueOf turns it into plain text.
            appName = String.valueOf(info.applicationInfo.loadLabel(pm));
            ReaperLog.debugWithTag(TAG, "getAppName, appName: " + appName);
        } catch (Exception e) {
            ReaperLog.errorWithTag(TAG, "Get app name error. exception: " + e.getMessage());
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * 获取字符串指定索引范围
     */
    public static int[] indexRange(String s, String needle) {
        int[] range = new int[2];
        // The end index is exclusive, so "abcd" with "bc" gives {1, 3}. An absent needle makes
        // indexOf return -1, giving {-1, needle.length() - 1}.
        int start = s.indexOf(needle);    //起始位置
        int end = start + needle.length(); //结束位置
        range[0] = start;
        range[1] = end;
        return range;
    }
}
