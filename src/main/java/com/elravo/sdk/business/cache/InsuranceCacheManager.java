/*
 * Serves and refills the per-slot insurance ad caches held by LocationHelper, one cache per slot
 * key. Reads go through getAds or getBidInsuranceAds, which check the slot's noah_extral_switch
 * setting and size the request. Writes come from recycleInsuranceAds and revertInsuranceAds, which
 * pick leftover ads and push them through notifyCache into the cache of the first ad's slot. A
 * single lazily built instance also starts an InsuranceCacheMaxSizeCalculator, whose memory-driven
 * multiple reaches the caches through updateMaxSizeMultiple. Reporting helpers turn cached entries
 * into JSON or query them by slot key.
 */
package com.elravo.sdk.business.cache;

import com.elravo.baseutil.ListUtils;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdRequestContext;
import com.elravo.sdk.business.fetchad.AdFilterHelper;
import com.elravo.sdk.business.ruleengine.RuleEngine;
import com.elravo.sdk.service.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * insurance缓存管理类
 */
public class InsuranceCacheManager {

    public static final int MEMORY_STATUS_MODERATE = 2; // 中等内存
    public static final int MEMORY_STATUS_LOW = 3; // 低内存
    public static final int MEMORY_STATUS_CRITICAL = 4; // 危险内存
    public static final int MEMORY_STATUS_SEVERE = 5; // 严重不足的内存

    /**
     * 获取insurance缓存列表
     *
     * @param ctx          请求上下文
     * @param requiredSize 返回缓存数量
     */
    public List<AdnAdapter> getAds(final AdRequestContext ctx, final int requiredSize) {
        RunLog.i("Noah-Insurance", "getAds: slotKey = " + ctx.getSlotKey() + " require size = " + requiredSize);
        // When the helper names ADN sources for this request, only ads from those sources are
        // drawn. A null or empty source list falls back to the slot's whole cache.
        List<String> myAdnSource = InsuranceAdHelper.getAdnSources(ctx);
        InsuranceCache mInsuranceCache = LocationHelper.getCache(ctx.getSlotKey());
        if (myAdnSource != null && !myAdnSource.isEmpty()) {
            return mInsuranceCache.getAdsFromSources(ctx, requiredSize, myAdnSource);
        }
        return mInsuranceCache.getAds(ctx, requiredSize);
    }

    /**
     * 通知缓存新广告/广告删除
     *
     * @param pools 广告列表
     * @param type  操作类型
     */
    public void notifyCache(List<AdnAdapter> pools, int type) {
        // A null or empty list changes nothing. Otherwise every ad goes to the cache of the first
        // ad's slot key, so callers must pass ads of a single slot.
        if (pools == null || pools.isEmpty()) {
            return;
        }
        AdnAdapter firstItem = pools.get(0);
        LocationHelper.getCache(firstItem.getAdnInfo().getSlotKey()).putAds(pools, type);
    }

    /**
     * 展示完成的回流
     */
    public static List<AdnAdapter> recycleInsuranceAds(final AdRequestContext ctx, final List<AdnAdapter> recyles, final List<AdnAdapter> waitSend, final List<AdnAdapter> restList) {
        List<AdnAdapter> insuranceAdnAdapters = new ArrayList<>();
        // The slot setting picks the recycle path. A value of 0 returns an empty list at once.
        // Values 2 or 3 collect leftover ads synchronously below, and values 1 or 2 hand the lists
        // to InsuranceAdHelper.recycleAds, so 2 does both. Any other value returns an empty list
        // and caches nothing.
        int extralSwitch = ctx.getAdContext().getSdkConfig().getSlotInt(ctx.getSlotKey(), "noah_extral_switch", 0);
        if (extralSwitch == 0) {
            return insuranceAdnAdapters;
        }
        if (extralSwitch == 3 || extralSwitch == 2) {
            for (AdnAdapter recycle : waitSend) {
                // An ad from waitSend is kept only when it is in neither recyles nor restList, is
                // not skipped by the helper, and is not already collected, so an ad listed twice
                // in waitSend enters once.
                if (!recyles.contains(recycle) && !restList.contains(recycle) && !InsuranceAdHelper.shouldSkip(recycle) && !insuranceAdnAdapters.contains(recycle)) {
                    insuranceAdnAdapters.add(recycle);
                }
            }
        }
        if (extralSwitch == 1 || extralSwitch == 2) {
            // Copies are passed so that later changes to the caller's lists do not reach the
            // helper. Recycled ads come back through the callback, which submits them as a batch
            // and tells the rule engine if one is registered. They are not part of the returned
            // list.
            InsuranceAdHelper.recycleAds(ctx, new ArrayList(recyles), new ArrayList(waitSend), new InsuranceAdHelper.RecycleCallback() {
                @Override
                public void onRecycled(List<InsuranceAd> ads) {
                    com.elravo.sdk.business.fetchad.BatchFetchPresenter batchFetchPresenter = new com.elravo.sdk.business.fetchad.BatchFetchPresenter(ctx
                            , null, 30);
                    batchFetchPresenter.submit(ads);
                    RuleEngine mRuleEngineService = ServiceManager.getRuleEngineService();
                    if (mRuleEngineService != null) {
                        mRuleEngineService.onInsuranceSend(ads);
                    }
                }
            });
        }
        RunLog.i("Noah-Insurance", "insuracne ad from recyle size = " + insuranceAdnAdapters.size());
        // With switch 1 the list is still empty here, so notifyCache returns without touching any
        // cache. The value 7 is the operation type handed to putAds.
        getInstance().notifyCache(insuranceAdnAdapters, 7);
        return insuranceAdnAdapters;
    }

