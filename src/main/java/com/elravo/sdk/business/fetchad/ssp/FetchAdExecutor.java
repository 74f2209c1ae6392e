/*
 * Runs one ad fetch for a slot request and turns what the ad sources return into the list handed
 * back to the caller. execute() reads the slot's level configs, builds one loader per usable
 * level, and starts a serial or parallel strategy; if no loader is built, the fetch fails right
 * away. The strategy calls back onNodesFetched or onNodeFailed, and onTimeout may also step in,
 * and both routes lead to mergeAndRank. mergeAndRank gathers adapters from the insurance cache and
 * from every loader, ranks, dedupes, filters and trims them, then reports success or failure. The
 * fetchStarted flag keeps that merge to a single run, after which post-bid work (bid notices,
 * cache upkeep, stats, action records) runs as a posted task.
 */
package com.elravo.sdk.business.fetchad.ssp;

import com.elravo.api.AdError;
import com.elravo.api.ICustomAdnLevelDelegate;
import com.elravo.api.NoahNodeService;
import com.elravo.apm.model.CtType;
import com.elravo.baseutil.ListUtils;
import com.elravo.baseutil.SdkLog;
import com.elravo.baseutil.StringUtil;
import com.elravo.baseutil.ThreadUtil;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.AdnResult;
import com.elravo.sdk.business.ad.FetchResult;
import com.elravo.sdk.business.bidding.BidNotification;
import com.elravo.sdk.business.bidding.FeedbackBidInfoManager;
import com.elravo.sdk.business.cache.AdCacheFilter;
import com.elravo.sdk.business.cache.CacheAdFilter;
import com.elravo.sdk.business.cache.InsuranceCacheManager;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.config.server.SlotConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequestContext;
import com.elravo.sdk.business.fetchad.AdLoadCallback;
import com.elravo.sdk.business.fetchad.AdLoader;
import com.elravo.sdk.business.fetchad.BaseFetchAdExecutor;
import com.elravo.sdk.business.fetchad.ExecutorCallback;
import com.elravo.sdk.business.fetchad.FetchMergeHelper;
import com.elravo.sdk.business.fetchad.FetchStartEvent;
import com.elravo.sdk.business.fetchad.comps.BusinessCompManager;
import com.elravo.sdk.business.interact.InteractionManager;
import com.elravo.sdk.business.repeat.RepeatManager;
import com.elravo.sdk.business.ruleengine.RuleEngine;
import com.elravo.sdk.business.struct.AdMaterial;
import com.elravo.sdk.business.tsl.TslAdHelper;
import com.elravo.sdk.business.tsl.TslManager;
import com.elravo.sdk.dao.CacheManagerHub;
import com.elravo.sdk.db.AdActionRecord;
import com.elravo.sdk.service.AdContextHolder;
import com.elravo.sdk.service.AdPostProcessor;
import com.elravo.sdk.service.ExtraParamManager;
import com.elravo.sdk.service.ServiceHelper;
import com.elravo.sdk.service.ServiceManager;
import com.elravo.sdk.service.AdPriceSorter;
import com.elravo.sdk.service.AdFilterService;
import com.elravo.sdk.stats.wa.DownloadStats;
import com.elravo.sdk.util.SameAdFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Works on the adTasks list, which is inherited rather than declared here; prepareNodes fills it
 * and the merge, timeout, abort and post-bid paths all read it.
 */
public class FetchAdExecutor extends BaseFetchAdExecutor {

    /**
     * Level-config key; only the value 1 lets applyCustomLevel consult the request's level-create
     * delegate.
     */
    private static final String CHECK_CACHE_SWITCH_KEY = "check_cache_switch";
    /**
     * Per-level timeout key read in buildNodes; when it is absent each loader gets 15000.
     */
    private static final String TIMEOUT_KEY = "timeout";
    private static final String TAG = "SdkFetchAdExecutor";
    /**
     * Read as an int in buildNodes for the loader and as a string in parseAdns for each source
     * config.
     */
    public static final String LEVEL_ID = "level_id";
    /**
     * parseAdns drops levels where this is missing or not positive, and a value of 2 on the first
     * level makes prepareNodes choose the parallel strategy.
     */
    public static final String LEVEL_NODE_TYPE = "level_node_type";

    /**
     * Set by the first mergeAndRank call; selectReadyAd reads it to decide whether the timeout
     * should fall through to the base handling.
     */
    private AtomicBoolean fetchStarted = new AtomicBoolean(false);

    public FetchAdExecutor(AdRequestContext adRequestContext, ExecutorCallback request) {
        super(adRequestContext, request);
    }

    @Override
    public void execute() {
        this.context.log("3️⃣SdkFetchAdExecutor execute");
        // The fetchAd timer started here is ended in onNodesFetched, and only on the path that
        // goes on to merge.
        this.context.getPerfTracker().start(CtType.fetchAd);

        FetchResult fetchResult = prepareNodes();

        // By the time this runs, prepareNodes has already started the strategy, so onFetchStart
        // comes after loading has begun.
        if (fetchResult.hasNode) {
            onFetchStart();
        } else {
            // The error carries code 1002 with the sub code set by prepareNodes (the checkRequest
            // result, or 10018 when no loader was built).
            onFetchFail(fetchResult.error);
        }
    }

