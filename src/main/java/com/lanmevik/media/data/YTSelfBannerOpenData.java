/*
 * Payload of a banner click request, holding the banner id as a string while banner replies give
 * it as an int.
 */
package com.lanmevik.media.data;

import com.lanmevik.media.base.YTBaseData;

public class YTSelfBannerOpenData extends YTBaseData{
    public String bannerId;
}
