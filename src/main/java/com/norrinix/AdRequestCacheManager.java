/*
 * Keeps an in-memory record for each ad request id, plus a separate map from request id to policy
 * id. Each record holds a slot id, a wanted ad count, the remaining fetch attempts, a finished
 * flag, a creation time and two lists of ad entries. A caller must call initAdRequestCache first,
 * because every other per-request setter or adder does nothing for an id with no record. Getters
 * fall back to null, "", 0, true or the current time when there is no record. clearAdRequestCache
 * drops both the record and the policy id. The mutating methods are synchronized on the manager,
 * but several readers and the slot and finish updates are not.
 */
package com.norrinix;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 本类用于在内存中存放请求对应的广告和广告对应的策略ID
 */
public class AdRequestCacheManager {
    public static final String TAG = "AdRequestCacheManager";
    /**
     * Created on the first getInstance call; the constructor is public, so separate instances can
     * still be built and will not share these maps.
     */
    public static AdRequestCacheManager instance = null;
    // 存储 requestId 和 该请求对应的广告集合
    public Map<String, AdRequestCache> requestCacheMap = new ConcurrentHashMap<>();
    // 存储 requestId 和 对应的 policyId
    public Map<String, String> policyIdMap = new ConcurrentHashMap<>();

    public static AdRequestCacheManager getInstance() {
        if (instance == null) {
            instance = new AdRequestCacheManager();
        }
        return instance;
    }

    public AdRequestCacheManager() {
    }

    /**
     * The record is removed from the map before its adObjects list is emptied. Because
     * getAdObjects hands out the live list, any list a caller got earlier for this id also becomes
     * empty. The adItems list is not cleared.
     */
    public synchronized void clearAdRequestCache(String requestId) {
        ReaperLog.debugWithTag(TAG, "clearAdRequestCache requestId: " + requestId);
        AdRequestCache cache = requestCacheMap.remove(requestId);
        if (cache != null) {
            cache.clearAdObjects();
        }
        policyIdMap.remove(requestId);
    }

    /**
     * Appends to adItems, which is a separate list from adObjects; isExhausted counts only
     * adObjects, so items added here never make a request exhausted.
     */
    public synchronized void addAdItem(String requestId, AdInfoCache mAdItem) {
        AdRequestCache cache = requestCacheMap.get(requestId);
        if (cache != null) {
            cache.addAdItem(mAdItem);
        }
    }

    /**
     * An existing record is never replaced, so a second call for the same id keeps its earlier
     * counts, lists and creation time.
     */
    public synchronized void initAdRequestCache(String requestId) {
        if (requestCacheMap.get(requestId) == null) {
            ReaperLog.debugWithTag(TAG, "initAdRequestCache requestId: " + requestId);
            AdRequestCache cache = new AdRequestCache();
            cache.setRequestId(requestId);
            requestCacheMap.put(requestId, cache);
        }
    }

    public synchronized boolean isEmpty() {
        return requestCacheMap.isEmpty();
    }

    /**
     * Also true after clearAdRequestCache, since that removes the record.
     */
    public boolean isNotCached(String requestId) {
        AdRequestCache cache = requestCacheMap.get(requestId);
        return cache == null;
    }

    public synchronized String getPolicyId(String requestId) {
        return policyIdMap.get(requestId);
    }

    /**
     * A missing record counts as finished, so a cleared or never-initialised request reads as
     * done.
     */
    public boolean isFinished(String requestId) {
        AdRequestCache cache = requestCacheMap.get(requestId);
        if (cache != null) {
            return cache.isFinished();
        }
        return true;
    }

    /**
     * Unlike isFinished, a missing record gives false here, so no callback is requested for an
     * unknown id.
     */
    public boolean needCallBack(String requestId) {
        boolean needCallBack = false;
        AdRequestCache cache = requestCacheMap.get(requestId);
        if (cache != null) {
            needCallBack = cache.isExhausted();
        }
        ReaperLog.debugWithTag(TAG, "requestId:" + requestId + ", needCallBack:" + needCallBack);
        return needCallBack;
    }

    /**
     * Returns the record's own list rather than a copy, so changes made by the caller show up in
     * the cache.
     */
    public List<AdInfoCache> getAdObjects(String requestId) {
        AdRequestCache cache = requestCacheMap.get(requestId);
        if (cache != null) {
            return cache.getAdObjects();
        }
        return null;
    }

    public List<AdInfoCache> getAdList(String requestId) {
        AdRequestCache cache = requestCacheMap.get(requestId);
        if (cache != null) {
            return cache.getAdItems();
        }
        return null;
    }

    public String getAdSlotId(String requestId) {
        AdRequestCache cache = requestCacheMap.get(requestId);
        if (cache != null) {
            return cache.getAdSlotId();
        }
        return "";
    }