    @Override
    public void onNodesFetched(AdRequestContext adRequestContext, AdLoader adNode, List<AdnAdapter> adAdapters) {
        // The adapters passed in are only tested for emptiness; mergeAndRank collects adapters
        // from every loader in adTasks instead.
        this.context.recordEvent(31);

        // Once the executor has finished, late callbacks are logged with event 33 and ignored.
        if (isFinished()) {
            this.context.recordEvent(33);
            return;
        }

        if (adRequestContext.isForbidden()) {
            // 当广告请求被拦截，返回禁止
            adRequestContext.recordEvent(34);
            onFetchFail(AdError.AD_FORBIDDEN);
            return;
        }

        if (adAdapters.size() <= 0) {
            // 上报没填充事件
            adRequestContext.recordEvent(35);
            onFetchFail(AdError.NO_FILL);
            return;
        }

        // The timer is closed only here, so forbidden and no-fill outcomes leave it running.
        adRequestContext.getPerfTracker().end(CtType.fetchAd.type);

        // 排序，归并，上报，过滤
        mergeAndRank();
    }

    /**
     * 通知并行下面所有瀑布流全部失败
     */
    @Override
    public void onNodeFailed(AdRequestContext adRequestContext, AdLoader node, AdError adError) {
        // A failure from any loader ends the whole fetch, unless it has already finished.
        adRequestContext.recordEvent(32);
        if (isFinished()) {
            adRequestContext.recordEvent(33);
            return;
        }
        if (null == adError) {
            // A null error is reported as UNKNOWN so that onFetchFail never gets null.
            adError = AdError.UNKNOWN;
        }
        onFetchFail(adError);
    }

    /**
     * 如果开启了就绪广告选取且尚未归并，直接归并已就绪的广告，不走timeout回调。否则走父类回调。
     */
    @Override
    protected void onTimeout() {
        this.context.log("3️⃣SdkFetchAdExecutor timeout");
        // selectReadyAd returns false when there are no tasks, when the switch is off, or when a
        // merge has already begun; only in those cases does the base timeout handling run.
        if (!selectReadyAd()) {
            super.onTimeout();
        }
    }

    /**
     * The synchronized modifier together with getAndSet means that when a node callback and the
     * timeout race, only the first caller merges and the second returns without reporting
     * anything.
     */
    private synchronized void mergeAndRank() {
        //防重入,防止skip的广告被执行两次
        if (fetchStarted.getAndSet(true)) {
            return;
        }
        ServiceHelper.prepare(context);

        // 处理底层缓存
        List<AdnAdapter> cacheAdapters = InsuranceCacheManager.getInstance().getCacheAdapters(context);
        List<AdnAdapter> adAdapters = new ArrayList<>(cacheAdapters);
        if (null != adTasks) {
            for (AdLoader adNode : adTasks) {
                // The config is read again for each node. When it is 1, retry cache is enabled on
                // the node before its adapters are taken.
                boolean currentRerankEnabled = context.getAdContext().getServerConfig().getInt(context.getSlotKey(), "rerank_retry_cache", 0) == 1;
                if (currentRerankEnabled) {
                    adNode.enableRetryCache();
                }
                List<AdnAdapter> nodeAdapters = adNode.getAdapters(false);
                for (AdnAdapter adPlacementAdapter : nodeAdapters) {
                    // The contains check uses equals, so an adapter that is both cached and
                    // returned by a node, or returned by two nodes, is added only once.
                    if (!adAdapters.contains(adPlacementAdapter)) {
                        adAdapters.add(adPlacementAdapter);
                    }
                }
            }
        }

        // This snapshot is taken before prices are changed and before any filtering or trimming.
        // It serves as the full list for AdPriceSorter, onAdsMerged and post-bid.
        List<AdnAdapter> originalAdapters = new ArrayList<>(adAdapters);

        // Components may change price and priority in place, so the control info and merge info
        // built below see the changed values.
        BusinessCompManager.getInstance().invoke("modify_price_and_priority", context, adAdapters);

        Map<String, String> adControlInfoMap = ExtraParamManager.getInstance().buildControlInfo(context, adAdapters);

        /// 广告归并上报加成部分
        FetchMergeHelper.MergeInfo fetchInfo = FetchMergeHelper.collectMergeInfo(context, adAdapters);
        // 排序
        sortAdapterList(adAdapters);
        // 重复广告处理
        fetchInfo.repeatResult = RepeatManager.getInstance().processRepeat(context, adAdapters);

        // 过滤相同广告
        SameAdFilter.filter(context, adAdapters);


        //价格排序
        AdPriceSorter.sort(context, adAdapters, originalAdapters);

        fetchInfo.postProcessResult = AdPostProcessor.process(context, adAdapters);

        // When TSL is on for the slot, the helper runs and the list is re-sorted by sort level,
        // score and price, which replaces the earlier order.
        if (TslManager.getInstance().isEnabled(context.getSlotKey())) {
            TslAdHelper.apply(context, adAdapters);
            sortByPriority(adAdapters);
        }

        if (context.getRequestInfo().enableRecycleAdOnDestroy) {
            // Walking backward lets remove(index) shift only entries that have already been
            // visited; each destroyed adapter removed is reported as use_recycle_ad_e.
            for (int index=adAdapters.size()-1; index>=0; index--) {
                AdnAdapter adnAdapter = adAdapters.get(index);
                if (adnAdapter.isDestroyed()) {
                    adnAdapter = adAdapters.remove(index);
                    DownloadStats.reportAdEvent(context, "use_recycle_ad_e",
                            adnAdapter, null);
                }
            }
        }

        // Positions 0..n-1 follow the final ranking. The filters after trimming can still remove
        // entries, so the positions that survive need not be contiguous.
        assignPositions(adAdapters);

        //根据请求参数，截取返回给业务的广告数
        int allowCnt = context.getRequestInfo().getRequestCount();
        // Trims from the tail, so the best-ranked are kept: with 5 adapters and a request count of
        // 2, positions 0 and 1 remain. A count of 0 or less empties the list and leads to the
        // failure path.
        while (adAdapters.size() > allowCnt) {
            adAdapters.remove(adAdapters.size() - 1);
        }
        //更新批量广告中广告主隐藏状态
        hideCardAdvertisers(adAdapters);
        // 互动广告过滤
        InteractionManager.getInstance().filter(context, adAdapters);

        // The rule-engine extension filter applies only when the slot config sets
        // use_rule_engine_ext_service to 1.
        if (context.getAdContext().getServerConfig().getInt(context.getSlotKey(), "use_rule_engine_ext_service", 0) == 1) {
            // 规则引擎扩展过滤
            CacheAdFilter.filter(context, adAdapters);
        }

        AdFilterService.filter(context, adAdapters);

        context.onAdsMerged(originalAdapters, adAdapters, adControlInfoMap);

        RepeatManager.getInstance().onAdsReturned(context, adAdapters);

        // 存在可用广告，返回给上层
        if (adAdapters.size() > 0) {
            onFetchSuccess(adAdapters);
        } else {
            // 返回无量级价格填充或普通无填充
            onFetchFail(fetchInfo.floorPriceFiltered ? AdError.FILTER_FLOOR_PRICE : AdError.NO_FILL);
        }

        //PostBid
        runPostBid(originalAdapters, adAdapters, cacheAdapters, fetchInfo);
    }

