/*
 * Builds an ordered list of ad-source configs for one ad request, walks it, and chooses between a
 * fresh request result and ads held back from earlier sources. The constructor runs
 * recalculateAdSenses once. That call can merge new-user fallback sources into the list and sorts
 * it. It then either wraps entries into parallel collections or keeps one entry per priority by
 * probability. Subclasses supply nextAdSense, which next() pairs with currentIndex. fillList
 * records held ads in holdAds; getPosition and resolveValue rank them with HoldPriceComparator,
 * and resolveValue keeps one winner and hands the rest to discardHoldAds, which empties holdAds.
 */
package com.norrinix;

import android.content.Context;

import com.norrinix.cache.ReaperAdCacheUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * AbstractAdRequestPolicy
 */
public abstract class AdSenseHandler implements AdPolicy {
    public static final String TAG = "AbstractAdRequestPolicy";
    /**
     * Index of the next source to hand out; next() increments it after calling nextAdSense, and
     * hasNext compares it against size().
     */
    public int currentIndex;
    public AdRequestInfo requestConfig;
    /**
     * Result of recalculateAdSenses, which returns a null or empty input list as it is, so this
     * can be null or empty.
     */
    public List<AdSenseConfig> adSenses;

    /**
     * Maps a source config to the ads held back for it; filled by fillList and emptied only in
     * discardHoldAds. Being a ConcurrentHashMap, it throws NullPointerException for a null key or
     * value.
     */
    public Map<AdSenseConfig, List<AdInfoCache>> holdAds = new ConcurrentHashMap<>();

    public AdSenseHandler(AdRequestInfo config, List<AdSenseConfig> adSenses,
                          AdRequestInfo newUserConfig) {
        this.currentIndex = 0;
        // getSource returns the request's own config.
        this.requestConfig = config;

        // Runs before any subclass constructor body and passes this into the collections it
        // builds, so subclass fields are still unset at that point.
        this.adSenses = recalculateAdSenses(config, adSenses, newUserConfig);
    }

