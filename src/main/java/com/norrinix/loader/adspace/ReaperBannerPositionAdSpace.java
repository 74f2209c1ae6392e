/*
 * Describes a banner ad slot: the slot id kept by the base class, a size choice, optional width
 * and height, and two display flags. Setters change this instance and return it so calls can be
 * chained, and the getters read the same public fields back. The nested AdSize enum wraps the
 * BannerPositionPolicy.AdSize constant of the same name, so a slot built with the one-argument
 * constructor carries AD_SIZE_SERVER_CONFIG.
 */
package com.norrinix.loader.adspace;

import com.norrinix.Preconditions;
import com.norrinix.loader.policy.BannerPositionPolicy;

/**
 * 描述：bannner广告位
 */
public class ReaperBannerPositionAdSpace extends ReaperAdSpace {
    /**
     * Set only by the two-argument constructor, which passes it to a null check; the one-argument
     * constructor supplies AD_SIZE_SERVER_CONFIG.
     */
    public AdSize mAdSize;
    /**
     * Width and height stay 0 until setWidth or setHeight runs, since those setters are the only
     * shown code that assigns them.
     */
    public int mWidth;
    public int mHeight;
    /**
     * Starts true, so the dislike button is shown unless showDislikeView(false) is called.
     */
    public boolean mShowDislikeView = true;
    /**
     * Starts false; disableAdFlag only ever sets it to true, and no method here turns it back off.
     */
    public boolean mDisableAdFlag;

    /**
     * @param posId 广告位id
     */
    public ReaperBannerPositionAdSpace(String posId) {
        // Delegates to the deprecated two-argument constructor so the id check and the size null
        // check live in one place.
        this(posId, AdSize.AD_SIZE_SERVER_CONFIG);
    }

    /**
     * 取消掉adflag效果
     */
    public ReaperBannerPositionAdSpace disableAdFlag() {
        this.mDisableAdFlag = true;
        return this;
    }

    public AdSize getAdSize() {
        return mAdSize;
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
    public ReaperBannerPositionAdSpace setHeight(int height) {
        // A zero or negative height is passed to Preconditions.checkTrue as a false condition with
        // a message saying height must be above 0; the field is assigned only after that call
        // returns.
        Preconditions.checkTrue(height > 0, "height必须大于0");
        this.mHeight = height;
        return this;
    }

    /**
     * 设置广告位宽度
     *
     * @param width 广告位宽度，必须是大于0的数
     */
    public ReaperBannerPositionAdSpace setWidth(int width) {
        // Same check as setHeight, applied to the width.
        Preconditions.checkTrue(width > 0, "width必须大于0");
        this.mWidth = width;
        return this;
    }

    /**
     * 设置是否展示不喜欢按钮，默认展示
     */
    public ReaperBannerPositionAdSpace showDislikeView(boolean isShow) {
        this.mShowDislikeView = isShow;
        return this;
    }

    @Override
    public String toString() {
        return "ReaperBannerPositionAdSpace{" +
                "mAdSize=" + mAdSize +
                ", mWidth=" + mWidth +
                ", mHeight=" + mHeight +
                ", mShowDislikeView=" + mShowDislikeView +
                ", mDisableAdFlag=" + mDisableAdFlag +
                ", mPosId='" + mPosId + '\'' +
                '}';
    }

    /**
     * @param adSize 广告位尺寸
     */
    @Deprecated
    public ReaperBannerPositionAdSpace(String posId, AdSize adSize) {
        super(posId);
        Preconditions.checkNotNull(adSize, "adSize不能为null");
        mAdSize = adSize;
    }

    /**
     * Each constant maps one-to-one onto the BannerPositionPolicy.AdSize constant with the same
     * name; for example AD_SIZE_W600xH300 wraps BannerPositionPolicy.AdSize.AD_SIZE_W600xH300.
     */
    public enum AdSize {
        AD_SIZE_W690xH388(BannerPositionPolicy.AdSize.AD_SIZE_W690xH388),
        AD_SIZE_W600xH400(BannerPositionPolicy.AdSize.AD_SIZE_W600xH400),
        AD_SIZE_W600xH300(BannerPositionPolicy.AdSize.AD_SIZE_W600xH300),
        AD_SIZE_W600xH260(BannerPositionPolicy.AdSize.AD_SIZE_W600xH260),
        AD_SIZE_W600xH260_L_TEXT_R_PICTURE(BannerPositionPolicy.AdSize.AD_SIZE_W600xH260_L_TEXT_R_PICTURE),
        AD_SIZE_W600xH150(BannerPositionPolicy.AdSize.AD_SIZE_W600xH150),
        AD_SIZE_W600xH150_L_TEXT_R_PICTURE(BannerPositionPolicy.AdSize.AD_SIZE_W600xH150_L_TEXT_R_PICTURE),
        AD_SIZE_W640xH100(BannerPositionPolicy.AdSize.AD_SIZE_W640xH100),
        AD_SIZE_W640xH100_L_TEXT_R_PICTURE(BannerPositionPolicy.AdSize.AD_SIZE_W640xH100_L_TEXT_R_PICTURE),
        AD_SIZE_W600xH90(BannerPositionPolicy.AdSize.AD_SIZE_W600xH90),
        AD_SIZE_W600xH90_L_TEXT_R_PICTURE(BannerPositionPolicy.AdSize.AD_SIZE_W600xH90_L_TEXT_R_PICTURE),
        AD_SIZE_W300xH200(BannerPositionPolicy.AdSize.AD_SIZE_W300xH200),
        AD_SIZE_W300xH200_TRANSPARENT(BannerPositionPolicy.AdSize.AD_SIZE_W300xH200_TRANSPARENT),
        AD_SIZE_W600xH540(BannerPositionPolicy.AdSize.AD_SIZE_W600xH540),
        AD_SIZE_W600xH540_TRANSPARENT(BannerPositionPolicy.AdSize.AD_SIZE_W600xH540_TRANSPARENT),
        AD_SIZE_VERTICAL_TITLE_DESC_BELOW_IMAGE(BannerPositionPolicy.AdSize.AD_SIZE_VERTICAL_TITLE_DESC_BELOW_IMAGE),
        AD_SIZE_VERTICAL_TITLE_BELOW_IMAGE(BannerPositionPolicy.AdSize.AD_SIZE_VERTICAL_TITLE_BELOW_IMAGE),
        AD_SIZE_VERTICAL_TITLE_ON_BOTTOM(BannerPositionPolicy.AdSize.AD_SIZE_VERTICAL_TITLE_ON_BOTTOM),
        AD_SIZE_SERVER_CONFIG(BannerPositionPolicy.AdSize.AD_SIZE_SERVER_CONFIG);

        public BannerPositionPolicy.AdSize mAdSize;

        AdSize(BannerPositionPolicy.AdSize adSize) {
            mAdSize = adSize;
        }

        public BannerPositionPolicy.AdSize getAdSize() {
            return mAdSize;
        }

        @Override
        public String toString() {
            // Returns the wrapped policy constant's string instead of this enum's own name.
            return mAdSize.toString();
        }
    }
}
