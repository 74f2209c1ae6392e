/*
 * Turns memory-pressure updates into a size multiple for the insurance caches and pushes it
 * through InsuranceCacheManager.updateMaxSizeMultiple. init applies the configured multiples and
 * threshold, registers with MemoryStatusService only when dynamic calculation is switched on, and
 * listens to three server config keys so each can change at run time. onMemoryStatusUpdate counts
 * how many times in a row the same status arrives and triggers at most once per run of that
 * status. It skips the manager call when the status equals the last one sent.
 */
package com.elravo.sdk.business.cache;

import com.elravo.baseutil.NumberUtils;
import com.elravo.baseutil.StringUtil;
import com.elravo.baseutil.ThreadUtil;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.service.AdContextHolder;
import com.elravo.sdk.service.MemoryStatusService;

public class InsuranceCacheMaxSizeCalculator implements MemoryStatusService.MemoryStatusListener {

    private static final String TAG = "SdkInsuranceCacheMaxSizeCalculator";
    private static final String DEFAULT_MULTIPLES = "0.6,0.2,0.01";
    private static final float DEFAULT_MODERATE_MULTIPLE = 0.6f;
    private static final float DEFAULT_LOW_MULTIPLE = 0.2f;
    private static final float DEFAULT_CRITICAL_MULTIPLE = 0.01f;
    private static final float NO_CHANGE_MULTIPLE = 1.0f;
    private static final int DEFAULT_TIMES_THRESHOLD = 1;

    /**
     * Number of consecutive updates carrying lastMemoryStatus. It is reset to 0 whenever the
     * status changes and then incremented, so the first update of a new status gives 1.
     */
    private int statusRepeatCount = 0;
    private int timesThreshold = DEFAULT_TIMES_THRESHOLD;
    private float moderateMultiple = DEFAULT_MODERATE_MULTIPLE;
    private float lowMultiple = DEFAULT_LOW_MULTIPLE;
    private float criticalMultiple = DEFAULT_CRITICAL_MULTIPLE;

    private int lastMemoryStatus = 0;
    /**
     * True once the current run of one status has triggered, which blocks further triggers until
     * the status changes. lastNotifyMemoryStatus starts at 0, so a status of 0 that triggers first
     * never calls the manager.
     */
    private boolean hasNotified = false;
    private int lastNotifyMemoryStatus = 0;

    public void init() {
        // The threshold and multiples are read before registering, so the first status callback
        // already uses the configured values.
        this.timesThreshold = getTimesThreshold();
        updateCacheMaxSizeMultiple();
        if (isDynCalcEnabled()) {
            MemoryStatusService.getInstance().register(this);
        }

        AdContextHolder.getAdContext().getSdkConfig().registerConfigListener(
                new ServerConfig.ConfigChangeListener(
                        "exload_cache_size_dyn_calc_enable"
                        , "exload_cache_size_multiple",
                        "exload_same_memory_status_times_threshold"
                ) {
                    @Override
                    public void onConfigUpdated(final String key, Object value) {
                        RunLog.d(TAG, "onConfigUpdated, key: " + key + ", value: " + value);
                        if ("exload_cache_size_dyn_calc_enable".equals(key)) {
                            // Register or unregister is posted through ThreadUtil.execute, and the
                            // flag is read again when the task runs.
                            ThreadUtil.execute(1, new Runnable() {
                                @Override
                                public void run() {
                                    if (isDynCalcEnabled()) {
                                        MemoryStatusService.getInstance().register(InsuranceCacheMaxSizeCalculator.this);
                                    } else {
                                        MemoryStatusService.getInstance().unregister(InsuranceCacheMaxSizeCalculator.this);
                                    }
                                }
                            }, false);
                        } else if ("exload_cache_size_multiple".equals(key)) {
                            // New multiples only update the fields. The cache keeps its current
                            // multiple until a later status update triggers and sends a new one.
                            updateCacheMaxSizeMultiple();
                        } else if ("exload_same_memory_status_times_threshold".equals(key)) {
                            timesThreshold = getTimesThreshold();
                        }
                    }
                }
        );

    }

