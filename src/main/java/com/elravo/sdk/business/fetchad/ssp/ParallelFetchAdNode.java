/*
 * Loads ads from all of one level's configured networks in parallel and reports one outcome for
 * the level. fetchAd schedules a timeout and asks AdnCreator for each network. Each created result
 * that passes the frequency and floor checks joins loadedAdns and starts loading, while each
 * skipped one lowers adnSize. Load callbacks bump the success or failure counters. The node
 * completes when the counts reach adnSize, on timeout, on abort, or on a real-time block abort.
 * notifyComplete then delivers the loaded adapters or NO_FILL once and may run a bid report.
 */
package com.elravo.sdk.business.fetchad.ssp;

import android.util.Log;

import com.elravo.api.AdError;
import com.elravo.apm.model.CtType;
import com.elravo.baseutil.ListUtils;
import com.elravo.baseutil.SdkLog;
import com.elravo.baseutil.ThreadUtil;
import com.elravo.baseutil.TimeHelper;
import com.elravo.baseutil.TimeoutTaskExecutor;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.AdnCreator;
import com.elravo.sdk.business.adn.AdnResult;
import com.elravo.sdk.business.adn.RealTimeBlockConfig;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.cache.RecycleService;
import com.elravo.sdk.business.config.server.SlotConfig;
import com.elravo.sdk.business.engine.AdRequestContext;
import com.elravo.sdk.business.fetchad.AdLoadCallback;
import com.elravo.sdk.business.fetchad.AdLoadListener;
import com.elravo.sdk.business.fetchad.AdLoader;
import com.elravo.sdk.business.fetchad.FloorPriceFilter;
import com.elravo.sdk.business.frequently.AdFrequencyManager;
import com.elravo.sdk.config.RealTimeConfigManager;
import com.elravo.sdk.service.AdContextHolder;
import com.elravo.sdk.stats.AdStatsParams;
import com.elravo.sdk.stats.wa.DownloadStats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ParallelFetchAdNode extends AdLoader {
    private static final String TAG = "ParallelFetchAdNode";
    /**
     * Counts load callbacks; their sum compared with adnSize tells when every created result has
     * answered.
     */
    private final AtomicInteger successCount = new AtomicInteger(0);
    private final AtomicInteger failCount = new AtomicInteger(0);
    /**
     * Set by whichever completion path runs first, including the all-skipped failure, so the
     * level's outcome is delivered once.
     */
    private final AtomicBoolean completed = new AtomicBoolean(false);
    /**
     * Set only by the timeout task; it makes both isComplete and isFinished true.
     */
    private boolean timeout;
    /**
     * Results whose load failed; they are left out of candidates, collected adapters, retries and
     * recycle attachment.
     */
    private final CopyOnWriteArrayList<AdnResult> failedAdns = new CopyOnWriteArrayList<>();
    /**
     * Starts at the number of configs and drops by one for each result skipped at creation, so
     * completion waits only for results that actually load; changed under the write lock.
     */
    private int adnSize;
    /**
     * Makes runBidding run at most once.
     */
    private final AtomicBoolean bidStarted = new AtomicBoolean(false);
    private final ReentrantLock lock = new ReentrantLock();
    private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    /**
     * Created results that started loading, in arrival order; read through getAdnSnapshot.
     */
    private final List<AdnResult> loadedAdns = new ArrayList<>();
    /**
     * Results still waiting for a load callback, used by the real-time block check; guarded by its
     * own monitor, not by the node lock.
     */
    private final List<AdnResult> realtimeAdns = new ArrayList<>();
    /**
     * Chooses between the read-write lock and the single reentrant lock. The lock and unlock
     * methods below hide this choice, and loadedAdns is guarded by whichever lock is active.
     */
    private final boolean readWriteLockEnabled = AdContextHolder.getAdContext().getShellGlobalConfig().isEnableReadWriteLock();
    private final long timeoutMillis;
    /**
     * Set when every result still pending is blocked and abortable; this makes isComplete true
     * without waiting for those results.
     */
    private volatile boolean onlyBlockAborted;
    /**
     * Marks a delayed abort as scheduled, so only one is posted.
     */
    private volatile boolean delayAbortPending;
    /**
     * Serialises the completion runnable, so the completed check and the callbacks after it never
     * interleave across threads.
     */
    private final Object completeLock = new Object();

    public ParallelFetchAdNode(int errorCodeOnTimeout, long timeoutMillis, AdRequestContext context, AdLoadCallback loadCallback, List<SlotConfig> adnList, int levelId) {
        super(errorCodeOnTimeout, context, loadCallback, adnList);
        this.timeoutMillis = timeoutMillis;
        this.levelId = levelId;
        this.adnSize = adnConfigs.size();
    }

    /**
     * With the flag off, reads and writes share one exclusive lock, so callers use the same read
     * and write pairs either way.
     */
    public void lockRead() {
        if (readWriteLockEnabled) {
            rwLock.readLock().lock();
        } else {
            lock.lock();
        }
    }

    public void unlockRead() {
        if (readWriteLockEnabled) {
            rwLock.readLock().unlock();
        } else {
            lock.unlock();
        }
    }

    public void lockWrite() {
        if (readWriteLockEnabled) {
            rwLock.writeLock().lock();
        } else {
            lock.lock();
        }
    }

    public void unlockWrite() {
        if (readWriteLockEnabled) {
            rwLock.writeLock().unlock();
        } else {
            lock.unlock();
        }
    }

    /**
     * Copies under the read lock so callers can iterate without holding it while creation
     * callbacks keep appending.
     */
    public List<AdnResult> getAdnSnapshot() {
        lockRead();
        ArrayList<AdnResult> snapshot = new ArrayList<>(loadedAdns);
        unlockRead();
        return snapshot;
    }

    @Override
    public void abortAdns(int errorCode) {
        aborted = true;
        List<AdnResult> snapshot = getAdnSnapshot();
        for (AdnResult adn : snapshot) {
            if (adn != null) {
                adn.onAbort(errorCode);
            }
        }
    }

    @Override
    public void abortNodeImmediately() {
        aborted = true;
        notifyComplete(true);
    }

    @Override
    public int getNodeType() {
        return 2;
    }

    @Override
    public int getNodeMode() {
        return 1;
    }

    @Override
    public List<SspAdnWrapper> getCandidates() {
        List<SspAdnWrapper> candidates = new ArrayList<>();
        for (AdnAdapter adnAdapter : getLoadedAdapters()) {
            candidates.add(new SspAdnWrapper(adnAdapter));
        }
        List<AdnResult> snapshot = getAdnSnapshot();
        for (AdnResult mAdn : snapshot) {
            List<AdnAdapter> adapters = mAdn.getAdAdapters();
            if ((adapters == null || adapters.isEmpty()) && !failedAdns.contains(mAdn)) {
                candidates.add(new SspAdnWrapper(mAdn));
            }
        }
        return candidates;
    }

    @Override
    public boolean isComplete() {
        // Example: with three created results, one success and two failures give 3 >= 3 and
        // complete the node; any of the flags completes it earlier.
        return (successCount.get() + failCount.get()) >= adnSize || timeout || aborted || onlyBlockAborted;
    }

    @Override
    public List<AdnAdapter> collectAdapters(boolean refreshRtLadder) {
        List<AdnAdapter> result = new ArrayList<>();
        int adnSize = 0;
        int erroAdnSize = 0;
        List<AdnResult> snapshot = getAdnSnapshot();
        for (AdnResult adnResult : snapshot) {
            if (failedAdns.contains(adnResult)) {
                continue;
            }
            adnSize += adnResult.getAdAdapters().size();
            for (AdnAdapter adapter : adnResult.getAdAdapters()) {
                if (refreshRtLadder) {
                    if (FloorPriceFilter.isFilteredByFloorPrice(adapter, -1, false)) {
                        erroAdnSize++;
                        requestContext.logWarn("SdkParallFetchAdNode %s %s below floor price: %s floor price from: %s", adnResult.getAdnInfo().getAdnName(), adnResult.getAdnInfo().getPlacementId(), adapter.getAdParams().getFloorPrice(), adapter.getAdParams().getFloorPriceFrom());
                    } else {
                        result.add(adapter);
                    }
                } else {
                    result.add(adapter);
                }
            }
        }
        if (ListUtils.isEmpty(result) && refreshRtLadder && adnSize == erroAdnSize && erroAdnSize != 0) {
            lastError = AdError.FILTER_FLOOR_PRICE;
        }
        return result;
    }

    @Override
    public void retryLoadAds() {
        // 只有成功创建的，且需要重试的进行通知
        List<AdnResult> snapshot = getAdnSnapshot();
        for (AdnResult mAdn : snapshot) {
            if (failedAdns.contains(mAdn)) {
                continue;
            }
            List<AdnAdapter> adapters = mAdn.getAdAdapters();
            if ((adapters == null || adapters.isEmpty()) && mAdn.getAdnInfo().isRetryEnabled()) {
                RunLog.i("Noah-Cache", requestContext.getSlotKey() + " " + mAdn.getAdnInfo().getPlacementId() + " retry load");
                mAdn.retryLoadAd();
            }
        }
    }

    @Override
    public void attachRecycleServices() {
        RecycleService recycleService;
        List<AdnResult> snapshot = getAdnSnapshot();
        recycleService = new RecycleService();

        for (AdnResult mAdn : snapshot) {
            if (failedAdns.contains(mAdn)) {
                continue;
            }
            List<AdnAdapter> adapters = mAdn.getAdAdapters();
            if ((adapters == null || adapters.isEmpty()) && mAdn.getAdnInfo().isRetryEnabled()) {
                RunLog.i("Noah-Cache", requestContext.getSlotKey() + " " + mAdn.getAdnInfo().getPlacementId() + " attach recyle service");
                mAdn.attachRecyleService(recycleService);
            }
        }
    }

    @Override
    public void fetchAd() {
        requestContext.logDebug("SdkParallFetchAdNode fetchAd: adn size: %s", adnSize);
        requestContext.recordStage(49, new String[0]);
        // An abort before the start returns without scheduling a timeout or creating any network.
        if (aborted) {
            requestContext.logWarn("SdkParallFetchAdNode aborted");
            requestContext.recordStage(52, new String[0]);
            return;
        }

        final Map<String, String> parallelTraceLabels = new HashMap<>();
        parallelTraceLabels.put("level_id", levelId + "");
        requestContext.getTracer().start(CtType.levelBid, levelId + "", parallelTraceLabels);

        requestContext.reportEvent("loadAd", null);
        // The timeout is scheduled before creation begins, so slow creation counts against the
        // same time budget.
        scheduleTimeout();
        AdnCreator.loadAdns(requestContext, adnConfigs, new AdnCreator.AdnCallback() {
            @Override
            public void onResult2(final AdnResult adn) {
                requestContext.logVerbose("SdkParallFetchAdNode createAdn: %s", adn == null ? null : adn.getAdnInfo().getAdnName());
                lockWrite();
                AdError adError = AdFrequencyManager.getInstance().checkFrequency(adn, requestContext);
                // A result is skipped when it is null, fails the frequency check, or has floor
                // checking on with a configured floor above its price.
                if (adn == null || adError != AdError.SUCCESS || (adn.getAdnInfo().isFloorPriceCheckEnabled() && adn.getAdnInfo().getFloorPrice() > adn.getPrice())) {
                    adnSize--;
                    if (adn == null) {
                        requestContext.recordStage(53, new String[0]);
                        requestContext.logDebug("SdkParallFetchAdNode loadAd skip, caused by adn is null");
                    } else if (adError != AdError.SUCCESS) {
                        requestContext.recordStage(54, new String[0]);
                        requestContext.logDebug("SdkParallFetchAdNode loadAd skip, and: %s, caused by error: %s", adn.getAdnInfo().getAdnName(), adError);
                        DownloadStats.reportAdnSkip(requestContext, adn, adError);
                    } else if (adn.getAdnInfo().isFloorPriceCheckEnabled() && adn.getAdnInfo().getFloorPrice() > adn.getPrice()) {
                        requestContext.recordStage(55, new String[0]);
                        requestContext.logDebug("SdkParallFetchAdNode loadAd skip, adn: %s, caused by %s config price below floor price: %s", adn.getAdnInfo().getAdnName(), adn.getAdnInfo().getPlacementId(), adn.getAdnInfo().getFloorPrice());
                    }
                    // When every result has been skipped, the level fails with INTERNAL_ERROR, and
                    // the completed flag keeps this from also racing a timeout or abort
                    // completion. The lock is released first on every branch, so no callback runs
                    // while it is held.
                    if (adnSize <= 0) {
                        unlockWrite();
                        if (completed.getAndSet(true)) {
                            return;
                        }
                        requestContext.logDebug("所有adn都创建失败了，fetchAd fail");
                        cancelTimeout();
                        requestContext.recordStage(51, new String[0]);
                        onAdError(requestContext, null, AdError.INTERNAL_ERROR);
                        return;
                    } else {
                        unlockWrite();
                    }
                    // A skip lowers adnSize, so the callbacks already received may now be enough
                    // to complete.
                    if (isComplete()) {
                        notifyComplete(false);
                    }
                    return;
                }
                // Added to both lists before loading, so snapshots and block checks include it
                // from the start.
                loadedAdns.add(adn);
                synchronized (realtimeAdns) {
                    realtimeAdns.add(adn);
                }
                unlockWrite();
                final String adTrackRecordAdnTagName = adn.getAdnInfo().getAdnId() + "-" + adn.getAdnInfo().getPlacementId();
                final Map<String, String> adTraceParams = new HashMap<>();
                adTraceParams.put("adn_id", adn.getAdnInfo().getAdnId() + "");
                adTraceParams.put("placement_id", adn.getAdnInfo().getPlacementId());
                requestContext.getTracer().start(CtType.adRequest, adTrackRecordAdnTagName, null);
                requestContext.logVerbose("SdkParallFetchAdNode loadAd start: %s, pid: %s", adn.getAdnInfo().getAdnName(), adn.getAdnInfo().getPlacementId());
                adn.loadAd(new AdLoadListener() {
                    @Override
                    public void onAdLoaded(AdRequestContext context, List<AdnAdapter> adapters) {
                        context.logVerbose("SdkParallFetchAdNode loadAd suc! %s, cost: %d", adn.getAdnInfo().getAdnName(), TimeHelper.getInstance().getCostTime());
                        context.getTracer().endAsChild(levelId + "", adTrackRecordAdnTagName, adTraceParams);
                        // Ads are put in the shared cache unless the request disables it.
                        if (!requestContext.getRequestInfo().disableSyncAdStore) {
                            SerialAdCache.cacheAds(adapters);
                        }
                        // The block check runs before the counter is bumped, so any block abort it
                        // triggers is already visible to the isComplete call below.
                        abortIfRealtimeBlocked(adn);
                        successCount.incrementAndGet();
                        if (isComplete()) {
                            notifyComplete(false);
                        }
                    }

                    @Override
                    public void onAdError(AdRequestContext context, AdnResult failedAdn, AdError error) {
                        context.logDebug("SdkParallFetchAdNode loadAd fail!: adn: %s, error: %s, cost: %d", adn.getAdnInfo().getAdnName(), error, TimeHelper.getInstance().getCostTime());
                        abortIfRealtimeBlocked(adn);
                        failCount.incrementAndGet();
                        failedAdns.add(adn);
                        if (isComplete()) {
                            notifyComplete(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Acts only when the request enables real-time block abort and a block is configured. The
     * answering result leaves realtimeAdns. If every result still pending counts as blocked and
     * abortable, onlyBlockAborted is set, either at once or after the configured delay. With the
     * per-adn block check off every adn counts as blocked, and the same holds for abort. If
     * nothing remains pending, nothing is set, and setting the flag does not complete the node
     * until the next isComplete check.
     */
    private void abortIfRealtimeBlocked(final AdnResult adn) {
        if (adn != null && requestContext.getRequestInfo().realTimeBlockAbort) {
            requestContext.logInfo("tryRealtimeBlock, slot:%s, adn:%s, hasBlock:%s", requestContext.getSlotKey(), adn.getAdnInfo().getAdnId(), RealTimeBlockConfig.getInstance().hasBlock());
        }
        if (adn != null && requestContext.getRequestInfo().realTimeBlockAbort && !onlyBlockAborted && !delayAbortPending && RealTimeBlockConfig.getInstance().hasBlock()) {

            synchronized (realtimeAdns) {
                realtimeAdns.remove(adn);
                if (realtimeAdns.size() > 0) {
                    String adnIds = "";
                    for (AdnResult adnResult : realtimeAdns) {
                        adnIds = adnIds + "," + adnResult.getAdnInfo().getAdnId();
                        boolean blockADN = (!RealTimeBlockConfig.getInstance().isAdnBlockEnabled() || RealTimeBlockConfig.getInstance().isAdnBlocked(adnResult.getAdnInfo().getAdnId()))
                                && (!RealTimeBlockConfig.getInstance().isAdnAbortEnabled() || RealTimeBlockConfig.getInstance().isAdnAbortable(adnResult.getAdnInfo().getAdnId()));
                        // One pending result outside the block rule keeps the node waiting for all
                        // of them.
                        if (!blockADN) {
                            return;
                        }
                    }

                    Log.d("RealTimeConfigManager", "onAdnBack mOnlyBlockAdnAbort " + adn.getAdnInfo().getSlotKey() + adnIds);
                    final int abortDelay = RealTimeConfigManager.getInstance().getAbortDelayTime();
                    // A positive delay posts the flag change once; delayAbortPending also keeps
                    // later callbacks out of this path.
                    if (abortDelay > 0 && !delayAbortPending) {
                        delayAbortPending = true;
                        ThreadUtil.postDelayed(3, new Runnable() {
                            @Override
                            public void run() {
                                onlyBlockAborted = true;
                                Log.d("RealTimeConfigManager", "onAdnBack mOnlyBlockAdnAbort delay " + adn.getAdnInfo().getSlotKey() + "," + String.valueOf(abortDelay));
                            }
                        }, abortDelay);
                    } else {
                        onlyBlockAborted = true;
                    }
                }
            }
        }

    }

    /**
     * isRespAsyncEnabled is true only from abortNodeImmediately. In that case the runnable runs
     * inline, marks the request to abort immediately and, if the node had already completed,
     * reports the abort as handled. Otherwise it runs inline when the request enables async
     * responses, and is posted through ThreadUtil when it does not.
     */
    private void notifyComplete(boolean isRespAsyncEnabled) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                synchronized (completeLock) {
                    if (completed.getAndSet(true)) {
                        requestContext.logDebug("SdkParallFetchAdNode onComplete ignored");
                        if (isRespAsyncEnabled) {
                            requestContext.onAbortHandled();
                        }
                        return;
                    }
                    if (isRespAsyncEnabled) {
                        requestContext.setAbortImmediately(true);
                    }
                    requestContext.logDebug("SdkParallFetchAdNode fetchAd complete: suc size: %s, fai size: %s, is timeout:%s, is abort:%s, is OnlyBlockAdnAbort:%s", successCount.get(), failCount.get(), timeout, aborted, onlyBlockAborted);
                    cancelTimeout();
                    // Any success reports the loaded adapters even if other results failed or
                    // timed out; no success at all reports NO_FILL.
                    if (successCount.get() > 0) {
                        requestContext.recordStage(50, new String[0]);
                        requestContext.getTracer().endAsChild(parentTraceTag, levelId + "", null);
                        onAdLoaded(requestContext, getLoadedAdapters());
                    } else {
                        requestContext.recordStage(50, new String[0]);
                        onAdError(requestContext, null, AdError.NO_FILL);
                    }
                    // Bidding waits until every result has answered or the timeout has hit; an
                    // abort alone completes the node without bidding.
                    if (isFinished()) {
                        runBidding();
                    }
                }
            }
        };

        if (isRespAsyncEnabled) {
            runnable.run();
        } else {
            if (requestContext.getRequestInfo().enableRespAsync) {
                runnable.run();
            } else {
                ThreadUtil.post(2, runnable);
            }
        }
    }

    public boolean isFinished() {
        return (successCount.get() + failCount.get()) >= adnSize || timeout;
    }

    /**
     * True only for exactly two configs whose adn ids are both among the two listed; such a pair
     * skips runBidding.
     */
    public boolean isBidPair() {
        if (adnConfigs.size() != 2) {
            return false;
        }
        for (SlotConfig adn : adnConfigs) {
            if (adn.getAdnId() == 13 || adn.getAdnId() == 15) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Picks the highest-priced adapter that is not under a positive floor and reports every
     * adapter once. Example: A at 3 becomes the winner; B at 5 with floor 6 is reported as
     * filtered; C at 4 replaces A, which is then reported as lost at 3; C is reported as won. An
     * equal price keeps the earlier winner. No adapters gives bid_level_empty, and adapters with
     * no winner gives bid_level_error.
     */
    private void runBidding() {
        if (isBidPair()) {
            return;
        }
        if (bidStarted.getAndSet(true)) {
            return;
        }
        List<AdnResult> adnResults = getAdnSnapshot();
        if (adnResults.isEmpty()) {
            requestContext.reportEvent("start_bid_empty", null);
            return;
        }
        double bidPrice = -1;
        boolean hasAdapter = false;
        AdnAdapter winner = null;
        for (AdnResult adn : adnResults) {
            if (adn == null) {
                continue;
            }
            SlotConfig adnInfo = adn.getAdnInfo();
            AdnAdapter adapter = adn.getAdAdapter();
            if (adapter == null) {
                continue;
            }
            hasAdapter = true;
            double adPrice = adapter.getPrice();
            boolean isFilter = adnInfo.getFloorPrice() > 0 && adPrice < adnInfo.getFloorPrice();
            boolean isPriceBiggest = adPrice > bidPrice;
            if (!isFilter && isPriceBiggest) {
                if (winner != null) {
                    reportBid(winner, false, bidPrice, false);
                }
                winner = adapter;
                bidPrice = adPrice;
            } else {
                reportBid(adapter, false, adPrice, isFilter);
            }
        }
        String bidResult;
        if (winner != null) {
            bidResult = "bid_level_success";
            reportBid(winner, true, bidPrice, false);
            requestContext.reportEvent(bidResult, AdStatsParams.buildAdParams(winner.getAdnInfo(), winner));
        } else {
            bidResult = hasAdapter ? "bid_level_error" : "bid_level_empty";
            requestContext.reportEvent(bidResult, null);
        }
    }

    private void reportBid(AdnAdapter adapter, boolean isWin, double price, boolean isFilter) {
        if (adapter == null) {
            return;
        }
        String place = "bid_adn";
        Map<String, Object> adParams = AdStatsParams.buildAdParams(adapter.getAdnInfo(), adapter);
        adParams.put("bid_is_win", isWin);
        adParams.put("bid_adn_price", price);
        adParams.put("bid_is_filted", isFilter);
        requestContext.reportEvent(place, adParams);
    }

    /**
     * Posted with a delay of timeoutMillis. When it fires it hands the work to TimeoutTaskExecutor
     * for async-response requests, or posts it again through ThreadUtil otherwise; the work sets
     * timeout and completes the node.
     */
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    timeout = true;
                    requestContext.reportEvent("loadTimeout", null);
                    String adnDesc = "[优先级: " + getPriorityDesc() + "] [on Timeout]";
                    SdkLog.logForSlot("Noah-Ad", requestContext.getSlotKey(), "adn back: " + adnDesc);
                    notifyComplete(false);
                }
            };
            if (requestContext.getRequestInfo().enableRespAsync) {
                TimeoutTaskExecutor.execute(runnable);
            } else {
                ThreadUtil.post(2, runnable);
            }
        }
    };

    private void scheduleTimeout() {
        ThreadUtil.postDelayed(2, timeoutTask, timeoutMillis);
    }

    /**
     * Removes only a timeout post that is still pending; a timeout already running reaches
     * notifyComplete, where the completed flag ignores it.
     */
    private void cancelTimeout() {
        ThreadUtil.removeRunnable(timeoutTask);
    }
}