    public int getAdCount(String requestId) {
        AdRequestCache cache = requestCacheMap.get(requestId);
        if (cache != null) {
            return cache.getAdCount();
        }
        return 0;
    }

    /**
     * With no record this gives the current time, so an elapsed-time check against it comes out
     * close to zero.
     */
    public long getCreateTime(String requestId) {
        AdRequestCache cache = requestCacheMap.get(requestId);
        if (cache != null) {
            return cache.getCreateTime();
        }
        return System.currentTimeMillis();
    }

    /**
     * The list is added with addAll, so passing a null list throws a NullPointerException.
     */
    public synchronized void addAdObjects(String requestId, List<AdInfoCache> adInfoCacheList) {
        AdRequestCache cache = requestCacheMap.get(requestId);
        if (cache != null) {
            cache.addAdObjects(adInfoCacheList);
        }
    }

    /**
     * Decrements the remaining attempts but never below zero.
     */
    public void consumeSlot(String requestId) {
        AdRequestCache cache = requestCacheMap.get(requestId);
        if (cache != null) {
            cache.consumeSlot();
        }
    }

    public void markFinished(String requestId) {
        AdRequestCache cache = requestCacheMap.get(requestId);
        if (cache != null) {
            cache.markFinished();
        }
    }

    /**
     * The value is logged before the check; a null or empty id or policy id is ignored, and any
     * earlier value stays in the map.
     */
    public synchronized void putPolicyId(String requestId, String policyId) {
        ReaperLog.debugWithTag(TAG, "putPolicyId requestId: " + requestId + ", policyId: " + policyId);
        if (!TextUtils.isEmpty(requestId) && !TextUtils.isEmpty(policyId)) {
            policyIdMap.put(requestId, policyId);
        }
    }

    public synchronized void setAdCount(String requestId, int adCount) {
        AdRequestCache cache = requestCacheMap.get(requestId);
        if (cache != null) {
            cache.setAdCount(adCount);
        }
    }

    public void setAdSlotId(String requestId, String adSlotId) {
        AdRequestCache cache = requestCacheMap.get(requestId);
        if (cache != null) {
            cache.setAdSlotId(adSlotId);
        }
    }

    /**
     * Each call adds one fetch attempt. A new record starts with zero attempts, so isExhausted
     * reports true until this has been called at least once.
     */
    public void addRemainingSlot(String requestId) {
        AdRequestCache cache = requestCacheMap.get(requestId);
        if (cache != null) {
            cache.addRemainingSlot();
        }
    }

    /**
     * Per-request state. Its accessors are private, so other classes reach them only through the
     * manager, although the fields themselves are public.
     */
    public static class AdRequestCache {
        public String requestId;
        public String adSlotId;
        public int adCount;
        public int remainingSlots;     // 剩余可拉广告请求次数
        public boolean finished;
        public long createTime = System.currentTimeMillis();
        public List<AdInfoCache> adObjects = new ArrayList<>();
        public List<AdInfoCache> adItems = new ArrayList<>();

        public AdRequestCache() {
        }

        private String setRequestId(String requestId) {
            this.requestId = requestId;
            return requestId;
        }

        private String getAdSlotId() {
            return adSlotId;
        }

        private void setAdSlotId(String adSlotId) {
            this.adSlotId = adSlotId;
        }

        private int getAdCount() {
            return adCount;
        }

        private int setAdCount(int adCount) {
            this.adCount = adCount;
            return adCount;
        }

        private long getCreateTime() {
            return createTime;
        }

        private void addRemainingSlot() {
            remainingSlots++;
        }

        private void consumeSlot() {
            if (remainingSlots > 0) {
                remainingSlots--;
            }
        }

        private boolean isFinished() {
            return finished;
        }

        private void markFinished() {
            finished = true;
        }

        /**
         * Exhausted when no attempts remain or enough ad objects have arrived. Example: with
         * adCount 3 and remainingSlots 2, one object gives false; once there are three objects it
         * gives true whatever the number of slots.
         */
        private boolean isExhausted() {
            return remainingSlots <= 0 || adObjects.size() >= adCount;
        }

        private List<AdInfoCache> getAdObjects() {
            return adObjects;
        }

        private List<AdInfoCache> getAdItems() {
            return adItems;
        }

        /**
         * The null check only guards against the field being set to null, because the initializer
         * creates the list.
         */
        private void clearAdObjects() {
            if (adObjects != null && !adObjects.isEmpty()) {
                adObjects.clear();
            }
        }

        private void addAdObjects(List<AdInfoCache> adObjects) {
            // The parameter shadows the field, so this. is needed to reach the cached list.
            this.adObjects.addAll(adObjects);
        }

        private void addAdItem(AdInfoCache mAdItem) {
            this.adItems.add(mAdItem);
        }
    }
}