    private void hideCardAdvertisers(List<AdnAdapter> adnAdapters) {
        if (ListUtils.isEmpty(adnAdapters)) {
            return;
        }
        for (AdnAdapter adnAdapter : adnAdapters) {
            if (null == adnAdapter) {
                continue;
            }
            // Only ad type 1 is handled. The adapter gets key 1134 set to true or false only when
            // it has material, a non-empty advertiser and a non-empty comma-separated shield list
            // for its slot and adn; otherwise nothing is written.
            switch (adnAdapter.getAdType()) {
                case 1: {
                    AdMaterial adMaterial = adnAdapter.getAdInfo().getAdMaterial();
                    if (null == adMaterial) {
                        break;
                    }
                    String advertiser = adMaterial.advertiser;
                    if (StringUtil.isEmpty(advertiser)) {
                        break;
                    }
                    String slotKey = adnAdapter.getAdInfo().getSlotKey();
                    int adnId = adnAdapter.getAdInfo().getAdnId();
                    String shieldAdvertiser = AdContextHolder.getAdContext().getServerConfig().getAdnString(slotKey, adnId, "shield_adn_info_advs", "");
                    if (StringUtil.isEmpty(shieldAdvertiser)) {
                        break;
                    }
                    String[] advArray = StringUtil.split(shieldAdvertiser, ",");
                    boolean needHide = false;
                    if (!ListUtils.isEmptyArray(advArray)) {
                        // Matching is by substring: with advertiser "Foo Games Ltd" and list
                        // "Bar,Games", "Games" is contained, so needHide becomes true and the loop
                        // stops.
                        for (String keyWord : advArray) {
                            if (advertiser.contains(keyWord)) {
                                needHide = true;
                                break;
                            }
                        }
                    }
                    adnAdapter.getAdInfo().put(1134, needHide);
                    RunLog.i(FetchAdExecutor.TAG, "updateNeedHideCardAdvertiser:" + needHide + " title:" + adnAdapter.getAdInfo().getTitle() + " des:" + adnAdapter.getAdInfo().getDescription());
                    break;
                }
                default:
                    break;
            }
        }
    }

    private void assignPositions(List<AdnAdapter> adnAdapters) {
        for (int i = 0; i < adnAdapters.size(); i++) {
            adnAdapters.get(i).setPosition(i);
        }
    }

