/*
 * Holds the app ids for each ad platform, the app-list flag, the pre-init setting and the channels
 * for one app, and prints every field for logging.
 */
package com.lanmevik.media.data;

import com.lanmevik.media.base.YTBaseData;

import java.util.List;

public class YTAdAppData extends YTBaseData {
    public String fxAppId;
    public String kjAppId;
    public String gdmmAppId;
    public String sigMobAppId;
    /**
     * Starts as true, so it stays true unless a caller clears it; PlatformData keeps the same
     * setting as a String.
     */
    public boolean appList = true;
    public String preInit;
    public List<YTAdRespData.ChannelData> channels;

    @Override
    public String toString() {
        return "YTAdAppData{" +
                "fxAppId='" + fxAppId + '\'' +
                ", kjAppId='" + kjAppId + '\'' +
                ", gdmmAppId='" + gdmmAppId + '\'' +
                ", sigMobAppId='" + sigMobAppId + '\'' +
                ", appList=" + appList +
                ", preInit='" + preInit + '\'' +
                ", channels=" + channels +
                '}';
    }
}