    @Override
    public void onMemoryStatusUpdate(int memoryStatus) {
        // Trace with threshold 2: the first LOW gives count 1 and no trigger. A second LOW gives
        // count 2, sends lowMultiple and sets hasNotified. A third LOW is ignored. A switch to
        // MODERATE resets the count and needs two updates to trigger.
        if (lastMemoryStatus != memoryStatus) {
            this.statusRepeatCount = 0;
            this.hasNotified = false;
        }
        this.statusRepeatCount++;

        boolean needTrigger = false;
        float multiple = NO_CHANGE_MULTIPLE;
        if (!hasNotified) {
            // Critical, and severe below it, ignore the repeat threshold and apply the critical
            // multiple at once.
            if (memoryStatus == InsuranceCacheManager.MEMORY_STATUS_CRITICAL
                    || memoryStatus == InsuranceCacheManager.MEMORY_STATUS_SEVERE) {
                needTrigger = true;
                multiple = criticalMultiple;
            } else if (statusRepeatCount >= timesThreshold) {
                // 已连续n（默认1）次收到当前的内存状态，则根据状态，通知缓存
                if (memoryStatus == InsuranceCacheManager.MEMORY_STATUS_LOW) {
                    // 低内存时的缓存数量
                    needTrigger = true;
                    multiple = lowMultiple;
                } else if (memoryStatus == InsuranceCacheManager.MEMORY_STATUS_MODERATE) {
                    // 中等内存时的缓存数量
                    needTrigger = true;
                    multiple = moderateMultiple;
                } else {
                    // Any status other than moderate, low, critical or severe restores the
                    // multiple 1.0.
                    needTrigger = true;
                    multiple = NO_CHANGE_MULTIPLE;
                }
            }
            RunLog.d(TAG, "onMemoryStatusUpdate, newStatus: " + memoryStatus
                    + ", needTrigger: " + needTrigger + ", multiple: " + multiple +
                    " ,times: " + statusRepeatCount);
            if (needTrigger) {
                // After LOW is sent, a single MODERATE below the threshold followed by two LOW
                // updates triggers again, but nothing is sent, because lastNotifyMemoryStatus is
                // still LOW.
                if (lastNotifyMemoryStatus == memoryStatus) {
                    RunLog.d(TAG, "onMemoryStatusUpdate, do not notifyMaxSizeChange, because lastNotifyMemoryStatus has the same value as newStatus: " + memoryStatus);
                } else {
                    RunLog.d(TAG, "onMemoryStatusUpdate, do notifyMaxSizeChange, newStatus: " + memoryStatus + " ,lastNotifyMemoryStatus: " + lastNotifyMemoryStatus);
                    notifyMaxSizeChange(multiple);
                    lastNotifyMemoryStatus = memoryStatus;
                }
                //记录上一次广播过的是哪个状态。
                //如果下次触发了，但是他与最近一次发过通知的状态一致，则与上一次等效，省略此次通知。
                hasNotified = true;
            }
        } else {
            // Once the run has notified, later repeats of the same status only log.
            RunLog.d(TAG, "onMemoryStatusUpdate, newStatus: " + memoryStatus
                    + ", needTrigger: false , multiple: 1.0 ,times: " + statusRepeatCount);
        }
        this.lastMemoryStatus = memoryStatus;
    }

    private void notifyMaxSizeChange(float multiple) {
        InsuranceCacheManager.getInstance().updateMaxSizeMultiple(multiple);
    }

    private void updateCacheMaxSizeMultiple() {
        // The config value holds the moderate, low and critical multiples, comma-separated and in
        // that order.
        String multiples = AdContextHolder.getAdContext().getSdkConfig().getString("exload_cache_size_multiple", DEFAULT_MULTIPLES);
        try {
            String[] split = StringUtil.split(multiples, ",");
            // Each entry is parsed with its own default passed as the fallback.
            moderateMultiple = NumberUtils.parseFloat(split[0], DEFAULT_MODERATE_MULTIPLE);
            lowMultiple = NumberUtils.parseFloat(split[1], DEFAULT_LOW_MULTIPLE);
            criticalMultiple = NumberUtils.parseFloat(split[2], DEFAULT_CRITICAL_MULTIPLE);
            RunLog.d(TAG, "updateCacheMaxSizeMultiple, mMemoryModerateMultiple: " + moderateMultiple
                    + ", mMemoryLowMultiple: " + lowMultiple
                    + ", mMemoryCriticalMultiple: " + criticalMultiple);
        } catch (Throwable e) {
            // With fewer than three entries, the indexing throws after the earlier fields were
            // set, and this resets all three: "0.5,0.1" ends with 0.6, 0.2 and 0.01, not 0.5 and
            // 0.1.
            RunLog.e(TAG, "updateCacheMaxSizeMultiple error", e);
            moderateMultiple = DEFAULT_MODERATE_MULTIPLE;
            lowMultiple = DEFAULT_LOW_MULTIPLE;
            criticalMultiple = DEFAULT_CRITICAL_MULTIPLE;
            //兜底
        }
    }

    private boolean isDynCalcEnabled() {
        // Only the exact value 1 turns dynamic calculation on. The default 0 and any other number
        // leave it off.
        int dynEnabled = AdContextHolder.getAdContext().getSdkConfig().getInt("exload_cache_size_dyn_calc_enable", 0);
        return dynEnabled == 1;
    }

    private int getTimesThreshold() {
        // A threshold of 1 or less lets the first update of any status trigger, because the count
        // is at least 1 when it is compared.
        return AdContextHolder.getAdContext().getSdkConfig().getInt("exload_same_memory_status_times_threshold", DEFAULT_TIMES_THRESHOLD);
    }


}
