/*
 * Holds surplus ad adapters per slot key in a process-wide map so a later request for the same
 * slot can reuse them. cacheAds merges a batch into the slot's list and re-sorts it. takeAds
 * drains the slot, dropping adapters that AdCacheManager2 already holds and those below the floor
 * price. All map access is synchronized on the map itself.
 */
package com.elravo.sdk.business.fetchad.ssp;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.cache.AdCacheManager2;
import com.elravo.sdk.business.fetchad.FloorPriceFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SerialAdCache {

    /**
     * Keyed by slot key. The first batch for a slot is stored as the caller's own list object, and
     * later batches are appended to that list.
     */
    private final static Map<String, List<AdnAdapter>> slotAdCache = new HashMap<>();

    public static void cacheAds(List<AdnAdapter> ads) {
        if (ads == null || ads.isEmpty()) {
            return;
        }
        AdnAdapter adnAdapter = ads.get(0);
        // Only the first adapter is inspected. The whole batch is skipped unless its bid type is 7
        // and its price reaches its floor price.
        if (adnAdapter.getAdnInfo().getBidType() != 7 || adnAdapter.getPrice() < adnAdapter.getAdnInfo().getFloorPrice()) {
            return;
        }
        String slotKey = adnAdapter.getAdnInfo().getSlotKey();
        synchronized (slotAdCache) {
            List<AdnAdapter> ads2 = slotAdCache.get(slotKey);
            if (ads2 == null) {
                slotAdCache.put(slotKey, ads);
            } else {
                ads2.addAll(ads);
                // 重新排序
                FetchAdExecutor.sortAdapterList(ads2);
            }
        }
    }

    public static List<AdnAdapter> takeAds(String slotKey) {
        final List<AdnAdapter> result = new ArrayList<>();
        List<AdnAdapter> ads2;
        synchronized (slotAdCache) {
            List<AdnAdapter> current = slotAdCache.get(slotKey);
            // The list is copied under the lock so that filtering can run outside it without
            // seeing concurrent merges.
            ads2 = current != null ? new ArrayList<>(current) : null;
        }
        if (ads2 != null) {
            // 过滤掉已缓存的广告
            for (AdnAdapter adnAdapter : ads2) {
                if (!AdCacheManager2.getInstance().isCached(adnAdapter)) {
                    result.add(adnAdapter);
                }
            }
        }

        // 去除价格比 floorPrice 还要低的广告
        FloorPriceFilter.filterList(null, result);
        // Taking empties the slot, so a second call returns an empty list until cacheAds runs
        // again.
        SerialAdCache.clearSlot(slotKey);
        return result;
    }

    public static void clearSlot(String slotKey) {
        synchronized (slotAdCache) {
            slotAdCache.remove(slotKey);
        }
    }

}
