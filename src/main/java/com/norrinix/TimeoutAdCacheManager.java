/*
 * One instance, created when the class loads, takes late ads and passes the whole list to
 * ReaperAdCacheUtils.cacheAds in a single call.
 */
package com.norrinix;

import android.content.Context;

import com.norrinix.cache.ReaperAdCacheUtils;

import java.util.List;

/**
 * Keeps the ads a network loaded after its request's deadline (RequestSDKWrapper.reportStat) in the
 * SDK's cache of late ads per position. (StatisticsManager, out of the build, holds a fuller per-request
 * form of this under the same log tag; it needs ad members that AdInfoCache does not have.)
 */
public class TimeoutAdCacheManager {
    public static final String TAG = "TimeoutAdCacheManager";
    public static final TimeoutAdCacheManager INSTANCE = new TimeoutAdCacheManager();

    public static TimeoutAdCacheManager getInstance() {
        return INSTANCE;
    }

    public void addTimeoutAdInfos(Context context, String requestId, AdSenseConfig adSense, List<AdInfoCache> adInfos) {
        // adInfos must not be null, since its size is logged before caching. requestId appears
        // only in this log line.
        ReaperLog.debugWithTag(TAG, "addTimeoutAdInfos requestId: " + requestId + ", size: " + adInfos.size());
        ReaperAdCacheUtils.cacheAds(context, adInfos);
    }
}
