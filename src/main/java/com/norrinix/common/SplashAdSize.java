/*
 * Picks one of two fixed splash-ad pixel sizes from the height-to-width ratio of the display area,
 * and falls back to 720x1080 when the height is unknown.
 */
package com.norrinix.common;

import android.content.Context;

import com.norrinix.DensityUtils;
import com.norrinix.ReaperLog;

/**
 * 广告尺寸有两个宽高
 */
public enum SplashAdSize {

    SPLASH_AD_SIZE_720x1080(720, 1080),
    SPLASH_AD_SIZE_1080x1920(1080, 1920);

    public int mWidth;
    public int mHeight;
    public static final String TAG = "SplashAdSize";

    SplashAdSize(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }

    /**
     * 通过屏幕的宽高比计算出相匹配的开屏广告尺寸
     * 默认为 720*1080
     */
    public static final SplashAdSize getOptimalSplashAdSize(Context context, int screenWidth, int displayViewHeight) {
        // The threshold lies between the ratios of the two sizes: 1080/720 = 1.5 and 1920/1080 ≈
        // 1.78. A 1080-wide view 1920 tall gives 1.78, which is above it, so 1080x1920 is chosen.
        // A view 1700 tall gives about 1.57 and keeps 720x1080.
        final float centerValue = 1.6388888F;
        float rate;
        SplashAdSize splashAdSize = SPLASH_AD_SIZE_720x1080;
        // A zero height skips the ratio and keeps the default. A zero width is replaced by the
        // device screen width, so the division never uses zero.
        if (displayViewHeight != 0) {
            if (screenWidth == 0) {
                screenWidth = DensityUtils.getScreenWidth(context);
            }
            rate = (float) displayViewHeight / (float) screenWidth;
            ReaperLog.errorWithTag(TAG, "getOptimalSplashAdSize centerValue:" + centerValue + ", rate:" + rate);
            if (rate > centerValue) {
                splashAdSize = SPLASH_AD_SIZE_1080x1920;
            }
        }
        ReaperLog.errorWithTag(TAG, "getOptimalSplashAdSize width:" + screenWidth + "px, height:"
                + displayViewHeight + "px, splashAdSize:" + splashAdSize.name());
        return splashAdSize;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }
}
