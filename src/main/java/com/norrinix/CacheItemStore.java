/*
 * Looks up ad positions and their sense configs through the AdvPosManager singleton and filters
 * them by source name, position id or sense unique id. Config fetches are forwarded to
 * ConfigUpdater. Each list query returns a new ArrayList, which is empty when nothing matches and
 * never null.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CacheItemStore {

    public static FetchConfigResult queryConfig(Context context, String posId) {
        return ConfigUpdater.fetchConfigData(context, posId);
    }

    /**
     * Scans every position and collects each item whose adsName equals adSource. Because it uses
     * TextUtils.equals, a null adSource matches items with a null adsName.
     */
    public static List<AdSenseConfig> getSensesBySourceName(String adSource) {
        List<AdSenseConfig> result = new ArrayList<>();
        for (AdRequestInfo p : AdvPosManager.getInstance().getAllAdPos()) {
            if (p == null) {
                continue;
            }
            List<AdSenseConfig> advItems = p.getAdvItems();
            if (advItems == null) {
                continue;
            }
            for (AdSenseConfig item : advItems) {
                if (TextUtils.equals(adSource, item.adsName)) {
                    result.add(item);
                }
            }
        }
        ReaperLog.debug("getReaperAdSensesBySourceName size: " + result.size());
        return result;
    }

    public static AdRequestInfo getAdvPos(String posId) {
        AdRequestInfo pos = AdvPosManager.getInstance().getAdPos(posId);
        ReaperLog.debug("getReaperAdvPos posID :"
                + posId + ", ReaperAdvPos: " + pos);
        return pos;
    }

    public static List<AdSenseConfig> getSensesByPosId(String posId) {
        List<AdSenseConfig> result = new ArrayList<>();
        AdRequestInfo pos = AdvPosManager.getInstance().getAdPos(posId);
        // A missing position, or one with no items, yields an empty list.
        if (pos != null && pos.getAdvItems() != null) {
            result.addAll(pos.getAdvItems());
        }
        ReaperLog.debug("getReaperAdSenses posID :" + posId + " , size: " + result.size());
        return result;
    }

    /**
     * Only the first sense whose adsenseUniId equals uniid contributes its ad list. Because of the
     * break, later senses with the same id are ignored.
     */
    public static List<CacheItem> queryAllPkgConfig(String posId, String uniid) {
        List<CacheItem> result = new ArrayList<>();
        List<AdSenseConfig> advItems = getSensesByPosId(posId);
        if (advItems != null) {
            for (AdSenseConfig item : advItems) {
                if (TextUtils.equals(item.adsenseUniId, uniid)) {
                    if (item.getAdList() != null) {
                        result.addAll(item.getAdList());
                    }
                    break;
                }
            }
        }
        ReaperLog.debug("queryAllPkgConfigInner posID :" +
                posId + " , adsUniId: " + uniid + " , size: " + result.size());
        return result;
    }
}