    /**
     * Decides whether fetching can start and, when it can, starts it. The returned error object is
     * filled in every case but is only used when hasNode is false.
     */
    private FetchResult prepareNodes() {
        this.context.recordEvent(30);

        // 获取广告配置信息
        ServerConfig serverConfig = this.context.getAdContext().getServerConfig();

        JSONArray config = serverConfig.getLevelConfigs(this.context.getSlotKey());

        FetchResult fetchResult = new FetchResult();
        AdError adError = new AdError(1002);
        boolean hasNode = false;

        // 200 means the request passes; any other code becomes the error's sub code and no loader
        // is built.
        int code = checkRequest(config, serverConfig);
        if (code != 200) {
            // 当不能广告请求检查不通过，返回对应错误码
            adError.setErrorSubCode(code);
            this.context.recordEvent(36);
        } else {
            // Only the first level decides. With configs [{level_node_type:2},
            // {level_node_type:1}], the parallel strategy is chosen even though the second level
            // is serial.
            boolean openParalle = false;
            if (config != null &&
                    config.length() > 0 &&
                    config.optJSONObject(0).optInt("level_node_type", -1) == 2) {
                openParalle = true;
            }

            // Whichever strategy is chosen gets this executor as its callback and is handed to
            // each loader as its AdLoadCallback.
            SerialStrategy serialStrategy;
            if (openParalle) {
                // 开启并行
                this.context.recordEvent(37);
                // 并行-构造AdTask列表，并开始广告获取
                serialStrategy = new ParallelStrategy(this.context, this);
            } else {
                // 不开启并行，走串行逻辑
                // 串行-构造AdTask列表，并开始广告获取
                serialStrategy = new SerialFetchService(this.context, this);
            }
            // 根据协议创建Task对象
            adTasks = buildNodes(serialStrategy, config);

            // 当没有获得有效的节点时，回调失败；当有节点时，由Task回调结果
            this.context.log("SdkFetchAdExecutor fetch ad node size: %d", adTasks.size());
            if (adTasks.size() > 0) {
                hasNode = true;
                List<SlotConfig> placementIdAdnList = new ArrayList<>();
                for (AdLoader node : adTasks) {
                    // The log marks node type 1 as a serial layer and any other type as a parallel
                    // layer.
                    String priorityTitle = openParalle ? "[并行域]" : "[串行域]";
                    String index = String.valueOf(adTasks.indexOf(node));
                    String transmissionType = node.getNodeType() == 1 ? "串行层" : "并行层";
                    for (SlotConfig p : node.getAdnConfigs()) {
                        String priorityLog = "[优先级:" + p.getPriority() + "]";
                        String adnNameLog = "[" + p.getAdnName() + "]";
                        String placementIdLog = "[" + p.getPlacementId() + "]";
                        String adnAppKeyLog = "[" + p.getAdnAppKey() + "]";
                        String price = p.isPd() ? "[PD - " : "[RTB - ";
                        price = price + p.getPriceDesc() + "]";
                        String adType = " [" + p.getAdnId() + "]";
                        String s = priorityTitle + " [" + index + " " + transmissionType + "]"
                                + " " + priorityLog + " " + price + " " + adnNameLog + " " + placementIdLog + " " + adnAppKeyLog + adType;
                        SdkLog.debugWithSubTag("Noah-Ad", p.getSlotKey(), "mediations: " + s);
                    }
                    placementIdAdnList.addAll(node.getAdnConfigs());
                }

                // A new node service is created per request, observed by this executor and stored
                // on the request info.
                NoahNodeService noahNoahNodeService = new NoahNodeService();
                noahNoahNodeService.registObserver(this);
                this.context.getRequestInfo().mNodeService = noahNoahNodeService;

                // The first config flagged as preload posts one FetchStartEvent that carries every
                // config and marks the context as preload; the break keeps this to a single post.
                for (SlotConfig config2 : placementIdAdnList) {
                    if (config2.isPreload()) {
                        this.context.recordEvent(39);
                        this.context.postEvent(new FetchStartEvent(placementIdAdnList));
                        hasNode = true;
                        this.context.setPreload(true);
                        break;
                    }
                }
                // The nodes must be set before start, and loading begins here, inside
                // prepareNodes.
                serialStrategy.setNodes(adTasks).start();
            } else {
                // Sub code 10018 marks a config that passed the check but produced no loaders.
                adError.setErrorSubCode(10018);
                this.context.recordEvent(38);
            }
        }

        fetchResult.hasNode = hasNode;
        fetchResult.error = adError;
        return fetchResult;
    }