    /**
     * 重新计算广告源列表，结合新用户保护策略
     *
     * @param adSenseList  原始广告源列表
     * @return 重新排序后的广告源列表
     */
    public List<AdSenseConfig> recalculateAdSenses(AdRequestInfo config,
                                                   List<AdSenseConfig> adSenseList,
                                                   AdRequestInfo newUserConfig) {
        // pol starts as the request's own policy and is swapped for the new-user policy below;
        // whichever one holds at the end picks the grouping branch.
        PolicyParser pol = config.policy;
        List<AdSenseConfig> newUserReaperAdSenses = null;
        if (newUserConfig != null) {
            // This list is sorted in place further down and its items are appended to the working
            // list, so the new-user config's own list gets reordered.
            newUserReaperAdSenses = newUserConfig.getAdvItems();
        }
        ReaperLog.debugWithTag(TAG, "recalculation pol:" + pol);
        ReaperLog.debugWithTag(TAG, "recalculation adSenseList: " + adSenseList);
        ReaperLog.debugWithTag(TAG, "recalculation newUserReaperAdSenses: " + newUserReaperAdSenses);

        // 如果为空，直接返回
        if (adSenseList == null || adSenseList.isEmpty()) {
            // Null or empty input skips both the new-user merge and the grouping entirely.
            return adSenseList;
        }

        // 非空，进行新用户策略处理
        if (newUserReaperAdSenses != null && !newUserReaperAdSenses.isEmpty()) {
            // The new-user config's items are appended to the regular sources as fallbacks and
            // sorted in with them, and its policy replaces pol.
            ReaperLog.debugWithTag(TAG, "recalculation newUserReaperAdSenses size: "
                + newUserReaperAdSenses.size());

            // 1. 使用新用户策略
            pol = newUserConfig.policy;

            // 复制
            adSenseList = AdSenseUtils.copyList(adSenseList);

            // 2. 根据请求条件，获取需要预拉取的广告源
            List<String> requestedAdSources = AdSourceRequestRecorder.getRequestedAdSources(
                newUserConfig.posId);
            ReaperLog.debugWithTag(TAG, "recalculation requestedAdSources:"
                + requestedAdSources);
            // A regular source is promoted only when some sources were already requested for the
            // new-user position; otherwise the new-user items are just appended.
            if (!requestedAdSources.isEmpty()) {
                // 按照优先级排序
                Collections.sort(newUserReaperAdSenses);
                ReaperLog.debugWithTag(TAG, "recalculation sorted newUserReaperAdSenses:"
                    + newUserReaperAdSenses);

                // a. 根据预拉取广告源和广告源列表，获取预拉取广告源
                List<AdSenseConfig> requestedAdSenses =
                    AdSenseUtils.filterByAdSources(adSenseList, requestedAdSources);
                ReaperLog.debugWithTag(TAG, "recalculation requestedAdSenses:"
                    + requestedAdSenses);
                if (!requestedAdSenses.isEmpty()) {
                    // b. 选择优先级最高的预加载
                    // 请求模式保护
                    pol.setRequestMode("2");
                    Collections.sort(requestedAdSenses);
                    // After sorting, index 0 is the first requested source in natural order. It
                    // takes the priority of the first sorted new-user item, so both land in one
                    // priority bucket. For example, with new-user priority "1", the promoted
                    // source also becomes "1", and in parallel mode the two merge into one
                    // ReaperAdSenseCollection.
                    AdSenseConfig requestedAdSense = requestedAdSenses.get(0);
                    // 更新优先级
                    requestedAdSense.setPriority(newUserReaperAdSenses.get(0).priority);
                    requestedAdSense.isGua = "1";
                    requestedAdSense.setHold(true);
                }
            }

            // c. 将其他保底的广告源加入
            adSenseList.addAll(newUserReaperAdSenses);
        }

        // 排序
        Collections.sort(adSenseList);

        // 3. 分类处理
        // ParallelPolicy
        if (pol != null && pol.isParallel()) {
            List<AdSenseConfig> result = new ArrayList<>();
            // With request type 3, the whole sorted list goes into one ReaperAdParallelCollection
            // sized by getReqCount, so the result has exactly one element.
            boolean isRequestAccelerate = config.getReqType() == 3;
            ReaperLog.debugWithTag(TAG, "recalculation pol.isParallel() isRequestAccelerate: " + isRequestAccelerate);
            if (isRequestAccelerate) {
                ReaperAdParallelCollection collection = new ReaperAdParallelCollection(this,
                    config.getReqCount(), adSenseList);
                result.add(collection);
            } else {
                // 相同优先级的合并
                Map<String, AdSenseConfig> sameAdSenseCollections = new LinkedHashMap<>();
                // The LinkedHashMap keys buckets by priority in first-seen order. Because the list
                // is already sorted, the result stays sorted. The first config of a priority is
                // stored as it is, the second wraps both into a ReaperAdSenseCollection, and later
                // ones are added to it. Example: a(1), b(1), c(2) becomes [collection(a, b), c].
                for (AdSenseConfig adSenseConfig : adSenseList) {
                    AdSenseConfig cachedAdSenseConfig = sameAdSenseCollections.get(adSenseConfig.priority);
                    if (cachedAdSenseConfig == null) {
                        sameAdSenseCollections.put(adSenseConfig.priority, adSenseConfig);
                    } else {
                        if (cachedAdSenseConfig instanceof ReaperAdSenseCollection) {
                            ( (ReaperAdSenseCollection) cachedAdSenseConfig).requestAdSense(adSenseConfig);
                        } else {
                            ReaperAdSenseCollection collection = new ReaperAdSenseCollection(this, cachedAdSenseConfig);
                            collection.priority = adSenseConfig.priority;
                            // pol is known non-null here because the branch checked it.
                            collection.updateMaxBidPrice(pol.getMaxBidPrice());
                            collection.requestAdSense(adSenseConfig);
                            // 缓存
                            sameAdSenseCollections.put(adSenseConfig.priority, collection);
                        }
                    }
                }

                for (Map.Entry<String, AdSenseConfig> entry : sameAdSenseCollections.entrySet()) {
                    result.add(entry.getValue());
                }

                sameAdSenseCollections.clear();
            }
            return result;
        } else if (config.isProbabilityFirst()) {
            // This flag is read from the request config, not from pol, and is only reached when
            // pol is not parallel.
            ReaperLog.debugWithTag(TAG, "recalculation isProbabilityAdvReqOrder");

            Map<String, AdSenseConfig> sameAdSenseCollections = new LinkedHashMap<>();
            // Uses the same bucketing by priority as the parallel branch, but into a
            // ProbabilityAdSenseCollection.
            for (AdSenseConfig adSenseConfig : adSenseList) {
                AdSenseConfig cachedAdSenseConfig = sameAdSenseCollections.get(adSenseConfig.priority);
                if (cachedAdSenseConfig == null) {
                    sameAdSenseCollections.put(adSenseConfig.priority, adSenseConfig);
                } else {
                    if (cachedAdSenseConfig instanceof ProbabilityAdSenseCollection){
                        ( (ProbabilityAdSenseCollection) cachedAdSenseConfig).addAdSense(adSenseConfig);
                    } else {
                        ProbabilityAdSenseCollection collection = new ProbabilityAdSenseCollection(cachedAdSenseConfig);
                        collection.priority = adSenseConfig.priority;
                        collection.addAdSense(adSenseConfig);
                        sameAdSenseCollections.put(adSenseConfig.priority, collection);
                    }
                }
            }

            List<AdSenseConfig> result = new ArrayList<>();
            for (Map.Entry<String, AdSenseConfig> entry : sameAdSenseCollections.entrySet()) {
                AdSenseConfig adSenseConfig = entry.getValue();
                if (adSenseConfig instanceof ProbabilityAdSenseCollection) {
                    // A bucket with several entries contributes only its selected entry. A null
                    // selection drops that priority entirely, so a(1), b(1), c(2) yields either
                    // [chosen of a/b, c] or [c].
                    AdSenseConfig selected = ((ProbabilityAdSenseCollection) adSenseConfig).getSelectedAdSense();
                    if (selected != null) {
                        result.add(selected);
                    }
                } else {
                    result.add(adSenseConfig);
                }
            }

            sameAdSenseCollections.clear();
            return result;
         }
        // With neither policy, the sorted list is used directly.
        return adSenseList;
    }


