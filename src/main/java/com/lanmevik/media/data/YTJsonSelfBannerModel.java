/*
 * Extends YTJsonBaseModel with a results part that holds the list of self-banner ads.
 */
package com.lanmevik.media.data;

public class YTJsonSelfBannerModel extends YTJsonBaseModel {

    public YTJsonSelfBannerResult results;
}
