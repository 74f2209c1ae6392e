/*
 * Keeps per-request lists of loaded ads, grouped by the source config that produced them, and
 * later hands the best of them to a caller. initRequest must run for a requestId first; until it
 * does, and after clearRequest, added ads are discarded at once. Both add paths file groups in
 * normalAdCaches, while timeout groups are also kept in timeoutAdCaches and marked TIMEOUT. The
 * getCanUsedAds variants sort the groups, return up to the requested number of ads and discard the
 * rest with loss notifications. Depending on the variant, they also send win notifications and
 * exposure reports.
 */
package com.norrinix;

import android.content.Context;

import com.norrinix.ad.AdStatus;
import com.norrinix.loader.listener.AdCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StatisticsManager {
    public static final String TAG = "TimeoutAdCacheManager";
    public static StatisticsManager instance;
    /**
     * Keyed by requestId and holds every group added for that request, timeout or not. The inner
     * lists are plain ArrayLists, so they are touched only inside synchronized methods.
     */
    public Map<String, List<TimeoutAdCache>> normalAdCaches = new ConcurrentHashMap<>();
    /**
     * Holds only the groups added through addTimeoutAdInfos, and these are the same objects that
     * also sit in normalAdCaches.
     */
    public Map<String, List<TimeoutAdCache>> timeoutAdCaches = new ConcurrentHashMap<>();

    public static StatisticsManager getInstance() {
        if (instance == null) {
            instance = new StatisticsManager();
        }
        return instance;
    }

    /**
     * 按竞价价格、是否持有、优先级和权重排序的广告缓存
     */
    public static class TimeoutAdCache implements Comparable {
        public int priority;
        public int wei;
        // 竞价价格，大于0时按价格从高到低排序
        public int biddingPrice;
        public boolean isBiddingType;
        public boolean isHold;
        /**
         * Ads from one source config, kept in the order they were added; index 0 is the ad whose
         * price becomes the reference price when this group is the first one left over.
         */
        public List<AdInfoCache> adInfos = new ArrayList<>();

        public TimeoutAdCache(int prio, int wei, int biddingPrice, boolean isBiddingType, boolean isHold) {
            this.priority = prio;
            this.wei = wei;
            this.biddingPrice = biddingPrice;
            this.isBiddingType = isBiddingType;
            this.isHold = isHold;
        }

        public void clear() {
            adInfos.clear();
        }


        public List<AdInfoCache> getAdInfos() {
            return adInfos;
        }

        @Override
        public int compareTo(Object o) {
            if (o == null) {
                return 0;
            }
            TimeoutAdCache other = (TimeoutAdCache) o;
            // A positive bidding price on either side decides the order, with the higher price
            // first. For example, with this at 50 and the other at 30, the result is 30 - 50 =
            // -20, so this sorts first. A group with price 0 sorts after any priced group.
            if (this.biddingPrice > 0 || other.biddingPrice > 0) {
                return other.biddingPrice - this.biddingPrice;
            }
            // Without prices, groups that are not held come before held ones.
            if (this.isHold != other.isHold) {
                return this.isHold ? 1 : -1;
            }
            // Then the lower priority number comes first (1 before 3), and finally the higher
            // weight comes first.
            if (this.priority != other.priority) {
                return this.priority - other.priority;
            }
            return other.wei - this.wei;
        }

        @Override
        public String toString() {
            return "TimeoutAdCache{" +
                    "priority=" + priority +
                    ", wei=" + wei +
                    ", biddingPrice=" + biddingPrice +
                    ", isBiddingType=" + isBiddingType +
                    ", isHold=" + isHold +
                    '}';
        }

        /**
         * Copies the elements into this group's own list; the caller's list object is not kept.
         */
        public void addAdInfos(List<AdInfoCache> adInfos) {
            this.adInfos.addAll(adInfos);
        }
    }

    /**
     * Creates empty lists only when they are absent, so calling this again keeps ads that were
     * already added.
     */
    public synchronized void initRequest(String requestId) {
        ReaperLog.debugWithTag(TAG, "init requestId: " + requestId);
        List<TimeoutAdCache> normalAds = normalAdCaches.get(requestId);
        if (normalAds == null) {
            normalAds = new ArrayList<>();
            normalAdCaches.put(requestId, normalAds);
        }
        List<TimeoutAdCache> timeoutAds = timeoutAdCaches.get(requestId);
        if (timeoutAds == null) {
            timeoutAds = new ArrayList<>();
            timeoutAdCaches.put(requestId, timeoutAds);
        }
    }

    /**
     * Leaves out held and bidding-type groups and sends no win notifications or exposure reports.
     */
    public synchronized List<AdInfoCache> getCanUsedAds(Context context, String requestId, int num) {
        ReaperLog.debugWithTag(TAG, "getCanUsedAds requestId: " + requestId + ", requestNum: " + num);
        return getCanUsedAdsInternal(context, requestId, num, false, false);
    }

    public synchronized void addAdInfos(Context context, String requestId, AdSenseConfig adSenseConfig, List<AdInfoCache> adInfos) {
        addAdInfosWithTimeoutFlag(context, requestId, adSenseConfig, adInfos, false);
    }

    private synchronized void addAdInfosWithTimeoutFlag(Context context, String requestId, AdSenseConfig adSenseConfig, List<AdInfoCache> adInfos, boolean isTimeoutAds) {
        List<TimeoutAdCache> normalAds = normalAdCaches.get(requestId);
        List<TimeoutAdCache> timeoutAds = timeoutAdCaches.get(requestId);
        // 请求未初始化或已清除，直接丢弃
        if (normalAds == null || timeoutAds == null) {
            // With no live request there is no winner, so bidding ads get a loss notification
            // against a null winning ad.
            discardAdInfos(context, null, adInfos);
            ReaperLog.debugWithTag(TAG, "addAdInfos ignore requestId: " + requestId + ", isTimeout: " + isTimeoutAds + ", adSense: " + adSenseConfig + ", adInfos: " + adInfos);
            return;
        }
        ReaperLog.debugWithTag(TAG, "addAdInfos requestId: " + requestId + ", isTimeout: " + isTimeoutAds + ", adSense: " + adSenseConfig + ", adInfos: " + adInfos);
        if (adInfos == null || adInfos.isEmpty()) {
            return;
        }
        // Priority and weight stay 0 when the config strings are missing or not integers, because
        // the parse exception is swallowed.
        int priority = 0;
        int wei = 0;
        try {
            priority = Integer.valueOf(adSenseConfig.priority);
            wei = Integer.valueOf(adSenseConfig.weight);
        } catch (Throwable e) {}
        TimeoutAdCache timeoutAdCache = new TimeoutAdCache(priority, wei, adSenseConfig.getBiddingPrice(), adSenseConfig.isBiddingType(), adSenseConfig.isHold());
        timeoutAdCache.addAdInfos(adInfos);
        // Every group goes into normalAds so that timeout ads remain selectable; timeout groups
        // are also recorded in timeoutAds and each ad is marked TIMEOUT.
        normalAds.add(timeoutAdCache);
        if (isTimeoutAds) {
            timeoutAds.add(timeoutAdCache);
            for (AdInfoCache adInfo: adInfos) {
                adInfo.setStatusValue(AdStatus.TIMEOUT.value());
            }
        }
    }

    public synchronized void addTimeoutAdInfos(Context context, String requestId, AdSenseConfig adSenseConfig, List<AdInfoCache> adInfos) {
        addAdInfosWithTimeoutFlag(context, requestId, adSenseConfig, adInfos, true);
        if (adInfos == null || adInfos.isEmpty()) {
            return;
        }
        // A timeout event is reported for each ad even when the request was not initialised and
        // the ads were just discarded.
        for (AdInfoCache adInfo: adInfos) {
            ErrorEvent errorEvent = new ErrorEvent();
            errorEvent.adInfo = adInfo;
            errorEvent.errorCode = 1;
            errorEvent.prepare();
            AdEventBus.getInstance().reportAdRequestTimeout(context, errorEvent);
        }
    }

    public synchronized List<AdInfoCache> getCanUsedAdsWithSendWinNotification(Context context, String requestId, int requestNum) {
        ReaperLog.debugWithTag(TAG, "getCanUsedAdsWithSendWinNotification requestId: " + requestId + ", requestNum: " + requestNum);
        return getCanUsedAdsInternal(context, requestId, requestNum, true, true);
    }

    /**
     * Ads not in CACHE status get their callback flagged as discarded. Bidding ads get a loss
     * notification whatever their status, against the winning ad, which may be null.
     */
    private void discardAdInfos(Context context, AdInfoCache firstWinAdInfo, List<AdInfoCache> adInfos) {
        if (adInfos == null || adInfos.isEmpty()) {
            return;
        }
        for (AdInfoCache adInfo: adInfos) {
            if (!AdStatus.CACHE.equals(adInfo.getAdStatus())) {
                AdCallBack adCallBack = adInfo.getAdCallBack();
                if (adCallBack != null) {
                    adCallBack.setDiscard();
                    ReaperLog.debugWithTag(TAG, "setAdCallbackDiscard. " + adInfo);
                }
            }
            if (adInfo.isBiddingAd()) {
                LossReasonHelper.sendLossNotification(context, firstWinAdInfo, adInfo);
            }
        }
    }

    /**
     * Includes held and bidding-type groups but sends no win notifications or exposure reports.
     */
    public synchronized List<AdInfoCache> getCanUsedAdsIncludingHold(Context context, String requestId, int requestNum) {
        ReaperLog.debugWithTag(TAG, "getCanUsedAds requestId: " + requestId + ", requestNum: " + requestNum);
        return getCanUsedAdsInternal(context, requestId, requestNum, false, true);
    }

    private synchronized List<AdInfoCache> getCanUsedAdsInternal(Context context, String requestId, int requestNum, boolean sendWinNotification, boolean includeHold) {
        List<TimeoutAdCache> normalAds = normalAdCaches.get(requestId);
        List<AdInfoCache> canUsedAdList = new ArrayList<>();
        List<AdInfoCache> discardList = new ArrayList<>();
        if (normalAds != null) {
            // Sorts the stored list in place, so later calls and clearRequest see it in sorted
            // order. Nothing is removed here; ads stay cached until clearRequest.
            Collections.sort(normalAds);
            // Counts ads across all included groups, both used and discarded ones.
            int adNums = 0;
            int notUsedPrice = 0;
            String notUsedAdn = "";
            int notUsedBiddingInfo = 0;
            int notUsedSourceType = 2;
            for (TimeoutAdCache timeoutAdCache: normalAds) {
                // 持有或竞价类型的广告源只有在允许包含时才可以使用
                if ((timeoutAdCache.isHold || timeoutAdCache.isBiddingType) && !includeHold) {
                    // A skipped group is neither used nor discarded; its ads are left untouched in
                    // the cache.
                    continue;
                }
                List<AdInfoCache> adInfos = timeoutAdCache.getAdInfos();
                // For example, with requestNum 2 and groups A (2 ads) and B (1 ad), A fills the
                // result and brings adNums to 2. At B, B's first ad sets the reference price, and
                // then that ad is discarded. If that price is 0, the next group may set it
                // instead.
                if (adNums >= requestNum && notUsedPrice == 0) {     // 未使用的广告中的最大ecpm的竞胜通知的参照价格
                    if (!adInfos.isEmpty()) {
                        AdInfoCache adInfo = adInfos.get(0);
                        notUsedPrice = adInfo.getPrice();
                        notUsedAdn = adInfo.getAdn();
                        notUsedSourceType = adInfo.getSourceType();
                        // The value is 2 for a bidding ad and 1 otherwise.
                        notUsedBiddingInfo = adInfo.isBiddingAd() ? 2 : 1;
                    }
                }
                // Ads are split on the running count, so one group can be partly used and partly
                // discarded.
                for (AdInfoCache adInfo: adInfos) {
                    if (adNums < requestNum) {
                        canUsedAdList.add(adInfo);
                    }
                    else {
                        discardList.add(adInfo);
                    }
                    adNums++;
                }
            }
            // The first used ad is the winner reference for loss notifications; it is null when no
            // ad is used.
            AdInfoCache firstWinAdInfo = !canUsedAdList.isEmpty() ? canUsedAdList.get(0) : null;
            // 没有使用的广告发送竞败通知
            discardAdInfos(context, firstWinAdInfo, discardList);
            // 可使用广告发送竞胜通知
            if (sendWinNotification && !canUsedAdList.isEmpty()) {  // 竞胜通知参照价格，未使用的广告中的最大ecpm
                // Exposure is reported for every used ad with the same reference price, while win
                // notifications go only to bidding ads.
                for (AdInfoCache adInfo: canUsedAdList) {
                    if (adInfo.isBiddingAd()) {
                        LossReasonHelper.sendWinNotification2(context, adInfo, adInfo.getPrice(), notUsedPrice, notUsedAdn, notUsedBiddingInfo, notUsedSourceType);
                    }
                    AdExposureTracker.getInstance().reportExposure(adInfo, notUsedPrice);
                }
            }
        }
        ReaperLog.debugWithTag(TAG, "getCanUsedAds requestId: " + requestId + ", requestNum: " + requestNum + ", canUsedAdList: " + canUsedAdList);
        return canUsedAdList;
    }

    public synchronized void clearRequest(String requestId) {
        ReaperLog.debugWithTag(TAG, "clear requestId: " + requestId);
        // Removing both mappings makes later adds for this requestId be discarded until
        // initRequest runs again. Clearing each group through normalAds also empties the same
        // groups held in timeoutAds.
        List<TimeoutAdCache> normalAds = normalAdCaches.remove(requestId);
        if (normalAds != null) {
            for (TimeoutAdCache timeoutAdCache: normalAds) {
                timeoutAdCache.clear();
            }
            normalAds.clear();
        }
        List<TimeoutAdCache> timeoutAds = timeoutAdCaches.remove(requestId);
        if (timeoutAds != null) {
            timeoutAds.clear();
        }
    }
}
