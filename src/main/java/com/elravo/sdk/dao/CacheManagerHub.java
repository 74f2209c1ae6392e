/*
 * Routes ad action records to one of two count stores, and sends exl price and no-fill history to
 * a separate store. It also keeps a block deadline for each slot and placement in CounterStore.
 * The constructor picks exactly one count store from the global sdk_monitor_open value, so each
 * count method checks which of localCache and monitorCache is non-null and uses that one. The
 * no-fill and bid checks read window lengths and thresholds from per-slot config on every call, in
 * seconds, and multiply them by 1000 before querying the exl store. Callers share one instance
 * through getInstance.
 */
package com.elravo.sdk.dao;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.db.ActionRecord;
import com.elravo.sdk.db.AdActionRecord;
import com.elravo.sdk.db.MonitorRecord;
import com.elravo.sdk.service.AdContextHolder;
import com.elravo.sdk.util.CounterStore;

/**
 * 行为记录缓存的统一入口。
 *
 * 次数统计使用 MonitorDao 或 LocalCacheManager，exl 相关的时间、价格统计使用 MonitorCache。
 */
public class CacheManagerHub {

    private static final String TAG = "LocalCacheManager";
    /**
     * Set only when sdk_monitor_open is 1, which is the default; in that case localCache stays
     * null.
     */
    private MonitorDao monitorCache;
    /**
     * Set only when sdk_monitor_open is any value other than 1, so exactly one of this and
     * monitorCache is non-null after construction.
     */
    private LocalCacheManager localCache;
    private MonitorCache exlCache;

    /**
     * The holder idiom builds the instance on the first getInstance call, and JVM class
     * initialization makes that construction run once even with concurrent callers.
     */
    private static class SingletonHolder {
        private static final CacheManagerHub INSTANCE = new CacheManagerHub();
    }

    private CacheManagerHub() {
        if (AdContextHolder.getAdContext().getSdkConfig().getGlobalInt("sdk_monitor_open", 1) == 1) {
            monitorCache = new MonitorDao();
        } else {
            localCache = new LocalCacheManager();
        }
        exlCache = new MonitorCache();
    }

    public static CacheManagerHub getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void saveRecord(ActionRecord record){
        if (localCache != null){
            localCache.saveRecord(record);
        }
        if (monitorCache != null){
            // Only slot, action type and placement are passed to the monitor store; the record's
            // id, time and hash are not.
            monitorCache.saveMonitorRecord(new MonitorRecord(record.getSlotId(), record.getActionType(), record.getPlacementId()));
        }
    }

    public int[] countRecords(String slotId, String actionType, String placementId, long[] timeWindows) {
        if (localCache != null){
            // Passing -1 as hash turns off hash filtering, and slotId is not used on this path, so
            // counts cover every slot for the placement. An empty timeWindows array makes this
            // return null.
            return localCache.countRecent(-1, actionType, placementId, timeWindows);
        }

        // Without a placement the monitor store is not queried, and the zero-filled array below is
        // returned.
        if (monitorCache != null && placementId != null){
            return monitorCache.countInWindows(slotId, actionType, placementId, timeWindows);
        }

        // Holds one zero per window, so windows {60000, 300000} give {0, 0}.
        return new int[timeWindows.length];
    }

    public long getShowTime(String slotId, String placementId){
        if (localCache != null) {
            return localCache.findRecordTime("ad_show", placementId);
        }

        if (monitorCache != null) {
            return monitorCache.getLastUpdateMillis(slotId, "ad_show", placementId);
        }
        // -1 means no show time is known.
        return -1;
    }

    public boolean isNoRequestSwitchOn(String slotId) {
        // Either switch alone turns blocking on; both default to 0, which is off.
        boolean noFillSwitchOn = AdContextHolder.getAdContext().getSdkConfig().getSlotInt(slotId, "pidnofill_norq_switch", 0) == 1;
        boolean bidSwitchOn = AdContextHolder.getAdContext().getSdkConfig().getSlotInt(slotId, "pidbid_norq_switch", 0) == 1;
        return noFillSwitchOn || bidSwitchOn;
    }

    /**
     * 保存 exl 相关的缓存
     */
    public void saveExlModel(AdActionRecord record) {
        if (exlCache != null) {
            exlCache.save(record);
        }
    }