    /**
     * 丢弃反刍广告回流
     */
    public static List<AdnAdapter> revertInsuranceAds(final List<AdnAdapter> rOutcomes, final List<AdnAdapter> recyles, final List<AdnAdapter> restList) {

        List<AdnAdapter> insuranceAdnAdapters = new ArrayList<>();

        // Unlike the recycle path, there is no switch check and no duplicate check: an ad listed
        // twice in rOutcomes that passes the filters is added twice.
        for (AdnAdapter rOutcome : rOutcomes) {
            if (!recyles.contains(rOutcome)) {
                if (!restList.contains(rOutcome) && !InsuranceAdHelper.shouldSkip(rOutcome)) {
                    insuranceAdnAdapters.add(rOutcome);
                }
            }
        }
        RunLog.i("Noah-Insurance", "insuracne ad from revert size = " + insuranceAdnAdapters.size());
        // The selected ads go to their slot's cache with operation type -1. An empty selection
        // leaves every cache untouched.
        getInstance().notifyCache(insuranceAdnAdapters, -1);
        return insuranceAdnAdapters;
    }

    /**
     * Runs once, when InstanceHolder is first loaded, so the memory-based size calculator is set
     * up on the first getInstance call.
     */
    private InsuranceCacheManager() {
        // 根据内存状态动态调整缓存容量
        new InsuranceCacheMaxSizeCalculator().init();
    }

    public static InsuranceCacheManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The JVM loads and initialises this holder class only on first access and does so once, which
     * gives a lazy single instance without explicit locking.
     */
    static class InstanceHolder {
        static InsuranceCacheManager instance = new InsuranceCacheManager();
    }

    public List<AdnAdapter> getBidInsuranceAds(AdRequestContext requestContext) {
        List<AdnAdapter> insuranceCaches = new ArrayList<>();

        // A switch of 0 returns an empty list without reading the cache.
        int extralSwitch = requestContext.getAdContext().getSdkConfig().getSlotInt(requestContext.getSlotKey(), "noah_extral_switch", 0);
        if (extralSwitch != 0) {
            int extraRatio = requestContext.getAdContext().getSdkConfig().getSlotInt(requestContext.getSlotKey(), "noah_extra_get_ratio", 1);
            // The ratio setting defaults to 1, which doubles the request count: 3 requested ads
            // ask the cache for 6, while any other ratio asks for exactly 3.
            int getCount = requestContext.getRequestInfo().getRequestCount();
            if (extraRatio == 1) {
                getCount *= 2;
            }
            insuranceCaches = InsuranceCacheManager.getInstance().getAds(requestContext, getCount);
            for (AdnAdapter insuranceAds : insuranceCaches) {
                // Each returned ad is told it was fetched from the insurance cache before the list
                // reaches the caller.
                insuranceAds.onInsuranceFetched();
                RunLog.i("Noah-Insurance", "start bid get from insurance cache slotKey = " + requestContext.getSlotKey() + " adnId = " + insuranceAds.getAdnInfo().getAdnId() + " pid = " + insuranceAds.getAdnInfo().getPlacementId() + " fromInsuranceCache = " + insuranceAds.getAdInfo().isFromInsuranceCache() + " fromRerankCache = " + insuranceAds.getAdInfo().isFromRerankCache() + " priority = " + insuranceAds.getAdInfo().getPriority() + " code = " + insuranceAds.hashCode() + " price = " + insuranceAds.getPrice());
            }
        }
        return insuranceCaches;
    }

    public JSONArray toJsonAds(AdRequestContext mAdRequestContext) {
        // Null is passed for both the size and the source list. An empty result yields null rather
        // than an empty array.
        List<AdnAdapter> insurance = LocationHelper.getCache(mAdRequestContext.getSlotKey()).getAdsFromSources(mAdRequestContext, null, null);
        if (ListUtils.isEmpty(insurance)) {
            return null;
        }
        JSONArray jsonAds = new JSONArray();
        try {
            for (AdnAdapter adnAdapter : insurance) {
                JSONObject adJson = InsuranceCacheReporter.buildAdJson(adnAdapter, -1);
                // Ads whose JSON cannot be built are skipped, and each kept entry gains the filter
                // type computed for this request.
                if (adJson == null) {
                    continue;
                }
                adJson.put("filter_type", AdFilterHelper.getFilterType(mAdRequestContext, adnAdapter));
                jsonAds.put(adJson);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsonAds;
    }

    public List<InsuranceCacheEntry> queryCacheAds(String slotKey, String adnName, int freshness, List<String> ruleInfos) {
        // Looks up the slot's cache and forwards the freshness and rule filters to its query.
        return LocationHelper.getCache(slotKey).queryCachedAds(slotKey, freshness, ruleInfos);
    }


    /**
     * 根据 capping Id 查询剩余的缓存素材。
     */
    public List<InsuranceCacheEntry> getCachedAds(String cappingId) {
        // The capping id serves as both the cache lookup key and the query key, with null
        // freshness and rule arguments.
        return LocationHelper.getCache(cappingId).queryCachedAds(cappingId, null, null);
    }

    public void updateMaxSizeMultiple(float multiple) {
        // No slot key is given, so the multiple is handed to LocationHelper as a whole. The
        // calculator calls this when the memory status changes.
        LocationHelper.setMaxSizeMultiple(multiple);
    }

    public synchronized String getCacheKey() {
        // Returns null whenever cache reporting is disabled. The method is synchronized on the
        // manager instance.
        if (!InsuranceCacheReporter.isReportEnabled()) {
            return null;
        }
        return LocationHelper.getCacheKey();
    }
}