    // 拼出广告节点。对节点的解析，创建串行或并行AdTask
    private List<AdLoader> buildNodes(AdLoadCallback adLoadCallback, JSONArray config) {
        List<AdLoader> adLoaders = new ArrayList<>();

        // A negative-block or null config yields no loaders, so prepareNodes reports sub code
        // 10018.
        if (com.elravo.sdk.business.negative.NegativeManager.INSTANCE.isBlocked(context) || config == null) {
            return adLoaders;
        }

        // 判断配置中是否含 adn_id 为12的广告源
        boolean hasAdn12 = hasAdn12(config);
        int length = config.length();
        // 循环的广告层级，这里的广告层级对不同广告是不同的
        JSONObject object;
        for (int i = 0; i < length; i++) {
            object = config.optJSONObject(i);
            List<SlotConfig> slotConfigs = buildAdnList(object, i, hasAdn12);
            // Levels whose source list ends up empty after parsing and filtering produce no
            // loader.
            if (slotConfigs.size() <= 0) {
                continue;
            }

            AdLoader adLoader = null;
            // Type 1 becomes a ChainedLoader and type 2 a ParallelFetchAdNode. Any other positive
            // type passes parseAdns but is dropped here.
            int adnNodeType = object.optInt("adn_node_type");
            int priority = object.optInt("priority");
            long timeoutInterval = object.optLong(TIMEOUT_KEY, 15000L);
            int levelId = object.optInt(LEVEL_ID);
            if (1 == adnNodeType) {
                adLoader = new ChainedLoader(priority, timeoutInterval, this.context, adLoadCallback, slotConfigs, levelId);
            } else if (2 == adnNodeType) {
                adLoader = new ParallelFetchAdNode(priority, timeoutInterval, this.context, adLoadCallback, slotConfigs, levelId);
            }
            if (null != adLoader) {
                adLoaders.add(adLoader);
            }
        }
        // Runs before the sort, in config order, so the loader searched for adn 14 is the first in
        // the config rather than the highest in priority.
        promoteMarketAdn(adLoaders);
        // 这里对所有的串行和并行节点按优先级进行一次综合排序
        Collections.sort(adLoaders, new Comparator<AdLoader>() {
            @Override
            public int compare(AdLoader o1, AdLoader o2) {
                // Ascending priority: loaders with priorities 3, 1, 2 end up as 1, 2, 3.
                return o1.getPriority() < o2.getPriority() ? -1 : 1;
            }
        });
        return adLoaders;
    }

