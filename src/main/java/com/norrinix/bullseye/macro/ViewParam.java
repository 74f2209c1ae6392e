/*
 * Holds the on-screen rectangle of an ad view and of its clickable area, and fills URL
 * placeholders with corner coordinates derived from them. Callers set each rectangle with its
 * setter, then pass a URL to the matching replace method. The replace methods read the public
 * fields at call time, so a URL replaced before its setter ran gets zeros. Corners are never
 * stored; each is computed from the origin plus width or height.
 */
package com.norrinix.bullseye.macro;

import com.norrinix.bullseye.util.Logger;

/**
 * view参数
 */
public class ViewParam {
    public static final String TAG = "Bullseye-BullseyeNativeAd_ViewParam";
    /**
     * 宏名称
     */
    public static final String MACRO_IMP_WIDTH = "__WIDTH__";//原始宽度
    public static final String MACRO_IMP_HEIGHT = "__HEIGHT__";//原始高度
    public static final String MACRO_IMP_X1 = "__IMP_X1__";//左上角横坐标
    public static final String MACRO_IMP_Y1 = "__IMP_Y1__";//左上角纵坐标
    public static final String MACRO_IMP_X2 = "__IMP_X2__";//右上角横坐标
    public static final String MACRO_IMP_Y2 = "__IMP_Y2__";//右上角纵坐标
    public static final String MACRO_IMP_X3 = "__IMP_X3__";//左下角横坐标
    public static final String MACRO_IMP_Y3 = "__IMP_Y3__";//左下角纵坐标
    public static final String MACRO_IMP_X4 = "__IMP_X4__";//右下角横坐标
    public static final String MACRO_IMP_Y4 = "__IMP_Y4__";//右下角纵坐标

    public static final String MACRO_BUTTON_X1 = "__BUTTON_X1__";//点击区域左上角横坐标
    public static final String MACRO_BUTTON_Y1 = "__BUTTON_Y1__";//点击区域左上角纵坐标
    public static final String MACRO_BUTTON_X2 = "__BUTTON_X2__";//点击区域右上角横坐标
    public static final String MACRO_BUTTON_Y2 = "__BUTTON_Y2__";//点击区域右上角纵坐标
    public static final String MACRO_BUTTON_X3 = "__BUTTON_X3__";//点击区域左下角横坐标
    public static final String MACRO_BUTTON_Y3 = "__BUTTON_Y3__";//点击区域左下角纵坐标
    public static final String MACRO_BUTTON_X4 = "__BUTTON_X4__";//点击区域右下角横坐标
    public static final String MACRO_BUTTON_Y4 = "__BUTTON_Y4__";//点击区域右下角纵坐标

    /**
     * Ad view origin (top-left) and size, written by setViewSize and read by replaceViewSizeMacro;
     * all are zero until set.
     */
    public int viewWidth;
    public int viewHeight;
    public int viewX;
    public int viewY;

    /**
     * Same layout for the clickable area, written by setButtonViewSize and read by
     * replaceViewButtonSizeMacro.
     */
    public int viewButtonWidth;
    public int viewButtonHeight;
    public int viewButtonX;
    public int viewButtonY;


    /**
     * 点击区域的大小
     */
    public void setButtonViewSize(int x1, int y1,int width,int height){
        // Values are stored as given with no range check, so zero or negative sizes pass straight
        // into the replaced URL.
        viewButtonX = x1;
        viewButtonY = y1;
        viewButtonWidth = width;
        viewButtonHeight = height;
    }

    /**
     * 设置广告展示的大小
     */
    public void setViewSize(int x1, int y1,int width,int height){
        viewX = x1;
        viewY = y1;
        viewWidth = width;
        viewHeight = height;
    }

    /**
     * 替换被点击区域的大小
     */
    public String replaceViewButtonSizeMacro(String originalUrl) {
        Logger.debug(TAG, "replaceViewButtonSizeMacro originalUrl: %s", originalUrl);
        // Corner 1 is top-left, 2 top-right, 3 bottom-left and 4 bottom-right. For example x=10,
        // y=20, width=100, height=50 gives X2=110, Y2=20, X3=10, Y3=70, X4=110 and Y4=70. Each
        // replace swaps every literal, case-sensitive occurrence, placeholders missing from the
        // URL leave it unchanged, and a null originalUrl throws NullPointerException.
        String url = originalUrl
                .replace(MACRO_BUTTON_X1, String.valueOf(viewButtonX))
                .replace(MACRO_BUTTON_Y1, String.valueOf(viewButtonY))
                .replace(MACRO_BUTTON_X2, String.valueOf(viewButtonX + viewButtonWidth))
                .replace(MACRO_BUTTON_Y2, String.valueOf(viewButtonY))
                .replace(MACRO_BUTTON_X3, String.valueOf(viewButtonX))
                .replace(MACRO_BUTTON_Y3, String.valueOf(viewButtonY + viewButtonHeight))
                .replace(MACRO_BUTTON_X4, String.valueOf(viewButtonX + viewButtonWidth))
                .replace(MACRO_BUTTON_Y4, String.valueOf(viewButtonY + viewButtonHeight));
        Logger.debug(TAG, "replaceViewButtonSizeMacro url: %s", url);
        return url;
    }

    /**
     * 替换展示的区域
     */
    public String replaceViewSizeMacro(String originalUrl) {
        Logger.debug(TAG, "replaceViewSizeMacro originalUrl: %s", originalUrl);
        // Unlike the button variant, __WIDTH__ and __HEIGHT__ are also filled, with the raw size
        // rather than a coordinate. For example a 300x250 view at (0, 100) gives Y3=350 and
        // X4=300.
        String url =  originalUrl.replace(MACRO_IMP_WIDTH, String.valueOf(viewWidth))
                .replace(MACRO_IMP_HEIGHT, String.valueOf(viewHeight))
                .replace(MACRO_IMP_X1, String.valueOf(viewX))
                .replace(MACRO_IMP_Y1, String.valueOf(viewY))
                .replace(MACRO_IMP_X2, String.valueOf(viewX + viewWidth))
                .replace(MACRO_IMP_Y2, String.valueOf(viewY))
                .replace(MACRO_IMP_X3, String.valueOf(viewX))
                .replace(MACRO_IMP_Y3, String.valueOf(viewY + viewHeight))
                .replace(MACRO_IMP_X4, String.valueOf(viewX + viewWidth))
                .replace(MACRO_IMP_Y4, String.valueOf(viewY + viewHeight));
        Logger.debug(TAG, "replaceViewSizeMacro url: %s", url);
        return url;
    }

}
