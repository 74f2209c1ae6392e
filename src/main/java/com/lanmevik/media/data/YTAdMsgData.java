/*
 * Gathers splash-ad settings for one app: the area code taken from PandaMediaManager.AppAdId, the
 * app-level data and the list of positions. toString nests the strings of the child objects.
 */
package com.lanmevik.media.data;

import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.base.YTBaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个收集了开屏广告信息的类
 */
public class YTAdMsgData extends YTBaseData {
    /**
     * Read when the object is built, so a later change to AppAdId does not reach an existing
     * instance.
     */
    public String cityCode = PandaMediaManager.AppAdId;
    public YTAdAppData adAppData = new YTAdAppData();
    public List<YTPositionNewData> ytPositionDataNewList = new ArrayList<>();

    @Override
    public String toString() {
        // Calls toString on both children directly; both start non-null, so this only throws if a
        // caller sets one to null.
        return "YTAdMsgData{" +
                "cityCode='" + cityCode + '\'' +
                ", adAppData=" + adAppData.toString() +
                ", ytPositionDataNewList=" + ytPositionDataNewList.toString() +
                '}';
    }
}