    @Override
    public AdRequestInfo getSource() {
        return requestConfig;
    }

    @Override
    public boolean hasNext() {
        return currentIndex < size();
    }

    @Override
    public AdSenseConfig next() {
        AdSenseConfig adSense = nextAdSense();
        // Logs the index before it is incremented, so the first call logs 0.
        ReaperLog.debugWithTag(TAG, "next index: " + currentIndex + ", adSense: " + adSense);
        currentIndex++;
        return adSense;
    }

    @Override
    public void fillList(AdSenseConfig adSense, List<AdInfoCache> adInfos) {
        // A second call for the same config replaces the earlier ads for it.
        holdAds.put(adSense, adInfos);
    }

    @Override
    public int getPosition() {
        // Returns the bidding price of the best-ranked holder, or 0 when nothing is held. It only
        // reads holdAds and never clears it.
        int holdBiddingPrice = 0;
        if (!holdAds.isEmpty()) {
            ReaperLog.debugWithTag(TAG, "####getHoldBiddingPrice policy has HoldAd");

            List<AdSenseConfig> adSenseList = new ArrayList<>();
            for (AdSenseConfig adSenseConfig : holdAds.keySet()) {
                adSenseList.add(adSenseConfig);
            }
            // Positive prices sort first, highest price first; see HoldPriceComparator.
            Collections.sort(adSenseList, new HoldPriceComparator());
            ReaperLog.debugWithTag(TAG, "####getHoldBiddingPrice policy has HoldAd sort adSenseList: " + adSenseList);
            holdBiddingPrice = adSenseList.get(0).getBiddingPrice();
        }

        return holdBiddingPrice;
    }