    private int getNoFillCount(String slotId, String placementId) {
        if (exlCache != null) {
            long durationSec = AdContextHolder.getAdContext().getSdkConfig().getSlotLong(slotId, "pidnofill_norq_duration", 300L);
            // Config is in seconds, so the default 300 becomes a 300,000 ms window.
            long durationMs = durationSec * 1000;
            return exlCache.countRecentNoFill(slotId, placementId, durationMs);
        }
        return -1;
    }

    public boolean isNoFillLimitReached(String slotId, String placementId) {
        if (exlCache != null) {
            int limit = AdContextHolder.getAdContext().getSdkConfig().getSlotInt(slotId, "pidnofill_norq_Consecutive", 5);
            int count = getNoFillCount(slotId, placementId);
            RunLog.i("Noah-Exl", slotId + " " + placementId + " no fill history: " + count + "/" + limit);
            // With the default limit of 5, a count of 5 consecutive no-fills inside the window
            // returns true, and 4 returns false.
            if (count >= limit) {
                return true;
            }
        }
        return false;
    }

    private double getBidAveragePrice(String slotId) {
        if (exlCache != null) {
            long durationSec = AdContextHolder.getAdContext().getSdkConfig().getSlotLong(slotId,"pidbid_norq_duration", 300L);
            long durationMs = durationSec * 1000;
            int minTimes = AdContextHolder.getAdContext().getSdkConfig().getSlotInt(slotId,"pidbid_norq_time", 5);
            return exlCache.getAveragePrice(slotId, durationMs, minTimes);
        }
        return -1;
    }

    public boolean isBidPriceBelowAverage(String slotId, String placementId) {
        if (exlCache != null) {
            long durationSec = AdContextHolder.getAdContext().getSdkConfig().getSlotLong(slotId, "pidbid_norq_duration", 300L);
            long durationMs = durationSec * 1000;

            double lastPrice = exlCache.getLatestPrice(slotId, durationMs, placementId);
            // A non-positive latest price never counts as below average; this includes the -1 that
            // getLatestPrice returns when no recent record exists for the slot.
            if (lastPrice > 0) {
                double price = getBidAveragePrice(slotId);
                RunLog.i("Noah-Exl", slotId + " " + placementId + " price compare: " + lastPrice + "/ avaPrice = " + price);
                // When too few priced records exist, the average is -1.0, so a positive lastPrice
                // is never below it and this returns false.
                return lastPrice < price;
            } else {
                RunLog.i("Noah-Exl", slotId + " " + placementId + " last price invalid");
                return false;
            }
        }
        return false;
    }

    /**
     * 记录 no fill 拦截的截止时间
     */
    public void markNoFillRequest(String slotId, String placementId) {
        long interval = AdContextHolder.getAdContext().getSdkConfig().getSlotLong(slotId, "pidnofill_norqtime", 300L);
        long intervalMs = interval * 1000;
        // Stores an absolute deadline: the default 300 s at now = 1,000,000 ms gives 1,300,000.
        long reqTime = System.currentTimeMillis() + intervalMs;
        CounterStore.getInstance().setNoFillExpireTime(slotId, placementId, reqTime);
    }

    /**
     * 获取 no fill 拦截的截止时间
     */
    public long getNoFillRequestTime(String slotId, String placementId) {
        return CounterStore.getInstance().getNoFillExpireTime(slotId, placementId);
    }

    public void clearNoFillRequest(String slotId, String placementId) {
        // Replaces the deadline with -1, which marks no block.
        CounterStore.getInstance().setNoFillExpireTime(slotId, placementId, -1L);
    }

    /**
     * 记录 bid 拦截的截止时间
     */
    public void markBidRequest(String slotId, String placementId) {
        long interval = AdContextHolder.getAdContext().getSdkConfig().getSlotLong(slotId, "pidbid_norqtime", 300L);
        long intervalMs = interval * 1000;
        long reqTime = System.currentTimeMillis() + intervalMs;
        CounterStore.getInstance().setBidExpireTime(slotId, placementId, reqTime);
    }

    /**
     * 获取 bid 拦截的截止时间
     */
    public long getBidRequestTime(String slotId, String placementId) {
        return CounterStore.getInstance().getBidExpireTime(slotId, placementId);
    }

    public void clearBidRequest(String slotId, String placementId) {
        // Uses the same -1 convention as clearNoFillRequest.
        CounterStore.getInstance().setBidExpireTime(slotId, placementId, -1L);
    }

    public void release() {
    }
}
