/*
 * response2DataNew flattens every platform's position list into one list and copies app-level
 * settings from a single chosen platform, also publishing its channels to PandaMediaManager.
 * findPositionInfo later picks one entry from such a list for a placement id. Null or empty input
 * yields an empty YTAdMsgData and null respectively.
 */
package com.lanmevik.media.utils;

import android.text.TextUtils;

import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.data.YTAdMsgData;
import com.lanmevik.media.data.YTAdRespData;
import com.lanmevik.media.data.YTPositionNewData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Turns the server's ad config (YTAdRespData) into what the managers read (YTAdMsgData), and picks
 * the position for a placement.
 */
public class PandaConvertUtil {

    public static final String PROVIDER_SIGMOB = "sigMob";

    /**
     * One shared generator for all weighted picks.
     */
    private static final Random RANDOM = new Random();

    /**
     * Every platform's positions become YTPositionNewData tagged with the platform's provider.
     * The sigMob platform gives the SDK app id, appList, preInit and the channels (the first
     * platform does when none is sigMob); the channels also go to PandaMediaManager.channels,
     * which the SDK start reads.
     */
    public static YTAdMsgData response2DataNew(YTAdRespData resp) {
        YTAdMsgData msgData = new YTAdMsgData();
        if (resp == null || resp.data == null || resp.data.isEmpty()) {
            return msgData;
        }
        // Starts as the first entry; each sigMob platform met later replaces it, so with several
        // the last one wins.
        YTAdRespData.PlatformData main = resp.data.get(0);
        for (YTAdRespData.PlatformData platform : resp.data) {
            if (platform == null) {
                continue;
            }
            // The provider check ignores case and runs before the null-position check, so a sigMob
            // platform without positions still supplies the app id.
            if (PROVIDER_SIGMOB.equalsIgnoreCase(platform.provider)) {
                main = platform;
                msgData.adAppData.sigMobAppId = platform.appId;
            }
            if (platform.position == null) {
                continue;
            }
            for (YTAdRespData.RespPositionData position : platform.position) {
                if (position != null) {
                    msgData.ytPositionDataNewList.add(toPosition(platform.provider, position));
                }
            }
        }
        if (main != null) {
            if (!TextUtils.isEmpty(main.appList)) {
                // Only "1" or "true" in any case, after trimming, count as true; any other text
                // sets false, and an empty value leaves the default.
                msgData.adAppData.appList = "1".equals(main.appList.trim())
                        || "true".equalsIgnoreCase(main.appList.trim());
            }
            msgData.adAppData.preInit = main.preInit;
            msgData.adAppData.channels = main.channels;
            // The manager gets its own copy, or an empty list for null, while msgData keeps the
            // platform's list itself.
            PandaMediaManager.channels = main.channels == null
                    ? new ArrayList<YTAdRespData.ChannelData>() : new ArrayList<>(main.channels);
        }
        return msgData;
    }

    private static YTPositionNewData toPosition(String provider, YTAdRespData.RespPositionData p) {
        YTPositionNewData data = new YTPositionNewData();
        data.provider = provider;
        data.type = p.type;
        data.positionId = p.positionId;
        data.weight = p.weight;
        data.chapingHotZone = p.chapingHotZone;
        data.chapingSize = p.chapingSize;
        data.closeSize = p.closeSize;
        data.countDown = p.countDown;
        data.isChaping = p.isChaping;
        // Null op and versions become empty strings; every other field is copied as is, and the
        // provider comes from the platform.
        data.op = p.op == null ? "" : p.op;
        data.versions = p.versions == null ? "" : p.versions;
        data.closePosition = p.closePosition;
        data.transparent = p.transparent;
        data.cpPosition = p.cpPosition;
        data.verticalRender = p.verticalRender;
        return data;
    }

    /**
     * The position for a placement id: among the positions whose type (or, failing that,
     * positionId) equals plcId, one picked at random by weight; with no positive weight, the
     * first. Null when none matches.
     */
    public static YTPositionNewData findPositionInfo(List<YTPositionNewData> positions, String plcId) {
        if (positions == null || TextUtils.isEmpty(plcId)) {
            return null;
        }
        List<YTPositionNewData> matches = new ArrayList<>();
        for (YTPositionNewData p : positions) {
            if (p != null && plcId.equals(p.type)) {
                matches.add(p);
            }
        }
        // positionId is tried only when no type matched at all.
        if (matches.isEmpty()) {
            for (YTPositionNewData p : positions) {
                if (p != null && plcId.equals(p.positionId)) {
                    matches.add(p);
                }
            }
        }
        if (matches.isEmpty()) {
            return null;
        }
        int total = 0;
        for (YTPositionNewData p : matches) {
            // Negative weights count as zero.
            total += Math.max(0, p.weight);
        }
        if (total <= 0) {
            return matches.get(0);
        }
        // Example: weights 3, 0, 1 give a total of 4; picks 0 to 2 return the first, pick 3
        // returns the third, and the zero-weight entry is never chosen.
        int pick = RANDOM.nextInt(total);
        for (YTPositionNewData p : matches) {
            pick -= Math.max(0, p.weight);
            if (pick < 0) {
                return p;
            }
        }
        return matches.get(matches.size() - 1);
    }
}
