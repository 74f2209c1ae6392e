/*
 * Describes a text-and-icon ad slot with the same chained width, height, dislike-button and
 * ad-flag settings as the banner slot but without a size enum; each setter changes this instance
 * and returns it for chaining.
 */
package com.norrinix.loader.adspace;

import com.norrinix.Preconditions;

/**
 * 描述：文字图标类广告位
 */
public class ReaperIconExpressAdSpace extends ReaperAdSpace{
    /**
     * Both stay 0 until setWidth or setHeight stores a value.
     */
    public int mWidth;
    public int mHeight;
    /**
     * True by default, so the dislike button shows unless showDislikeView(false) turns it off.
     */
    public boolean mShowDislikeView = true;
    /**
     * False by default; disableAdFlag sets it to true and nothing here clears it.
     */
    public boolean mDisableAdFlag;

    /**
     * @param posId 广告位id
     */
    public ReaperIconExpressAdSpace(String posId) {
        super(posId);
    }

    /**
     * 取消掉adflag效果
     */
    public ReaperIconExpressAdSpace disableAdFlag() {
        this.mDisableAdFlag = true;
        return this;
    }


    /**
     * 获得广告位高度
     *
     * @return 广告位高度
     */
    public int getHeight() {
        return mHeight;
    }

    /**
     * 获得广告位宽度
     *
     * @return 广告位宽度
     */
    public int getWidth() {
        return mWidth;
    }

    public boolean isDisableAdFlag() {
        return mDisableAdFlag;
    }

    /**
     * 返回是否展示不喜欢按钮
     */
    public boolean isShowDislikeView() {
        return mShowDislikeView;
    }

    /**
     * 设置广告位高度
     *
     * @param height 广告位高度，必须是大于0的数
     */
    public ReaperIconExpressAdSpace setHeight(int height) {
        // A non-positive height is handed to Preconditions.checkTrue as a false condition before
        // anything is stored.
        Preconditions.checkTrue(height > 0, "height必须大于0");
        this.mHeight = height;
        return this;
    }

    /**
     * 设置广告位宽度
     *
     * @param width 广告位宽度，必须是大于0的数
     */
    public ReaperIconExpressAdSpace setWidth(int width) {
        // Same rule as setHeight, applied to the width.
        Preconditions.checkTrue(width > 0, "width必须大于0");
        this.mWidth = width;
        return this;
    }

    /**
     * 设置是否展示不喜欢按钮，默认展示
     */
    public ReaperIconExpressAdSpace showDislikeView(boolean isShow) {
        this.mShowDislikeView = isShow;
        return this;
    }


    @Override
    public String toString() {
        return "ReaperBannerPositionAdSpace{" +
                "mWidth=" + mWidth +
                ", mHeight=" + mHeight +
                ", mShowDislikeView=" + mShowDislikeView +
                ", mDisableAdFlag=" + mDisableAdFlag +
                ", mPosId='" + mPosId + '\'' +
                '}';
    }
}
