/*
 * Payload of a self-banner request, carrying only a show code.
 */
package com.lanmevik.media.data;

import com.lanmevik.media.base.YTBaseData;

public class YTSelfBannerData extends YTBaseData {
    public String showCode;
}
