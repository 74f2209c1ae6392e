package com.lanmevik.media.data;

import com.lanmevik.media.base.YTBaseData;

/**
 * Width and height are stored as given, with no unit or range check.
 */
public class YTFlowAdSize extends YTBaseData {
    public int adWidth;
    public int adHeight;

    /**
     * 图片尺寸
     *
     * @param width  宽
     * @param height 高
     */
    public YTFlowAdSize(int width, int height) {
        this.adWidth = width;
        this.adHeight = height;
    }

}
