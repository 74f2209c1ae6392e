/*
 * Runs the ad sources of one collection in parallel. The constructor registers each AdSenseConfig,
 * then sorts the pending list so bidding-type sources come first and the rest follow by descending
 * price. getNeedRequestAdSenses chooses which pending sources to request within maxConcurrent.
 * postAdRequest moves a source from the pending list to the in-flight list. onCollectionUpdate
 * uses the bids held in holdAdSenseBids to decide between success, failure and more requests.
 */
package com.norrinix;

import android.content.Context;

import com.norrinix.cache.ReaperAdCacheUtils;
import com.norrinix.config.ReaperAbstractCollection;
import com.norrinix.config.ReaperCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 并行多sdk集
 */
public class ReaperAdParallelCollection extends ReaperAbstractCollection {
    public static final String TAG = "ReaperAdParallelCollection";

    /**
     * Caps the number of non-bidding sources that get requested; bidding-type sources are chosen
     * regardless of it.
     */
    public int maxConcurrent;

    public List<String> cachedAds = new ArrayList<String>();

    public ReaperAdParallelCollection(AdSenseHandler adSenseHandler, int maxConcurrent, List<AdSenseConfig> reaperAdSenses) {
        super(adSenseHandler);
        this.maxConcurrent = maxConcurrent;
        this.priority = String.valueOf(0);
        ReaperLog.debugWithTag(TAG, "create priority: " + this.priority);
        for (AdSenseConfig reaperAdSense : reaperAdSenses) {
            requestAdSense(reaperAdSense);
        }
        // Bidding sources sort first and keep their relative order, because Collections.sort is
        // stable; nulls compare equal to everything. Two non-bidding sources order by descending
        // price: compare(300, 120) returns 120 - 300 = -180, so 300 comes first.
        Collections.sort(requestedAdSenses, new Comparator<AdSenseConfig>() {
            @Override
            public int compare(AdSenseConfig r1, AdSenseConfig r2) {
                if (r1 == null || r2 == null) {
                    return 0;
                }
                if (r1.isBiddingType() && r2.isBiddingType()) {
                    return 0;
                }
                if (r1.isBiddingType()) {
                    return -1;
                }
                if (r2.isBiddingType()) {
                    return 1;
                }
                int price1 = r1.getBiddingPrice();
                int price2 = r2.getBiddingPrice();
                return price2 - price1;
            }
        });
        for (AdSenseConfig reaperAdSense : requestedAdSenses) {
            ReaperLog.debugWithTag(TAG, "ReaperAdSense sorted BasePrice: " + reaperAdSense.basePrice + ", reaperAdSense: " + reaperAdSense);
        }
    }

    @Override
    public void requestAdSense(AdSenseConfig reaperAdSense) {
        ReaperLog.debugWithTag(TAG, "addReaperAdSense BasePrice: " + reaperAdSense.basePrice + ", reaperAdSense: " + reaperAdSense);
        reaperAdSense.setParentCollection(this);
        // Each source gets this collection as its parent and the collection's extra info before it
        // joins the pending list.
        reaperAdSense.setExtraInfo(getExtraInfo());
        this.requestedAdSenses.add(reaperAdSense);
    }

    @Override
    public void postAdRequest(AdSenseConfig reaperAdSense) {
        ReaperLog.debugWithTag(TAG, "postAdRequestWrapperTask reaperAdSense: " + reaperAdSense);
        // The source is removed from the pending list before it is added to biddingAdSenses, so
        // the free-slot count in getNeedRequestAdSenses sees it as in flight.
        this.requestedAdSenses.remove(reaperAdSense);
        this.biddingAdSenses.add(reaperAdSense);
        super.postAdRequest(reaperAdSense);
    }

