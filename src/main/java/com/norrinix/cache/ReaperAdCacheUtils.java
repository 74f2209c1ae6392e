/*
 * Keeps a process-wide map from an ad's position id, as a string, to the ads cached for it.
 * cacheAds appends to a position's list and discardAdCache removes from it before handing the
 * whole batch to DiscardAdTracker. The map is concurrent, and each position's list is guarded by
 * locking on the list itself.
 */
package com.norrinix.cache;

import android.content.Context;

import com.norrinix.AdInfoCache;
import com.norrinix.DiscardAdTracker;
import com.norrinix.ReaperLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ads that came too late for their request, or lost to a held ad, kept by position for a
 * sense whose cache is enabled; a discarded cache entry is reported as a discarded ad.
 */
public class ReaperAdCacheUtils {
    public static final String TAG = "ReaperAdCacheUtils";
    public static final Map<String, List<AdInfoCache>> CACHE = new ConcurrentHashMap<>();

    public static void cacheAds(Context context, List ads) {
        for (Object ad : ads) {
            // Elements that are not AdInfoCache are skipped, although the log line still counts
            // them through ads.size().
            if (ad instanceof AdInfoCache) {
                AdInfoCache adInfo = (AdInfoCache) ad;
                // Keyed by the string form of the position id, so 1001 becomes "1001".
                // discardAdCache builds its key the same way.
                String posId = String.valueOf(adInfo.getAdPosId());
                List<AdInfoCache> list = CACHE.get(posId);
                if (list == null) {
                    list = new ArrayList<>();
                    CACHE.put(posId, list);
                }
                synchronized (list) {
                    list.add(adInfo);
                }
            }
        }
        ReaperLog.debugWithTag(TAG, "cacheAds size: " + ads.size());
    }

    public static void discardAdCache(Context context, List<AdInfoCache> ads) {
        // remove uses equals and drops only the first matching entry. An ad not found in its list
        // is passed over, yet the tracker is still told of every ad in the batch.
        for (AdInfoCache adInfo : ads) {
            List<AdInfoCache> list = CACHE.get(String.valueOf(adInfo.getAdPosId()));
            if (list != null) {
                synchronized (list) {
                    list.remove(adInfo);
                }
            }
        }
        DiscardAdTracker.trackDiscardAds(context, ads);
    }
}
