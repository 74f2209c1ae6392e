/*
 * Filters out ads that repeat recently loaded ones, using a list of server-configured strategies
 * and a per-slot history of loaded ads. recordLoadedAds prunes a slot's history and appends newly
 * loaded ads, and touchRecord refreshes a record's time. filter checks each candidate against that
 * history plus the candidates already kept earlier in the same pass. A window strategy looks for a
 * match among the last limit records; a count strategy needs at least limit matches. Both only
 * consider records within an interval in seconds. Matching compares asset id, material id, an
 * element fingerprint, or material id falling back to fingerprint. Repeats get a loss reason
 * encoding the strategy and are removed from the caller's list.
 */
package com.elravo.sdk.business.repeat;

import android.text.TextUtils;

import com.elravo.baseutil.StringUtil;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdRequestContext;
import com.elravo.sdk.business.struct.AdMaterial;
import com.elravo.sdk.service.AdContextHolder;
import com.elravo.sdk.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepeatAdStrategyFilter {
    public static final String TAG = "RepeatAdStrategyFilter";

    /**
     * Slot key to records in append order, oldest first. Only recordLoadedAds adds records here;
     * filter reads a copy.
     */
    private final HashMap<String, ArrayList<RepeatRecord>> adRecordsBySlot = new HashMap<>();

    /**
     * Read only by recordLoadedAds; filter runs whenever strategies are configured.
     */
    public boolean isRepeatStrategyEnabled(String slotKey) {
        return AdContextHolder.getAdContext().getServerConfig().getIntConfig(slotKey, "noah_repeatedad_switch_new", 0) == 1;
    }

    /**
     * Reads the slot's ad_repeated_strategys JSON array. A missing field in any entry makes getInt
     * throw, so the whole result is null rather than just the valid entries. Entries failing
     * isValid are dropped, and null also means no config.
     */
    private List<RepeatStrategy> loadStrategies(AdRequestContext adRequestContext) {
        String strategiesJson = adRequestContext.getAdContext().getServerConfig().getJsonConfig(adRequestContext.getSlotKey(), "ad_repeated_strategys", "");
        if (StringUtil.isEmpty(strategiesJson)) {
            return null;
        }

        try {
            List<RepeatStrategy> strategies = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(strategiesJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                RepeatStrategy strategy = new RepeatStrategy();
                strategy.strategyType = jsonObject.getInt("strategy_type");
                strategy.repeatType = jsonObject.getInt("ad_repeated_type");
                strategy.limit = jsonObject.getInt("limit");
                strategy.intervalSeconds = jsonObject.getInt("interval");
                // 缓存记录只保存3个小时内的数据
                if (strategy.intervalSeconds > 10800) strategy.intervalSeconds = 10800;
                // Clamping happens before validation, so an interval of 20000 becomes 10800 and
                // passes.
                if (strategy.isValid()) {
                    strategies.add(strategy);
                }
            }
            return strategies;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The ADN id is checked with ListUtils.containsItem against noah_repeatedad_black_adns,
     * default "1,16". Listed ADNs are never filtered.
     */
    private boolean isBlackListed(AdnAdapter adnAdapter) {
        String blackAdnIds = adnAdapter.getRequestContext().getAdContext().getServerConfig().getStringConfig(adnAdapter.getAdnInfo().getSlotKey(), "noah_repeatedad_black_adns", "1,16");
        return ListUtils.containsItem(String.valueOf(adnAdapter.getAdnInfo().getAdnId()), blackAdnIds);
    }

    /**
     * Returns null when no strategies apply, otherwise the removed repeats, possibly empty, so
     * callers must handle both. adnAdapterList is modified in place.
     */
    public List<AdnAdapter> filter(AdRequestContext adRequestContext, List<AdnAdapter> adnAdapterList) {
        List<RepeatStrategy> repeatStrategies = loadStrategies(adRequestContext);
        if (repeatStrategies == null || repeatStrategies.isEmpty()) {
            return null;
        }
        RunLog.d(TAG, "filter start " + adRequestContext.getSlotKey());

        // Works on a copy: records added during this pass affect later candidates without entering
        // stored history.
        ArrayList<RepeatRecord> totalAdRecord = new ArrayList<>();
        ArrayList<RepeatRecord> adRecord = adRecordsBySlot.get(adRequestContext.getSlotKey());
        if (adRecord != null) {
            totalAdRecord.addAll(adRecord);
        }

        ArrayList<RepeatRecord> filter = new ArrayList<>();
        for (int i = 0; i < adnAdapterList.size(); i++) {
            AdnAdapter adnAdapter = adnAdapterList.get(i);
            RepeatRecord currentRepeatRecord = createRecord(adnAdapter);
            boolean filtered = false;
            // Blacklisted ads skip the strategies but still join the pass history, so a later
            // candidate repeating them can be filtered.
            if (isBlackListed(adnAdapter)) {
                totalAdRecord.add(currentRepeatRecord);
                continue;
            }
            // With noah_repeatedad_video set to 1, video ads are neither checked nor added to the
            // pass history.
            if (adnAdapter.isVideoAd() && AdContextHolder.getAdContext().getServerConfig().getIntConfig(adRequestContext.getSlotKey(), "noah_repeatedad_video", 0) == 1) {
                continue;
            }

            // Clears loss info left from an earlier pass; ads removed below get it set again.
            adnAdapter.setLossInfo(0, null);

            // Strategies are tried in config order, and the first match decides the loss reason.
            for (RepeatStrategy repeatStrategy : repeatStrategies) {
                boolean hasRepeat;
                if (repeatStrategy.isWindowType()) {
                    hasRepeat = matchesRecentRecords(currentRepeatRecord, totalAdRecord, repeatStrategy);
                } else {
                    hasRepeat = matchesCountLimit(currentRepeatRecord, totalAdRecord, repeatStrategy);
                }

                if (hasRepeat) {
                    filter.add(currentRepeatRecord);
                    currentRepeatRecord.applyStrategy(repeatStrategy);
                    adnAdapter = currentRepeatRecord.adapter;
                    if (adnAdapter != null) {
                        if (i < adRequestContext.getRequestInfo().getRequestCount()) {
                            RunLog.d(TAG, String.format(Locale.getDefault(), "[remove ad], adn:%d,adId:%s,lossSubReason:%d,title：%s", adnAdapter.getAdnInfo().getAdnId(), adnAdapter.getCreative().getAssetId(), currentRepeatRecord.lossReason, adnAdapter.getCreative().getTitle()));
                        }
                    }
                    filtered = true;
                    break;
                }
            }

            // Example: empty history and a window strategy on asset id, with two candidates
            // sharing an asset id. The first finds nothing and is appended here, so the second
            // matches it and is filtered.
            if (!filtered) {
                totalAdRecord.add(currentRepeatRecord);
            }
        }

        ArrayList<AdnAdapter> repeatAd = new ArrayList<>();
        if (!filter.isEmpty()) {
            // Walking backwards puts repeatAd in reverse detection order. remove(Object) deletes
            // the first equal element from the caller's list.
            for (int i = filter.size() - 1; i >= 0; i--) {
                RepeatRecord record = filter.get(i);
                if (record.adapter != null) {
                    // The loss reason is passed as text, for example "21" for a count strategy on
                    // asset id.
                    record.adapter.setLossInfo(4, String.valueOf(record.lossReason));
                    repeatAd.add(record.adapter);
                    adnAdapterList.remove(record.adapter);
                }
            }
        }
        return repeatAd;
    }

    /**
     * Checks only the newest limit records, newest first, and reports a repeat if any of them
     * matches. With 10 records and limit 3 it inspects indices 9, 8 and 7. The loop stops at the
     * first record older than intervalSeconds, treating the list as time-ordered, as appending
     * produces.
     */
    public boolean matchesRecentRecords(RepeatRecord repeatRecord, ArrayList<RepeatRecord> recordList, RepeatStrategy strategy) {
        if (recordList.isEmpty()) {
            return false;
        }

        //最多只看固定数量的记录（例如最多只看limit条）
        int startIndex = (recordList.size() >= strategy.limit) ? recordList.size() - strategy.limit : 0;

        //遍历窗口内的记录（距离当前不超过 intervalSeconds）
        for (int i = recordList.size() - 1; i >= startIndex; i--) {
            RepeatRecord r = recordList.get(i);
            // 如果当前时间与记录时间之间的差距已经超过了 intervalSeconds（转换为毫秒），则跳出循环，不再计数
            if (System.currentTimeMillis() - r.loadTime > strategy.intervalSeconds * 1000L) {
                break;
            }
            // 如果当前记录与 repeatRecord 满足相似性条件，则判定为重复
            if (matchesStrategy(repeatRecord, r, strategy)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans newest first and stops at the first record older than the interval. Returns true once
     * limit records match; with limit 2, the second matching record within the interval ends the
     * scan.
     */
    public boolean matchesCountLimit(RepeatRecord repeatRecord, ArrayList<RepeatRecord> recordList, RepeatStrategy strategy) {
        if (recordList.isEmpty()) {
            return false;
        }
        //遍历所有记录，计数相同的记录（距离当前不超过 intervalSeconds）
        int count = 0;
        for (int i = recordList.size() - 1; i >= 0; i--) {
            RepeatRecord r = recordList.get(i);
            // 如果当前时间与记录时间之间的差距已经超过了 intervalSeconds（转换为毫秒），则跳出循环，不再计数
            if (System.currentTimeMillis() - r.loadTime > strategy.intervalSeconds * 1000L) {
                break;
            }
            // 如果当前记录与 repeatRecord 满足相似性条件，则累加计数
            if (matchesStrategy(repeatRecord, recordList.get(i), strategy)) {
                count++;
                if (count >= strategy.limit) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null adapter on either side never matches, and unknown repeat types fall through to false.
     */
    private boolean matchesStrategy(RepeatRecord repeatRecord, RepeatRecord record, RepeatStrategy strategy) {
        AdnAdapter r = repeatRecord.adapter;
        AdnAdapter c = record.adapter;
        if (r == null || c == null) {
            return false;
        }

        if (strategy.repeatType == RepeatStrategy.REPEAT_TYPE_ASSET_ID) {
            // assetId
            return r.getCreative().getAssetId().equals(c.getCreative().getAssetId());
        } else if (strategy.repeatType == RepeatStrategy.REPEAT_TYPE_MATERIAL) {
            // 物料ID
            if (repeatRecord.getMaterialId() != null) {
                // A candidate without a material id never matches, even when the other record also
                // lacks one.
                return repeatRecord.getMaterialId().equals(record.getMaterialId());
            } else {
                return false;
            }
        } else if (strategy.repeatType == RepeatStrategy.REPEAT_TYPE_ELEMENT) {
            // 元素指纹
            if (repeatRecord.elementKey != null) {
                // Two null fingerprints never match, since the candidate's must be non-null.
                return repeatRecord.elementKey.equals(record.elementKey);
            } else {
                return false;
            }
        } else if (strategy.repeatType == RepeatStrategy.REPEAT_TYPE_MATERIAL_OR_ELEMENT) {
            // 物料ID或元素指纹

            // 优先使用物料ID，物料ID缺失时使用元素指纹
            if (repeatRecord.getMaterialId() != null && record.getMaterialId() != null) {
                return repeatRecord.getMaterialId().equals(record.getMaterialId());
            }
            // Reached when either material id is missing: falls back to element fingerprints. A
            // null candidate fingerprint falls through to false.
            if (repeatRecord.elementKey != null) {
                return repeatRecord.elementKey.equals(record.elementKey);
            }
        }

        return false;
    }

    /**
     * Null when the adapter is null or the material id is empty, so empty ids are treated as
     * absent.
     */
    private static String getMaterialId(AdnAdapter adapter) {
        if (adapter == null) {
            return null;
        }
        AdMaterial adMaterial = adapter.getCreative().getMaterial();
        if (adMaterial != null && !TextUtils.isEmpty(adMaterial.materialId)) {
            return adMaterial.materialId;
        }
        return null;
    }

    /**
     * Uses the same noah_repeatedad_element scheme as RepeatAdManager's key, plus code 6 for
     * create type. Fields always join in the order adnId, assetId, title, description, createType,
     * extraInfo and are always hashed. Returns null when no config or codes apply, which makes
     * fingerprint matching fail for this ad.
     */
    private String buildElementKey(AdnAdapter adnAdapter) {
        String adnId = "";
        String configRepeat = adnAdapter.getRequestContext().getAdContext().getServerConfig().getStringConfig(adnAdapter.getAdnInfo().getSlotKey(), "noah_repeatedad_element", "");
        JSONObject jsonObject = null;
        if (StringUtil.isNotEmpty(configRepeat)) {
            try {
                jsonObject = new JSONObject(configRepeat);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonObject != null) {
            String elements = jsonObject.optString(String.valueOf(adnAdapter.getCreative().getAdnId()));
            if (StringUtil.isEmpty(elements)) {
                elements = jsonObject.optString("default");
            }
            if (StringUtil.isNotEmpty(elements)) {
                String[] eeArray = elements.split(",");
                String assetId = "";
                String title = "";
                String description = "";
                String createType = "";
                String extraInfo = "";
                for (String ee : eeArray) {
                    if ("1".equals(ee)) {
                        adnId = String.valueOf(adnAdapter.getCreative().getAdnId());
                    }
                    if ("2".equals(ee)) {
                        assetId = adnAdapter.getCreative().getAssetId();
                    }
                    if ("3".equals(ee)) {
                        title = adnAdapter.getCreative().getTitle();
                    }
                    if ("4".equals(ee)) {
                        description = adnAdapter.getCreative().getDescription();
                    }
                    if ("5".equals(ee)) {
                        extraInfo = adnAdapter.getCreative().getExtraInfo();
                    }
                    if ("6".equals(ee)) {
                        createType = String.valueOf(adnAdapter.getCreative().getCreateType());
                    }
                }
                return String.valueOf((adnId + assetId + title + description + createType + extraInfo).hashCode());
            }
        }
        return null;
    }

    /**
     * Stamps the current time, so a record's age counts from its creation or its last touchRecord.
     */
    private RepeatRecord createRecord(AdnAdapter adnAdapter) {
        RepeatRecord repeatRecord = new RepeatRecord();
        repeatRecord.adapter = adnAdapter;
        repeatRecord.elementKey = buildElementKey(adnAdapter);
        repeatRecord.loadTime = System.currentTimeMillis();
        return repeatRecord;
    }

    /**
     * Runs only with noah_repeatedad_switch_new set to 1. The slot's list is created even without
     * strategies, but pruning and appending happen only when strategies are configured.
     */
    public void recordLoadedAds(AdRequestContext adRequestContext, List<AdnAdapter> adnAdapters) {
        if (adnAdapters.isEmpty() || !isRepeatStrategyEnabled(adRequestContext.getSlotKey())) {
            return;
        }
        //按广告位获取缓存记录
        ArrayList<RepeatRecord> repeatRecords = adRecordsBySlot.get(adRequestContext.getSlotKey());
        if (repeatRecords == null) {
            repeatRecords = new ArrayList<>();
            adRecordsBySlot.put(adRequestContext.getSlotKey(), repeatRecords);
        }

        // 移除过期的缓存记录，未配置策略时不处理
        List<RepeatStrategy> strategies = loadStrategies(adRequestContext);
        if (strategies != null && !strategies.isEmpty()) {
            // The pruning age in seconds is the largest interval. Example: intervals 60 and 300
            // remove records older than 300 s.
            int count = 0;
            for (RepeatStrategy strategy : strategies) {
                if(strategy.intervalSeconds > count) {
                    count = strategy.intervalSeconds;
                }
            }
            // Iterating from the end keeps the remaining indices valid while removing.
            for (int i = repeatRecords.size() - 1; i >= 0; i--) {
                RepeatRecord repeatRecord = repeatRecords.get(i);
                // 移除超过最大 interval 秒数的缓存记录
                if (System.currentTimeMillis() - repeatRecord.loadTime > count * 1000L) {
                    repeatRecords.remove(i);
                }
            }
            for (int i = 0; i < adnAdapters.size(); i++) {
                RunLog.d(TAG, String.format(Locale.getDefault(), "loaded ad, adn:%d,adId:%s,title：%s", adnAdapters.get(i).getAdnInfo().getAdnId(), adnAdapters.get(i).getCreative().getAssetId(), adnAdapters.get(i).getCreative().getTitle()));
                // Each loaded ad becomes a new record even if an identical one exists, so count
                // strategies see every load.
                repeatRecords.add(createRecord(adnAdapters.get(i)));
            }
        }
    }

    /**
     * Matches by identity, so only records for this exact adapter instance get a fresh time and
     * count as recent again.
     */
    public void touchRecord(AdnAdapter adnAdapter) {
        ArrayList<RepeatRecord> repeatRecords = adRecordsBySlot.get(adnAdapter.getAdnInfo().getSlotKey());
        if (repeatRecords != null) {
            for (RepeatRecord r : repeatRecords) {
                if (r.adapter == adnAdapter) {
                    r.loadTime = System.currentTimeMillis();
                }
            }
        }
    }

    public static class RepeatStrategy {
        public static final int STRATEGY_TYPE_WINDOW = 1;
        public static final int STRATEGY_TYPE_COUNT = 2;

        private static final int REPEAT_TYPE_ASSET_ID = 1;
        private static final int REPEAT_TYPE_MATERIAL = 2;
        private static final int REPEAT_TYPE_ELEMENT = 3;
        private static final int REPEAT_TYPE_MATERIAL_OR_ELEMENT = 4;

        public int strategyType;
        public int repeatType;
        public int limit;
        public int intervalSeconds;

        /**
         * repeatType only needs to be positive here; values above 4 pass but never match in
         * matchesStrategy.
         */
        public boolean isValid() {
            return (strategyType == STRATEGY_TYPE_WINDOW || strategyType == STRATEGY_TYPE_COUNT) && repeatType > 0 && limit > 0 && intervalSeconds > 0;
        }

        public boolean isWindowType() {
            return strategyType == STRATEGY_TYPE_WINDOW;
        }
    }

    /**
     * One loaded or candidate ad with its load time and fingerprint; lossReason is set only for
     * filtered candidates.
     */
    public static class RepeatRecord {
        public long loadTime;
        public AdnAdapter adapter;
        public String elementKey;

        private String cachedMaterialId;

        public int lossReason;

        /**
         * Caches a non-null id only; a null result is looked up again on each call.
         */
        public String getMaterialId() {
            if (cachedMaterialId == null) {
                cachedMaterialId = RepeatAdStrategyFilter.getMaterialId(adapter);
            }
            return cachedMaterialId;
        }

        /**
         * The tens digit is the strategy type (1 window, 2 count) and the units digit the repeat
         * type (1 to 4); a count strategy on material gives 22. Unknown repeat types leave the
         * previous value.
         */
        public void applyStrategy(RepeatStrategy repeatStrategy) {
            if (repeatStrategy.strategyType == RepeatStrategy.STRATEGY_TYPE_WINDOW) {
                if (repeatStrategy.repeatType == RepeatStrategy.REPEAT_TYPE_ASSET_ID) {
                    lossReason = 11;
                } else if (repeatStrategy.repeatType == RepeatStrategy.REPEAT_TYPE_MATERIAL) {
                    lossReason = 12;
                } else if (repeatStrategy.repeatType == RepeatStrategy.REPEAT_TYPE_ELEMENT) {
                    lossReason = 13;
                } else if (repeatStrategy.repeatType == RepeatStrategy.REPEAT_TYPE_MATERIAL_OR_ELEMENT) {
                    lossReason = 14;
                }
            } else {
                if (repeatStrategy.repeatType == RepeatStrategy.REPEAT_TYPE_ASSET_ID) {
                    lossReason = 21;
                } else if (repeatStrategy.repeatType == RepeatStrategy.REPEAT_TYPE_MATERIAL) {
                    lossReason = 22;
                } else if (repeatStrategy.repeatType == RepeatStrategy.REPEAT_TYPE_ELEMENT) {
                    lossReason = 23;
                } else if (repeatStrategy.repeatType == RepeatStrategy.REPEAT_TYPE_MATERIAL_OR_ELEMENT) {
                    lossReason = 24;
                }
            }
        }
    }
}
