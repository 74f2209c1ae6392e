package com.lanmevik.media.data;

import com.lanmevik.media.base.YTBaseData;

/**
 * Argument order is width, left, top, right, bottom, radius; the last value goes to imageRadius,
 * not a margin.
 */
public class SelfBannerParams extends YTBaseData {
    public int imageRadius;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int containerWidth;

    /**
     * 自由条广告容器参数
     *
     * @param w       容器宽度
     * @param left    左间隙
     * @param top     上间隙
     * @param right   右间隙
     * @param bottom  下间隙
     * @param radious 圆角
     */
    public SelfBannerParams(int w, int left, int top, int right, int bottom, int radious) {
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
        this.imageRadius = radious;
        this.containerWidth = w;
    }
}
