/*
 * Self-banner request: signed POST fields with reqType MarketingBannerAd and a show-code payload.
 */
package com.lanmevik.media.data;

public class YTSelfBannerModel extends YTPostBaseModel {

    public final String reqType = "MarketingBannerAd";
    public YTSelfBannerData datas = new YTSelfBannerData();
}
