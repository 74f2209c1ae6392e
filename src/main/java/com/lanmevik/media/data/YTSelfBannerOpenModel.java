/*
 * Banner click request with reqType MarketingBannerAdClick and a banner-id payload.
 */
package com.lanmevik.media.data;

public class YTSelfBannerOpenModel extends YTPostBaseModel{

    public final String reqType = "MarketingBannerAdClick";
    public YTSelfBannerOpenData datas = new YTSelfBannerOpenData();

}
