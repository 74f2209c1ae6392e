/*
 * Holds the banner ads from a self-banner reply. Each ad has a type, an int id, a size and a
 * sequence, plus its image and click URLs.
 */
package com.lanmevik.media.data;

import com.lanmevik.media.base.YTBaseData;

import java.util.List;

public class YTJsonSelfBannerResult extends YTBaseData{

    public List<SelfBannerAd> bannerAds;


    public static class SelfBannerAd extends YTBaseData{

        public int adType;
        public int bannerId;
        public int width;
        public int height;
        public int sequence;
        public String clickUrl;
        public String imgUrl;
    }
}
