/*
 * Drops ad adapters whose bid is below a floor price and builds floor statistics for reporting.
 * filterList takes the first positive dynamic floor in the list, then asks isFilteredByFloorPrice
 * about each adapter, which acts only when a debug switch and slot config allow it for the ad's
 * priority and adn id. The floor comes from the rule engine when enabled, otherwise the highest of
 * the ssp, media and dynamic floors, and is cached in the adapter's assets under 1141, with its
 * dynamic floor under 1142, for buildFloorPriceStats to read back.
 */
package com.elravo.sdk.business.fetchad;

import android.util.Pair;

import com.elravo.api.SdkDebugEnvoy;
import com.elravo.baseutil.ListUtils;
import com.elravo.baseutil.NumberUtils;
import com.elravo.baseutil.SdkLog;
import com.elravo.baseutil.StringUtil;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdRequestContext;
import com.elravo.sdk.business.ruleengine.RuleEngine2;
import com.elravo.sdk.business.ruleengine.RuleResult;
import com.elravo.sdk.service.AdContextHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FloorPriceFilter {

    private static final String TAG = "AdFloorPriceFilter";

    private static final String CLIENT_FLOOR_PRICE_KEY = "client_request_ad_floor_price";

    private static final int NO_SOURCE = -1;

    private static final int SOURCE_DYNAMIC = 1;

    private static final int SOURCE_MEDIA = 2;

    private static final int SOURCE_RULE = 3;

    /**
     * 根据底价对adn广告进行过滤，全部被过滤时返回true
     */
    public static boolean filterList(AdRequestContext requestContext, List<AdnAdapter> adapterList) {
        // An empty list skips everything and returns false, so true means a non-empty list was
        // emptied.
        if (adapterList.size() > 0) {
            SdkLog.debug(TAG, "-----------------before sort price-----------------");
            double dynamicPrice = getDynamicFloorPrice(adapterList);
            Iterator<AdnAdapter> iterator = adapterList.iterator();
            List<String> filterIds = new ArrayList<>();
            while (iterator.hasNext()) {
                AdnAdapter adapter = iterator.next();
                // Short-circuit: a NaN price skips the floor check and is always removed; any
                // other price is kept unless the check says to filter it.
                if (!Double.isNaN(adapter.getPrice()) && !isFilteredByFloorPrice(adapter, dynamicPrice, true)) {
                    continue;
                }
                // Only removed adapters with adn id 16 have their ad ids collected for the stat
                // report; others are removed without a record.
                if (adapter.getAdnInfo().getAdnId() == 16) {
                    filterIds.add(adapter.getAdAssets().getAdId());
                    SdkLog.debug(TAG, "noah discard hc title:" + adapter.getAdAssets().getTitle() + " pid:" + adapter.getAdAssets().getPlacementId() + " demand:" + adapter.getAdAssets().getDemand() + " id:" + adapter.getAdAssets().getAdId());
                }
                iterator.remove();
            }

            // The stat is sent only when at least one id was collected and a context exists.
            if (!ListUtils.isEmpty(filterIds) && requestContext != null) {
                Map<String, Object> info = new HashMap<>();
                info.put("ids", filterIds);
                requestContext.reportStat("filter_by_floor_price", info);
            }

            if (adapterList.size() == 0) {
                SdkLog.debug(TAG, "noah filter all");
                return true;
            }
        }
        return false;
    }

    /**
     * Scans in list order and returns the first positive value, so dynamic floors 0, 3.0, 5.0 give
     * 3.0; -1 means none was found.
     */
    private static double getDynamicFloorPrice(List<AdnAdapter> adapterList) {
        // 取第一个大于0的动态底价
        for (AdnAdapter adnAdapter : adapterList) {
            double price = adnAdapter.getAdAssets().getDynamicFloorPrice();
            if (price > 0) {
                return price;
            }
        }
        return -1;
    }

    /**
     * Applies when the debug switch is off, the slot's enable_floor_price_filter config is not 0
     * and the ad's priority lies inside the configured range, unless its adn id is in the
     * exclusion list.
     */
    public static boolean isFloorFilterApplicable(AdRequestContext requestContext, AdnAdapter adapter) {

        if (SdkDebugEnvoy.getInstance().disableFloorPriceFilter()) {
            return false;
        }

        // adn级别的开关
        int adFloorOpen = requestContext.getAdContext().getConfig().getIntConfig(adapter.getAdnInfo().getSlotKey(), "enable_floor_price_filter", 1);
        if (adFloorOpen == 0) {
            return false;
        }

        // The range is "min|max" and both ends are inclusive; with the default 90|100 a priority
        // of 95 passes and 80 does not.
        String priorityFilterRangeStr = requestContext.getAdContext().getConfig().getStringConfig(adapter.getAdnInfo().getSlotKey(), "floor_price_priority_filter_range", "90|100");
        String[] filterArr = StringUtil.split(priorityFilterRangeStr, "|");


        // Only the first two parts are read; a single part, or a bound that fails to parse and so
        // becomes -1, makes the filter not apply.
        if (filterArr.length > 1) {
            float minPriority = NumberUtils.parseFloat(filterArr[0], -1.0F);
            float maxPriority = NumberUtils.parseFloat(filterArr[1], -1.0F);
            double priority = adapter.getAdAssets().getPriority();

            if (maxPriority >= 0 && minPriority >= 0 && priority >= minPriority && priority <= maxPriority) {
                // 兼容机制黑名单
                String rangeDemand = requestContext.getAdContext().getConfig().getStringConfig(adapter.getAdnInfo().getSlotKey(), "floor_price_filter_list", "");
                String[] rangeFilterArr = StringUtil.split(rangeDemand, "|");
                List<String> filterList = Arrays.asList(rangeFilterArr);
                return !filterList.contains(String.valueOf(adapter.getAdAssets().getAdnId()));
            }

        }

        return false;
    }

    /**
     * 基于组底价以及兼容机制 进行校验，返回true表示需要过滤adapter
     */
    public static boolean isFilteredByFloorPrice(AdnAdapter adapter, double dynamicFloorPrice, boolean isSecondCheck) {

        // isSecondCheck only changes the flag stored under 1107 and the log text; the decision
        // itself is the same.
        AdRequestContext requestContext = adapter.getRequestContext();
        if (isFloorFilterApplicable(requestContext, adapter)) {
            // 这里提前使用缓存，防止重复取底价
            Pair<Double, Integer> floorValue = resolveFloorPrice(adapter, dynamicFloorPrice);
            // A zero from the rule engine turns filtering off for this adapter, whereas a zero
            // floor from the max-of-floors path still lets a NaN price be filtered below.
            if (floorValue.first == 0 && floorValue.second == SOURCE_RULE) { // 规则引擎返回0，不进行底价过滤
                return false;
            }
            double floorPrice = floorValue.first;
            double price = adapter.getPrice();

            boolean result = false;
            // A NaN price is filtered whenever the filter applies; a real price only when the
            // floor is positive and strictly above it, so a price of 2.0 against a floor of 2.0 is
            // kept.
            if (Double.isNaN(price) || (floorPrice > 0 && price < floorPrice)) {
                // The floor used and whether this was the second check are recorded on the assets;
                // buildFloorPriceStats reads 1107 back.
                adapter.getAdAssets().put(1108, floorPrice);
                adapter.getAdAssets().put(1107, isSecondCheck ? "1" : "0");
                result = true;
            }

            SdkLog.debug(TAG, (result ? "filter" : "not filter")
                    + (isSecondCheck ? " 第二次 price:" : " 第一次 price:") + price +
                    " floorPrice:" + floorPrice + (!requestContext.isPreload() ? "" : " 来自preload")
                    + " adnId:" + adapter.getAdnInfo().getAdnId()
                    + " ssp_price:" + adapter.getAdnInfo().getSspFloorPrice()
                    + " media_price:" + getMediaFloorPrice(requestContext)
                    + " dynamic_price:" + dynamicFloorPrice
                    + " priority:" + adapter.getAdAssets().getPriority()
                    + " id:" + adapter.getAdAssets().getAdId() + " pid:" + adapter.getAdAssets().getPlacementId() + " demand:" + adapter.getAdAssets().getDemand() + " title:" + adapter.getAdAssets().getTitle()
                    + " task:" + requestContext.getTaskId()
            );
            return result;
        } else {
            SdkLog.debug(TAG, "jump priority:" + adapter.getAdAssets().getPriority()
                    + (isSecondCheck ? " 第二次" : " 第一次") + (!requestContext.isPreload() ? "" : " 来自preload") + " adnId:" + adapter.getAdnInfo().getAdnId()
                    + " id:" + adapter.getAdAssets().getAdId()
                    + " pid:" + adapter.getAdAssets().getPlacementId() + " demand:" + adapter.getAdAssets().getDemand()
                    + " title:" + adapter.getAdAssets().getTitle()
                    + " task:" + requestContext.getTaskId());
        }

        return false;
    }


    /**
     * Returns the floor and its source, reusing the cached pair only when it was computed with the
     * same dynamic floor, so a different dynamic floor forces a recompute.
     */
    private static Pair<Double, Integer> resolveFloorPrice(AdnAdapter adapter, double dynamicFloorPrice) {
        // 缓存底价，防止重复决策底价
        Pair<Double, Integer> floorValue = (Pair<Double, Integer>) adapter.getAdAssets().get(1141, null);
        if (floorValue != null) { // 之前计算过，使用缓存
            Double dynamicPriceCache = (Double) adapter.getAdAssets().get(1142, null);
            if (dynamicPriceCache != null && dynamicPriceCache == dynamicFloorPrice) {
                RunLog.d("Noah-RuleEngine", "AdFloorPriceFilter ,get max floor price, use cache value, adId: " + adapter.getAdAssets().getAssetId());
                return floorValue;
            }
        }

        // 1、先调用规则引擎取底价，由配置项控制是否开启
        if (isRuleFloorPriceEnabled(adapter)) {
            floorValue = fetchRuleFloorPrice(adapter, dynamicFloorPrice);
            if (floorValue != null) {
                adapter.getAdAssets().put(1141, floorValue); // 缓存结果
                adapter.getAdAssets().put(1142, dynamicFloorPrice); // 缓存结果时，的动态底价
                return floorValue;
            }
        }

        // 2、不走规则引擎逻辑

        // 取ssp底价、媒体传入底价、动态底价中的最大值
        double sspFloorPrice = adapter.getAdnInfo().getSspFloorPrice();
        double price = sspFloorPrice;
        int source = NO_SOURCE;

        double mediaFloorPrice = getMediaFloorPrice(adapter.getRequestContext());
        // Strict comparison means ties keep the earlier source. Example: ssp 1.0, media 2.5,
        // dynamic 2.0 gives (2.5, SOURCE_MEDIA); a dynamic floor of 3.0 instead gives (3.0,
        // SOURCE_DYNAMIC).
        if (mediaFloorPrice > 0 && Double.compare(mediaFloorPrice, price) > 0) {
            price = mediaFloorPrice;
            source = SOURCE_MEDIA;
        }

        if (dynamicFloorPrice > 0 && Double.compare(dynamicFloorPrice, price) > 0) {
            price = dynamicFloorPrice;
            source = SOURCE_DYNAMIC;
        }

        floorValue = new Pair<>(price, source);
        adapter.getAdAssets().put(1141, floorValue); // 缓存结果
        adapter.getAdAssets().put(1142, dynamicFloorPrice); // 缓存结果时，的动态底价
        return floorValue;
    }

    private static Pair<Double, Integer> fetchRuleFloorPrice(AdnAdapter adapter, double dynamicFloorPrice) {
        RuleResult rule = RuleEngine2.getInstance().evaluate("floor_price_model", adapter);
        if (rule.hasValue() && rule.getValue() instanceof Number) {
            return new Pair<Double, Integer>(rule.getNumberValue().doubleValue(), SOURCE_RULE);
        }
        return null;
    }

    /**
     * Rule-based floors are off unless the slot config floor_price_from_rule_enable is exactly 1.
     */
    private static boolean isRuleFloorPriceEnabled(AdnAdapter adapter) {
        int enable = AdContextHolder.getAdContext().getConfig().getIntConfig(adapter.getRequestContext().getSlotKey(),
                "floor_price_from_rule_enable", 0);
        return enable == 1;
    }

    /**
     * Reads the floor the media sent in the request's app params; returns -1 when the params or
     * the value are absent or empty.
     */
    private static double getMediaFloorPrice(AdRequestContext requestContext) {
        Map<String, String> appParams = requestContext.getRequestInfo().appParams;
        if (appParams != null && StringUtil.isNotEmpty(appParams.get(CLIENT_FLOOR_PRICE_KEY))) {
            return NumberUtils.parseDouble(appParams.get(CLIENT_FLOOR_PRICE_KEY));
        }
        return -1;
    }

    /**
     * 构造上报数据时调用
     */
    public static Map<String, String> buildFloorPriceStats(List<AdnAdapter> adapters, AdnAdapter winAdapter) {
        // Reports the winner's ssp floor, the list's first positive dynamic floor and the media
        // floor alongside the floor actually used.
        Map<String, String> info = new HashMap<>();
        double sspFloor = winAdapter.getAdnInfo().getSspFloorPrice();
        double dynamicFloor = getDynamicFloorPrice(adapters);
        double mediaFloor = getMediaFloorPrice(winAdapter.getRequestContext());
        info.put("ssp_floor_price", String.valueOf(sspFloor));
        info.put("dynamic_floor_price", String.valueOf(dynamicFloor));
        info.put("media_floor_price", String.valueOf(mediaFloor));

        // The cache is read without comparing dynamic floors, so the reported floor is the one
        // last resolved for the winner, which may differ from the dynamic floor reported above.
        Pair<Double, Integer> floorValue = (Pair<Double, Integer>) winAdapter.getAdAssets().get(1141, null); // 直接读缓存
        if (floorValue == null) { // 没有缓存时按当前逻辑重算一遍
            floorValue = resolveFloorPrice(winAdapter, dynamicFloor);
        }
        info.put("floor_price", String.valueOf(floorValue.first));
        info.put("floor_price_from", String.valueOf(floorValue.second));

        // "0" is the default when 1107 was never written, which is also the value a first-check
        // filter stores.
        String biddingFloor = (String) winAdapter.getAdAssets().get(1107, "0");
        info.put("bidding_floor_filter", biddingFloor);
        SdkLog.debug(TAG, "stat info:" + info.toString() + " ad：" + winAdapter.getAdAssets().getAssetId());

        return info;
    }
}