    /**
     * Levels without an "adns" array are skipped. optString turns a numeric 12 into "12", so both
     * 12 and "12" match.
     */
    private static boolean hasAdn12(JSONArray config) {
        int length = config.length();
        JSONObject levelItem;
        JSONArray adnList;
        for (int i = 0; i < length; i++) {
            levelItem = config.optJSONObject(i);
            adnList = levelItem.optJSONArray("adns");
            if (adnList == null) {
                continue;
            }
            for (int j = 0; j < adnList.length(); j++) {
                JSONObject adnItem = adnList.optJSONObject(j);
                if (String.valueOf(12).equals(adnItem.optString("adn_id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The order of the steps matters. For example, applyAdn20Flag sees the list only after
     * filterSplashAdns, so an adn 20 that was removed there does not set the engine flag.
     */
    public List<SlotConfig> buildAdnList(JSONObject levelConfig, int levelIndex, boolean hasAdn12) {
        List<SlotConfig> slotConfigs = parseAdns(levelConfig, context, levelIndex, "");
        // 按开屏开关过滤广告源
        limitBySplashSwitch(slotConfigs);
        // 自定义层级外放创建相关逻辑
        boolean needCreate = (levelConfig.optInt(CHECK_CACHE_SWITCH_KEY, -1) == 1);
        applyCustomLevel(slotConfigs, needCreate, hasAdn12);
        // 开屏摇一摇样式相关，过滤掉不应该聚合的其他开屏广告源
        filterSplashAdns(slotConfigs);

        applyAdn20Flag(slotConfigs);
        return slotConfigs;
    }

    /**
     * Returns an empty list unless the level has a positive adn_node_type, level_node_type and
     * priority and an "adns" array. An empty filterPlacementId keeps every placement, and only
     * configs that pass FetchMergeHelper.isValid are kept.
     */
    public static List<SlotConfig> parseAdns(JSONObject levelConfig, com.elravo.sdk.business.engine.AdRequestContext context, int levelIndex, String filterPlacementId) {
        List<SlotConfig> slotConfigs = new ArrayList<>();
        if (levelConfig != null) {
            int adnNodeType = levelConfig.optInt("adn_node_type");
            if (adnNodeType > 0) {
                int levelNodeType = levelConfig.optInt(LEVEL_NODE_TYPE, -1);
                if (levelNodeType > 0) {
                    int priority = levelConfig.optInt("priority");
                    if (priority > 0) {
                        JSONArray adns = levelConfig.optJSONArray("adns");
                        if (adns != null) {
                            String levelId = levelConfig.optString(LEVEL_ID);
                            //统一广告样式hack
                            ServerConfig serverConfig = context.getAdContext().getServerConfig();
                            // Slot-wide type and size values are read once per level and copied
                            // onto every source config.
                            int adType = serverConfig.getAdType(context.getSlotKey());
                            String svr_w = serverConfig.getServerWidth(context.getSlotKey());
                            String svr_h = serverConfig.getServerHeight(context.getSlotKey());
                            String svr_ada = serverConfig.getServerAda(context.getSlotKey());
                            for (int i = 0; i < adns.length(); i++) {
                                JSONObject adnConfig = adns.optJSONObject(i);
                                if (adnConfig != null) {
                                    SlotConfig adnPlacementData = new SlotConfig(adnConfig);
                                    // 指定了广告位ID时，只保留与之匹配的广告源
                                    if (StringUtil.isNotEmpty(filterPlacementId) && !filterPlacementId.equals(adnPlacementData.getPlacementId())) {
                                        continue;
                                    }
                                    adnPlacementData.setAdType(adType);
                                    adnPlacementData.setServerWidth(svr_w);
                                    adnPlacementData.setServerHeight(svr_h);
                                    adnPlacementData.setServerAda(svr_ada);
                                    adnPlacementData.setAdnNodeType(adnNodeType);
                                    adnPlacementData.setLevelId(levelId);
                                    adnPlacementData.setLevelNodeType(levelNodeType);
                                    adnPlacementData.setLevelIndex(levelIndex);
                                    adnPlacementData.setLevelPriority(priority);
                                    adnPlacementData.setSlotKey(context.getSlotKey());
                                    // hc_price_rate defaults to 100 when the slot does not set it.
                                    int hcPriceRatePercent = serverConfig.getInt(context.getSlotKey(), "hc_price_rate", 100);
                                    adnPlacementData.setHcPriceRate(hcPriceRatePercent);
                                    if (FetchMergeHelper.isValid(adnPlacementData, context)) {
                                        slotConfigs.add(adnPlacementData);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return slotConfigs;
    }

    private void limitBySplashSwitch(List<SlotConfig> slotConfigs) {
        // A value of 0 removes every source and 1 keeps only adn 13; any other value leaves the
        // list unchanged.
        int admSplashSwitch = context.getRequestInfo().admSplashSwitch;
        if (0 == admSplashSwitch) {
            slotConfigs.clear();
        } else if (1 == admSplashSwitch) {
            // 只保留adn 13的广告源
            Iterator<SlotConfig> iterator = slotConfigs.listIterator();
            while (iterator.hasNext()) {
                if (iterator.next().getAdnId() != 13) {
                    iterator.remove();
                }
            }
        }
    }

    private void promoteMarketAdn(List<AdLoader> adLoaders) {
        if (adLoaders.isEmpty()) {
            return;
        }
        // Runs only when adm_market_high_prority is 1 and at least one loader exists.
        boolean mAdmMarketPriorityGTXQF = context.getAdContext().getServerConfig().getInt(context.getSlotKey(), "adm_market_high_prority", -1) == 1;
        if (!mAdmMarketPriorityGTXQF) {
            return;
        }
        // 收集adn 13的广告源，移到最后一个adn 14广告源之后
        List<SlotConfig> marketAdns = new ArrayList<>();
        for (AdLoader adNode : adLoaders) {
            for (SlotConfig adn : adNode.getAdnConfigs()) {
                if (adn.getAdnId() != 13) {
                    continue;
                }
                marketAdns.add(adn);
            }
        }
        if (marketAdns.isEmpty()) {
            return;
        }
        // Finds the first loader that has any adn 14 and takes the priority of its last adn 14
        // entry; if no loader has adn 14, nothing is moved.
        boolean qxFind = false;
        double priority = -1;
        AdLoader lastLevel = null;
        for (AdLoader adNode : adLoaders) {
            List<SlotConfig> adns = adNode.getAdnConfigs();
            for (int i = adns.size() - 1; i >= 0; i--) {
                SlotConfig config = adns.get(i);
                if (config.getAdnId() != 14) {
                    continue;
                }
                qxFind = true;
                priority = config.getPriority();
                lastLevel = adNode;
                break;
            }
            if (qxFind) {
                break;
            }
        }
        if (!qxFind) {
            return;
        }
        // Example: loader A [14 (p2), 9 (p3)] and loader B [13 (p1)] become A [14 (p2), 13 (p2.5),
        // 9 (p3)] and B [], because each adn 13 is removed from every loader, given the adn 14
        // priority plus 0.5 and inserted after that adn 14.
        for (SlotConfig adn : marketAdns) {
            for (AdLoader adNode : adLoaders) {
                adNode.getAdnConfigs().remove(adn);
            }
            adn.setPriority(priority + 0.5d);
        }
        List<SlotConfig> adns = lastLevel.getAdnConfigs();
        for (int i = adns.size() - 1; i >= 0; i--) {
            SlotConfig adn = adns.get(i);
            if (adn.getAdnId() != 14) {
                continue;
            }
            adns.addAll(i + 1, marketAdns);
            break;
        }
    }

    // 自定义层级外放创建相关逻辑
    private void applyCustomLevel(List<SlotConfig> slotConfigs, boolean needCreate, boolean hasAdn12) {
        // The level is emptied only when it is non-empty, check_cache_switch is 1, a delegate
        // exists, the delegate answers false to needCreate, and the config has adn 12 somewhere.
        boolean console = false;

        if (!slotConfigs.isEmpty()) {
            ICustomAdnLevelDelegate delegate = this.context.getRequestInfo().levelCreateDelegate;
            if (needCreate && delegate != null) {
                boolean mAdmMarketPriorityGTXQF = context.getAdContext().getServerConfig().getInt(context.getSlotKey(), "adm_market_high_prority", -1) == 1;
                console = !delegate.needCreate(mAdmMarketPriorityGTXQF);
            }

            if (console && hasAdn12) {
                SdkLog.debugWithSubTag("Noah-Debug", TAG, "custom level stop create by check cache");
                slotConfigs.clear();
            }
        }
    }

    // 开屏摇一摇样式相关，过滤掉不应该聚合的其他开屏广告源
    private void filterSplashAdns(List<SlotConfig> slotConfigs) {
        // When splash shake is disabled, only adn ids 13, 12, 14, 15, 1, 9 and 21 are kept; each
        // removed source is logged. When shake is enabled, the list is left unchanged.
        if (!slotConfigs.isEmpty() && !isSplashShakeEnabled()) {
            Iterator<SlotConfig> iterator = slotConfigs.listIterator();
            while (iterator.hasNext()) {
                SlotConfig config = iterator.next();
                if (config.getAdnId() != 13
                        && config.getAdnId() != 12
                        && config.getAdnId() != 14
                        && config.getAdnId() != 15
                        && config.getAdnId() != 1
                        && config.getAdnId() != 9
                        && config.getAdnId() != 21) {
                    SdkLog.debugWithSubTag("Noah-Debug", TAG, "forbid third splash adn: " + config.getAdnId());
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Only ever sets the engine flag to true; nothing here clears it.
     */
    private void applyAdn20Flag(List<SlotConfig> slotConfigs) {
        boolean hasAdn20 = false;
        for (SlotConfig config : slotConfigs) {
            if (config.getAdnId() == 20){
                hasAdn20 = true;
                break;
            }
        }

        if (hasAdn20) {
            AdEngine.setHasAdn20(true);
        }
    }

    public boolean isSplashShakeEnabled() {
        ServerConfig serverConfig = context.getAdContext().getServerConfig();
        // Enabled when the slot switch is 1 (which is also the default when unset) and the request
        // does not forbid the shake style.
        boolean isSdkSwitchOpen = serverConfig.getInt(context.getSlotKey(), "sdk_splash_shake_control", 1) == 1;
        return isSdkSwitchOpen && !context.getRequestInfo().forbidSplashShakeStyle;
    }

    /**
     * Returns true only when it starts the merge itself.
     */
    private boolean selectReadyAd() {
        if (adTasks == null || adTasks.isEmpty()) {
            return false;
        }
        ServerConfig serverConfig = context.getAdContext().getServerConfig();
        boolean open = serverConfig.getInt(context.getSlotKey(), "select_ready_ad_open", 1) == 1;
        if (!open) {
            return false;
        }
        // Every loader gets state 2 before fetchStarted is checked, so this happens even when the
        // merge has already run and false is returned.
        for (AdLoader adLoader : adTasks) {
            adLoader.setState(2);
        }
        if (fetchStarted.get()) {
            return false;
        }
        // Merges whatever the loaders hold at this point instead of waiting for their callbacks.
        mergeAndRank();
        DownloadStats.reportSelectReady(context);
        return true;
    }

    @Override
    public void abortNodeImmediately() {
        // Forwards the abort to each loader; it does nothing before prepareNodes has built tasks.
        if (adTasks == null || adTasks.isEmpty()) {
            return;
        }
        for (AdLoader adLoader : adTasks) {
            adLoader.abortNodeImmediately();
        }
    }

    private void runPostBid(final List<AdnAdapter> allAdapters,
                            final List<AdnAdapter> winAdapters,
                            final List<AdnAdapter> loseAdapters,
                            final FetchMergeHelper.MergeInfo fetchInfo) {
        // The lists are captured as finals and processed later in the posted task, so mergeAndRank
        // returns before any post-bid work is done.
        ThreadUtil.post(1, new Runnable() {
            @Override
            public void run() {
                onAdsBid(allAdapters, winAdapters, loseAdapters, fetchInfo);
            }
        });
    }

    private void onAdsBid(List<AdnAdapter> allAdapters, List<AdnAdapter> winAdapters,
                          List<AdnAdapter> loseAdapters, FetchMergeHelper.MergeInfo fetchInfo) {
        // The ad task is unbound before the early return, so this happens even when there are no
        // tasks.
        this.context.getRequestInfo().unBindAdTask();

        if (adTasks == null || adTasks.isEmpty()) {
            // 当请求任务为空，直接return
            return;
        }

        List<AdnResult> adnResults = new ArrayList<>();
        // Collects the distinct AdnResults from the full snapshot, using equals, so each result is
        // notified once even if it produced several adapters.
        for (AdnAdapter adapter : allAdapters) {
            AdnResult adnResult = adapter.getAdInfo().getAdnResult();
            if (adnResult != null && !adnResults.contains(adnResult)) {
                adnResults.add(adnResult);
            }
        }

        // Cache recording, bid feedback, bid notices, merge stats, the ch_execute_finish marker,
        // cache put-back and the rule-engine hook all depend on the snapshot being non-empty.
        if (!allAdapters.isEmpty()) {
            // 上报广告缓存
            RepeatManager.getInstance().record(context, winAdapters);
            com.elravo.sdk.business.cache.AdCacheStore.getInstance().save(context, winAdapters);

            // 归并竞价广告成功列表，方便上层使用
            FeedbackBidInfoManager.getInstance().addBidInfoAfterBiding(context, allAdapters, winAdapters);

            notifyBidResults(adnResults, winAdapters);

            // 广告归并上报
            DownloadStats.reportMerge(context, winAdapters, allAdapters, fetchInfo);

            // 透出竞价结束标志
            this.context.getRequestInfo().externalContextInfo.put("ch_execute_finish", "1");
            //将底层缓存的广告源放回到缓存池
            List<AdnAdapter> availableCacheList = AdCacheFilter.getAvailableCache(context, winAdapters, allAdapters);
            InsuranceCacheManager.putBackCache(loseAdapters, winAdapters, availableCacheList);
            InsuranceCacheManager.updateCache(context, winAdapters, allAdapters, availableCacheList);

            RuleEngine ruleEngine = ServiceManager.getRuleEngine();
            if (ruleEngine != null) {
                ruleEngine.onAdTaskBid(allAdapters);
            }
        }
        if (null != adTasks) {
            // When rerank_reuse_cache is 1, every loader is asked to reuse its cache, whether or
            // not any ad was returned.
            boolean currentCacheEnabled = context.getAdContext().getServerConfig().getInt(context.getSlotKey(), "rerank_reuse_cache", 0) == 1;
            if (currentCacheEnabled) {
                for (AdLoader adNode : adTasks) {
                    adNode.reuseCache();
                }
            }
        }

        //广告动作记录
        if(CacheManagerHub.getInstance().isRecordEnabled(context.getSlotKey())){
            if(!context.getAdActions().isEmpty()){
                JSONObject jsonObject =new JSONObject(context.getAdActions());
                String adActionData = jsonObject.toString();
                AdActionRecord adActionRecord = new AdActionRecord(context.getSlotKey(),context.getRequestId(),adActionData, context.getRequestTime());
                CacheManagerHub.getInstance().save(adActionRecord);
            }
        }
    }

    /**
     * Splits each result's adapters by membership in winAdapters. If a result has a and b and the
     * winners are [b, c], it is told win [b] and lose [a]. A result with no adapters gets two
     * empty lists.
     */
    private void notifyBidResults(List<AdnResult> adnResults, List<AdnAdapter> winAdapters) {
        for (AdnResult result : adnResults) {
            if (null == result) {
                continue;
            }
            List<AdnAdapter> adnAdapters = result.getAdAdapters();
            List<AdnAdapter> bidWinAdapters = new ArrayList<>();
            List<AdnAdapter> bidLoseAdapters = new ArrayList<>();
            if (null != adnAdapters && !adnAdapters.isEmpty()) {
                for (AdnAdapter adnAdapter : adnAdapters) {
                    if (winAdapters.contains(adnAdapter)) {
                        bidWinAdapters.add(adnAdapter);
                    } else {
                        bidLoseAdapters.add(adnAdapter);
                    }
                }
            }
            SdkLog.debug(TAG, result.getAdnInfo().getAdnName() + " " + result.getAdnInfo().getPlacementId() + " win = " + !bidWinAdapters.isEmpty());
            BidNotification notification = new BidNotification();
            notification.winAdapters = bidWinAdapters;
            notification.loseAdapters = bidLoseAdapters;
            result.notifyBid(notification);
        }
    }

    /**
     * Wraps each adapter as a PriceSource so the shared sort applies, then rewrites the caller's
     * list in place in the new order.
     */
    public static void sortAdapterList(List<AdnAdapter> adapters) {
        List<SspAdnWrapper> sspAdnList = new ArrayList<SspAdnWrapper>();
        for (AdnAdapter a : adapters) {
            SspAdnWrapper sspAdnWrapper = new SspAdnWrapper(a);
            sspAdnList.add(sspAdnWrapper);
        }
        sort(sspAdnList);
        adapters.clear();
        for (SspAdnWrapper sspAdnWrapper : sspAdnList) {
            adapters.add(sspAdnWrapper.getAdapter());
        }
    }

    /**
     * Sorts by ascending priority, breaking ties by descending price. For example, (p1, 5.0), (p2,
     * 9.0), (p1, 8.0) becomes (p1, 8.0), (p1, 5.0), (p2, 9.0). Because Collections.sort is stable,
     * full ties keep their input order.
     */
    public static void sort(List<? extends PriceSource> list) {
        Collections.sort(list, new Comparator<PriceSource>() {
            @Override
            public int compare(PriceSource lhs, PriceSource rhs) {
                if (lhs.getPriority() < rhs.getPriority()) {
                    return -1;
                } else if (lhs.getPriority() > rhs.getPriority()) {
                    return 1;
                } else {
                    return Double.compare(rhs.getPrice(), lhs.getPrice());
                }
            }
        });
    }

    /**
     * Sorts by ascending sort level, then descending score, then descending price. For example,
     * two level-0 ads scoring 0.7 and 0.9 come out with the 0.9 first, ahead of any level-1 ad.
     */
    public static void sortByPriority(List<AdnAdapter> adapters) {
        Collections.sort(adapters, new Comparator<AdnAdapter>() {
            @Override
            public int compare(AdnAdapter lhs, AdnAdapter rhs) {
                if (lhs.getAdInfo().getSortLevel() < rhs.getAdInfo().getSortLevel()) {
                    return -1;
                } else if (lhs.getAdInfo().getSortLevel() > rhs.getAdInfo().getSortLevel()) {
                    return 1;
                } else if (lhs.getAdInfo().getScoreInfo().score < rhs.getAdInfo().getScoreInfo().score) {
                    return 1;
                } else if (lhs.getAdInfo().getScoreInfo().score > rhs.getAdInfo().getScoreInfo().score) {
                    return -1;
                } else {
                    return Double.compare(rhs.getPrice(), lhs.getPrice());
                }
            }
        });
    }
}
