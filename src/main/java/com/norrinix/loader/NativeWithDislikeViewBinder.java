/*
 * Holds the close-button settings for a native ad binder: the close control id, a resource id for
 * it, and a size in pixels. Each of the three size setters converts a base dp value to pixels with
 * DensityUtils. It then multiplies that value by a factor picked from a "size_x" string, truncates
 * the result, and overwrites mCloseViewSize, so whichever setter runs last decides the size.
 * Strings that match no branch, including null and SIZE_10, keep the unscaled base size.
 */
package com.norrinix.loader;

import android.content.Context;

import com.norrinix.BannerConf;
import com.norrinix.DensityUtils;
import com.norrinix.ReaperLog;

/**
 * 带关闭按钮的广告渲染绑定类，承载关闭按钮控件的id及尺寸
 */
public class NativeWithDislikeViewBinder extends NativeViewBinder {
    public static final String TAG = "NativeWithDislikeViewBinder";

    public static final String SIZE_05 = "size_0.5";
    public static final String SIZE_08 = "size_0.8";
    public static final String SIZE_10 = "size_1.0";
    public static final String SIZE_12 = "size_1.2";
    public static final String SIZE_15 = "size_1.5";
    public static final String SIZE_18 = "size_1.8";
    public static final String SIZE_20 = "size_2.0";

    /**
     * Base sizes in dp for the banner, video and inter setters; each setter converts its base to
     * pixels before any scaling.
     */
    public static final int SIZE_10_DP_BANNER = 15;
    public static final int SIZE_10_DP_VIDEO = 20;
    public static final int SIZE_10_DP_INTER = 20;

    public int mAdCloseView;
    /**
     * Both stay at -1 until their setter runs, so -1 marks a resource id or size that was never
     * set.
     */
    public int mCloseViewResID = -1;
    public int mCloseViewSize = -1;

    public int getAdCloseView() {
        return mAdCloseView;
    }

    public int getCloseViewResID() {
        return mCloseViewResID;
    }

    public int getCloseViewSize() {
        return mCloseViewSize;
    }

    /**
     * 设置关闭按钮控件资源ID
     *
     * @param adCloseView 关闭按钮控件资源ID
     * @return 实例
     */
    public NativeWithDislikeViewBinder setAdCloseView(int adCloseView) {
        // Returns this so calls can be chained with setCloseViewResID.
        this.mAdCloseView = adCloseView;
        return this;
    }

    /**
     * 根据Banner配置中的按钮尺寸设置关闭按钮大小
     *
     * @param context
     * @param bannerConf
     */
    public void setBannerCloseViewSize(Context context, BannerConf bannerConf) {
        // Example: if dp2px returns 30 here, "size_1.5" gives (int)(30 * 1.5f) = 45 and "size_0.5"
        // gives (int)(19.5f) = 19, because the int cast drops the fraction.
        int initSize = DensityUtils.dp2px(context, SIZE_10_DP_BANNER);// 15dp 换算为 px
        int realSize = initSize;
        String buttonSize = null;
        // A null conf skips the lookup, so the log prints a null size and the base size is kept.
        if (bannerConf != null) {
            // size_0.5 按 0.65 倍缩放，其余尺寸按对应倍数缩放
            buttonSize = bannerConf.getBtnSize();
            if (SIZE_05.equals(buttonSize)) {
                realSize = (int) (initSize * 0.65f);
            }else if (SIZE_08.equals(buttonSize)) {
                realSize = (int) (initSize * 0.8f);
            } else if (SIZE_12.equals(buttonSize)) {
                realSize = (int) (initSize * 1.2f);
            } else if (SIZE_15.equals(buttonSize)) {
                realSize = (int) (initSize * 1.5f);
            } else if (SIZE_18.equals(buttonSize)) {
                realSize = (int) (initSize * 1.8f);
            } else if (SIZE_20.equals(buttonSize)) {
                realSize = (int) (initSize * 2.0f);
            }
        }
        if (ReaperLog.DEBUG) {
            ReaperLog.debug(TAG, "setBannerCloseViewSize size: " + buttonSize + ", closeViewSize: " + realSize + "px");
        }
        this.mCloseViewSize = realSize;
    }

    /**
     * 设置关闭按钮控件对应的资源ID
     *
     * @param closeViewResID 关闭按钮控件对应资源ID
     * @return 实例
     */
    public NativeWithDislikeViewBinder setCloseViewResID(int closeViewResID) {
        this.mCloseViewResID = closeViewResID;
        return this;
    }

    /**
     * 设置插屏广告的关闭按钮大小
     *
     * @param context
     * @param size
     */
    public void setInterCloseViewSize(Context context, String size) {
        // Uses the banner setter's factor table on a 20dp base and reads the string directly, so a
        // null size matches no branch and keeps the base.
        int initSize = DensityUtils.dp2px(context, SIZE_10_DP_INTER);// 20dp 换算为 px
        int realSize = initSize;
        // size_0.5 按 0.65 倍缩放，其余尺寸按对应倍数缩放
        if (SIZE_05.equals(size)) {
            realSize = (int) (initSize * 0.65f);
        }else if (SIZE_08.equals(size)) {
            realSize = (int) (initSize * 0.8f);
        } else if (SIZE_12.equals(size)) {
            realSize = (int) (initSize * 1.2f);
        } else if (SIZE_15.equals(size)) {
            realSize = (int) (initSize * 1.5f);
        } else if (SIZE_18.equals(size)) {
            realSize = (int) (initSize * 1.8f);
        } else if (SIZE_20.equals(size)) {
            realSize = (int) (initSize * 2.0f);
        }
        if (ReaperLog.DEBUG) {
            ReaperLog.debug(TAG, "setInterCloseViewSize size: " + size + ", closeViewSize: " + realSize + "px");
        }
        this.mCloseViewSize = realSize;
    }

    /**
     * 设置视频关闭按钮大小
     *
     * @param context
     * @param size
     */
    public void setVideoCloseViewSize(Context context, String size) {
        int initSize = DensityUtils.dp2px(context, SIZE_10_DP_VIDEO);// 20dp 换算为 px
        // Strings below 1.2, such as "size_0.5" and "size_0.8", fall through here and keep the
        // full 20dp base.
        int realSize = initSize;
        // 只放大，不缩小：size_1.2～2.0
        if (SIZE_12.equals(size)) {
            realSize = (int) (initSize * 1.2f);
        } else if (SIZE_15.equals(size)) {
            realSize = (int) (initSize * 1.5f);
        } else if (SIZE_18.equals(size)) {
            realSize = (int) (initSize * 1.8f);
        } else if (SIZE_20.equals(size)) {
            realSize = (int) (initSize * 2.0f);
        }
        if (ReaperLog.DEBUG) {
            ReaperLog.debug(TAG, "setVideoCloseViewSize size: " + size + ", closeViewSize: " + realSize + "px");
        }
        // Overwrites any size set earlier by the banner or inter setter.
        this.mCloseViewSize = realSize;
    }
}