    @Override
    public Object resolveValue(Context context, Object requestResult) {
        // result: AdInfo List or ErrorMsgInfo
        Object result = requestResult;

        // With no held ads, the request result is returned unchanged. Otherwise index 0 of the
        // ranked list is the best hold candidate.
        if (!holdAds.isEmpty()) {
            ReaperLog.debugWithTag(TAG, "####processHoldAd policy has HoldAd");

            List<AdSenseConfig> adSenseList = new ArrayList<>();
            for (AdSenseConfig adSenseConfig : holdAds.keySet()) {
                adSenseList.add(adSenseConfig);
            }
            Collections.sort(adSenseList, new HoldPriceComparator());
            ReaperLog.debugWithTag(TAG, "####processHoldAd policy has HoldAd sort adSenseList: " + adSenseList);

            // Collects ads from sources without caching, so discardHoldAds can report them all in
            // one tracking call.
            List<AdInfoCache> discardAdInfos = new ArrayList<>();
            if (result instanceof ErrorMsgInfo) {

                if (hasNext()) {
                    // 如果有下个，比较下价格，如果小于保底的，直接用保底的
                    ReaperLog.debugWithTag(TAG, "####processHoldAd policy has Next");

                    // nextAdSense is called directly instead of next(), so currentIndex is not
                    // advanced here.
                    AdSenseConfig nextAdSense = nextAdSense();
                    if (nextAdSense.isNewUser()) {
                        ReaperLog.debugWithTag(TAG, "####processHoldAd result is ErrorMsgInfo, policy has Next, next is new user config.");

                        // Returns the error and leaves holdAds intact for a later resolution.
                        return result;
                    }

                    AdSenseConfig holdAdSense = adSenseList.get(0);
                    int nextBaseBidPrice = nextAdSense.getBiddingPrice();
                    int holdBaseBidPrice = holdAdSense.getBiddingPrice();
                    ReaperLog.debugWithTag(TAG, "####processHoldAd result is ErrorMsgInfo, policy has Next. " +
                            "nextBiddingPrice: " + nextBaseBidPrice + ", holdBiddingPrice: " + holdBaseBidPrice);
                    ReaperLog.debugWithTag(TAG, "####processHoldAd result is ErrorMsgInfo, policy has Next. next: " + nextAdSense);
                    ReaperLog.debugWithTag(TAG, "####processHoldAd result is ErrorMsgInfo, policy has Next. holdAdSense: " + holdAdSense);
                    ReaperLog.debugWithTag(TAG, "####processHoldAd result is ErrorMsgInfo, policy has Next. nextBiddingPrice: " +
                            nextBaseBidPrice + ", holdBiddingPrice: " + holdBaseBidPrice);
                    // The hold wins only when at least one price is positive and the next source's
                    // price is lower. Example: next 0 and hold 50 picks the hold. Both 0 keeps the
                    // error, and so does next 80 with hold 50. In those kept cases control falls
                    // through to the final return and holdAds stays as it is.
                    if ((nextBaseBidPrice > 0 || holdBaseBidPrice > 0) && nextBaseBidPrice < holdBaseBidPrice) {
                        // The winner is removed from the list before discarding so its ads are not
                        // thrown away. Its ads are read from holdAds before discardHoldAds clears
                        // the map.
                        adSenseList.remove(0);
                        result = holdAds.get(holdAdSense);
                        ReaperLog.debugWithTag(TAG, "####processHoldAd result is ErrorMsgInfo, policy has Next." +
                                " hold base price greater than next base price, return hold adInfo");
                        discardHoldAds(context, adSenseList, discardAdInfos);
                        return result;
                    }
                } else {
                    // 如果没有下个，才用保底的
                    ReaperLog.debugWithTag(TAG, "####processHoldAd result is ErrorMsgInfo, policy no Next");
                    // With no source left to try, the best holder is used whatever its price.
                    AdSenseConfig holdAdSense = adSenseList.remove(0);
                    result = holdAds.get(holdAdSense);
                    ReaperLog.debugWithTag(TAG, "####processHoldAd result is ErrorMsgInfo, policy no Next, policy has HoldAd, result is ErrorMsgInfo");

                    // clear the other holdAds
                    discardHoldAds(context, adSenseList, discardAdInfos);
                    return result;
                }
            } else if (result instanceof List) {
                ReaperLog.debugWithTag(TAG, "####processHoldAd result is AdInfo list");

                // Assumes the list elements are AdInfoCache.
                List<AdInfoCache> adInfos = (List<AdInfoCache>) result;
                AdSenseConfig holdAdSense = adSenseList.get(0);
                // An empty fresh result always yields to the best holder. Removing it here keeps
                // it out of the discard at the end.
                if (adInfos.isEmpty()) {
                    // 直接用保底的
                    adSenseList.remove(0);
                    result = holdAds.get(holdAdSense);
                    ReaperLog.debugWithTag(TAG, "####processHoldAd result is AdInfo list, list is empty. return hold adInfo");
                } else {
                    int holdBaseBidPrice = holdAdSense.getBiddingPrice();
                    AdInfoCache firstAd = adInfos.get(0);
                    int basePrice = firstAd.getBasePrice();
                    ReaperLog.debugWithTag(TAG, "####processHoldAd result is AdInfo list, list is not empty. " +
                            "adInfoBasePrice: " + basePrice + ", holdBiddingPrice: " + holdBaseBidPrice);
                    // Both prices must be positive. Example: fresh base 30 against hold 50
                    // discards the fresh ads and returns the held ones, while fresh 60 against
                    // hold 50 keeps the fresh result.
                    if(basePrice > 0 && holdBaseBidPrice > 0 && basePrice < holdBaseBidPrice) {
                        // Ads from a cache-enabled source go back through discardAdCache; the
                        // others are only reported as discarded.
                        if (firstAd.getAdSense().isCacheEnable()) {
                            ReaperAdCacheUtils.discardAdCache(context, adInfos);
                        } else {
                            discardAdInfos.addAll(adInfos);
                        }

                        adSenseList.remove(0);
                        result = holdAds.get(holdAdSense);
                        ReaperLog.debugWithTag(TAG, "####processHoldAd result is AdInfo list, list is not empty. " +
                                "hold base price greater than next base price, return hold adInfo");
                    }
                }

                // Runs in both cases. When the fresh result wins, every holder, including index 0,
                // is discarded.
                discardHoldAds(context, adSenseList, discardAdInfos);
            }
        } else {
            ReaperLog.debugWithTag(TAG, "####processHoldAd policy no HoldAd");
        }

        return result;
    }