    /**
     * 返回需要广告请求的sdk列表：所有竞价类型的sdk，以及在maxConcurrent剩余名额内的其他sdk。
     */
    @Override
    public List<AdSenseConfig> getNeedRequestAdSenses() {
        List<AdSenseConfig> needRequests = new ArrayList<AdSenseConfig>();
        synchronized (requestedAdSenses) {
            for (AdSenseConfig needRequest : requestedAdSenses) {
                if (needRequest.isBiddingType()) {
                    needRequests.add(needRequest);
                }
            }
            // Free slots are maxConcurrent minus sources already posted minus the bidding sources
            // chosen above. For example, maxConcurrent 3 with one posted source and one pending
            // bidding source leaves 1 slot, so only the first non-bidding source in sorted order
            // is added. Zero or fewer slots add none.
            int posibleNum = this.maxConcurrent - biddingAdSenses.size() - needRequests.size();
            if (posibleNum > 0) {
                int addNum = 0;
                for (AdSenseConfig needRequest : requestedAdSenses) {
                    if (!needRequest.isBiddingType()) {
                        needRequests.add(needRequest);
                        if (++addNum == posibleNum) {
                            break;
                        }
                    }
                }
            }
        }
        return needRequests;
    }

    @Override
    public void clearParentCollection() {
        super.clearParentCollection();
        cachedAds.clear();
    }

    @Override
    /**
     * <ul>
     *     <li>
     *         如果没有待选广告 且当前没有请求中的广告，流程结束；
     *     </li>
     *     <li>
     *         否则，
     *         <ul>
     *             <li>
     *                 如果有待选广告: 对于每个sdk提供的竞价，当存在一个竞价价格大于等于当前广告sdk集计算的竞价价格，则请求成功，流程结束；
     *             </li>
     *             <li>
     *                 否则：继续请求。
     *             </li>
     *         </ul>
     *     </li>
     * </ul>
     */
    public synchronized void onCollectionUpdate(Context context) {
        ReaperLog.debugWithTag(TAG, "check adInfoMap.isEmpty(): " + holdAdSenseBids.isEmpty() + ", mRequesting.isEmpty(): " + biddingAdSenses.isEmpty());
        // With no held bids and nothing in flight there is nothing left to wait for, so the check
        // fails.
        if (holdAdSenseBids.isEmpty() && biddingAdSenses.isEmpty()) {
            checkResult = ReaperCollection.CheckResult.FAIL;
        } else {
            int biddingPrice = getBiddingPrice();
            ReaperLog.debugWithTag(TAG, "check biddingPrice: " + biddingPrice);
            if (!holdAdSenseBids.isEmpty()) {
                List<AdInfoCache> ads;
                for (Map.Entry<AdSenseConfig, List<AdInfoCache>> entry : holdAdSenseBids.entrySet()) {
                    AdSenseConfig reaperAdSense = entry.getKey();
                    ads = entry.getValue();
                    for (AdInfoCache ad : ads) {
                        // A source whose held bids include one at or above biddingPrice has its
                        // whole list moved from holdAdSenseBids into readyBids.
                        if (ad.getEffectivePrice() >= biddingPrice) {
                            this.readyBids.addAll(holdAdSenseBids.remove(reaperAdSense));
                            checkResult = ReaperCollection.CheckResult.SUCCESS;
                            break;
                        }
                    }
                }
                // On success, the bids still held by other sources are kept: they go to the ad
                // cache if their source has caching enabled, otherwise into pendingBids.
                if (checkResult == ReaperCollection.CheckResult.SUCCESS) {
                    for (Map.Entry<AdSenseConfig, List<AdInfoCache>> entry : holdAdSenseBids.entrySet()) {
                        AdSenseConfig reaperAdSense = entry.getKey();
                        ads = entry.getValue();
                        if (reaperAdSense.isCacheEnable()) {
                            ReaperAdCacheUtils.cacheAds(context, ads);
                        } else {
                            this.pendingBids.addAll(ads);
                        }
                    }
                } else {
                    // No held bid reaches the price, so more sources are requested.
                    postAdRequests();
                }
            } else {
                // No bids are held yet but requests are still in flight, so further requests are
                // posted.
                postAdRequests();
            }
        }
        ReaperLog.debugWithTag(TAG, "check result: " + checkResult.name());
    }
}