    /**
     * Each holder still in the list has its ads returned to the cache or queued for reporting.
     * Then the whole map is cleared, so held ads serve a single resolution, and the discards are
     * reported.
     */
    private void discardHoldAds(Context context, List<AdSenseConfig> adSenseList, List<AdInfoCache> discardAdInfos) {
        for (AdSenseConfig adSenseConfig : adSenseList) {
            List<AdInfoCache> holdAdInfos = holdAds.get(adSenseConfig);
            if (adSenseConfig.isCacheEnable()) {
                ReaperAdCacheUtils.discardAdCache(context, holdAdInfos);
            } else {
                discardAdInfos.addAll(holdAdInfos);
            }
        }

        holdAds.clear();

        // 上报丢弃广告信息
        ReaperLog.debugWithTag(TAG, "####processHoldAd policy has HoldAd, discardAdInfos size: " + discardAdInfos.size());
        DiscardAdTracker.trackDiscardAds(context, discardAdInfos);
    }

    public abstract AdSenseConfig nextAdSense();

    /**
     * Orders by bidding price, highest first. Any positive price ranks ahead of a non-positive
     * one: only o1 positive gives -p1 (o1 first), and only o2 positive gives p2 (o2 first). Two
     * non-positive prices fall back to natural order. Example: 50, 80, 0 sorts to 80, 50, 0. A
     * null argument compares as equal.
     */
    public class HoldPriceComparator implements Comparator<AdSenseConfig> {
        @Override
        public int compare(AdSenseConfig o1, AdSenseConfig o2){
            if (o1 != null && o2 != null) {
                int p1 = o1.getBiddingPrice();
                int p2 = o2.getBiddingPrice();
                if (p1 > 0 && p2 > 0) {
                    return p2 - p1;
                } else if (p1 > 0) {
                    return -p1;
                } else if (p2 > 0) {
                    return p2;
                } else {
                    return o1.compareTo(o2);
                }
            }
            return 0;
        }
    }
}
