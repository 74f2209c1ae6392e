/*
 * Suspends requests to a placement id after too many empty responses in a row. recordResponses
 * keeps one record per placement id: a filled response deletes it, while an empty one raises its
 * count and stamps a match time once the count reaches the configured limit. isSuspended returns
 * true while a record with a match time exists and has not expired. A record expires once the
 * breaker duration has passed since its match time, or once it has gone unupdated for the expiry
 * time. Expired records are removed on lookup, on update and by a throttled background sweep.
 */
package com.elravo.sdk.business.frequently;

import com.elravo.baseutil.CollectionUtil;
import com.elravo.baseutil.TaskExecutor;
import com.elravo.baseutil.TextUtil;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.AdnResult;
import com.elravo.sdk.business.config.server.SlotConfig;
import com.elravo.sdk.service.AdContextHolder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public class RequestCircuitBreaker {

    private static final String TAG = "request_circuit_breaker";

    // 每隔多长时间进行一次清理，单位：秒
    private static final int DEFAULT_CLEAN_INTERVAL_SECONDS = 3600;
    private static final int MIN_CLEAN_INTERVAL_SECONDS = 60;

    // 每个pid在duration内能发起最大请求数，(0, 50]
    private static final int MAX_REQUEST_COUNT = 50;

    // 触发计算的周期上限，单位：秒
    private static final int MAX_DURATION_SECONDS = 3600;

    // 记录超过这个时间没有更新时，则删除该记录，单位：秒
    private static final int DEFAULT_RECORD_EXPIRE_SECONDS = 10800;

    /**
     * Keyed by placement id alone, so placements with the same id under different slots share one
     * record.
     */
    private final Map<String, RequestRecord> records = new ConcurrentHashMap<>(4);
    /**
     * Starts at 0, so the first sweep with records present runs.
     */
    private long lastCleanTime;
    /**
     * Largest breaker duration in ms seen in any empty response; getExpireTimeMillis keeps the
     * expiry time above it.
     */
    private int maxExpireMillis;

    private RequestCircuitBreaker() {
    }

    private static final class BreakerHolder {
        private static final RequestCircuitBreaker INSTANCE = new RequestCircuitBreaker();
    }

    public static RequestCircuitBreaker getInstance() {
        return BreakerHolder.INSTANCE;
    }

    private boolean isEnabled(SlotConfig slotConfig) {
        // Slot-level switch that is on by default when not configured.
        return AdContextHolder.getAdContext().getConfig().getSlotIntValue(slotConfig.getSlotKey(), "req_circuit_breaker_enable", 1) == 1;
    }

    public boolean isSuspended(AdnResult adnResult) {
        SlotConfig slotConfig = adnResult.getAdnInfo();
        if (!isEnabled(slotConfig)) {
            RunLog.d(TAG, "check, request circuit breaker is not enable, do not suspend, slot: "
                    + slotConfig.getSlotKey() + " ,adn_id: " + slotConfig.getAdnId() + " ,pid: "
                    + slotConfig.getPlacementId());
            return false;
        }

        // With no records nothing can be suspended, so the lookup returns early.
        if (records.isEmpty()) {
            RunLog.d(TAG, "check, request record is empty, do not suspend, slot: " + slotConfig.getSlotKey() +
                    " ,adn_id: " + slotConfig.getAdnId() + " ,pid: " + slotConfig.getPlacementId());
            return false;
        }

        String pid = slotConfig.getPlacementId();
        if (TextUtil.isEmpty(pid)) {
            RunLog.d(TAG, "pid is empty, do not suspend, slot: " + slotConfig.getSlotKey() +
                    " ,adn_id: " + slotConfig.getAdnId());
            return false;
        }

        RequestRecord record = records.get(pid);
        if (record == null) {
            records.remove(pid);
            RunLog.d(TAG, "check, record data is invalid, remove record data, do not suspend, slot: "
                    + slotConfig.getSlotKey() + " ,adn_id: " + slotConfig.getAdnId() + " ,pid: " + pid);
            return false;
        }

        // An expired record is removed here and the placement is allowed.
        if (isRecordExpired(record)) {
            records.remove(pid);
            RunLog.d(TAG, "check, record data is expired, remove record data, do not suspend, slot: "
                    + slotConfig.getSlotKey() + " ,adn_id: " + slotConfig.getAdnId() + " ,pid: " + pid
                    + " , expired time: " + getExpireTimeMillis(slotConfig.getSlotKey()));
            return false;
        }

        // A record without a match time only counts empty responses and does not suspend.
        boolean isNeedSuspend = record.matchTime != null;
        RunLog.d(TAG,"check, " + (isNeedSuspend ? "do suspend" : "do not suspend") + ", not match condition ,request info: "
                + record + " ,slot: " + slotConfig.getSlotKey() + " ,adn_id: " + slotConfig.getAdnId() + " ,pid: "
                + pid + " , expired time: " + getExpireTimeMillis(slotConfig.getSlotKey()));
        return isNeedSuspend;
    }

    /**
     * 记录超过这个时间后，会清理记录
     */
    private long getExpireTimeMillis(String slotKey) {
        // Example: a configured 60 s gives 60000 ms. If maxExpireMillis is 3600000, 60000 is
        // lower, so 3610000 is used, which keeps a record at least as long as the largest breaker
        // duration plus 10 s.
        long expiredMillis = (long) (AdContextHolder.getAdContext().getConfig().getSlotIntValue(slotKey, "req_record_expired_time",
                DEFAULT_RECORD_EXPIRE_SECONDS)) * 1000;

        int gapTimes = 10 * 1000; // 10s
        if (expiredMillis < maxExpireMillis) {
            expiredMillis = maxExpireMillis + gapTimes;
        }
        return expiredMillis;
    }

    public <T> void recordResponse(SlotConfig slotConfig, T item) {
        // A null item is passed on as a null list instead of a singleton list.
        recordResponses(slotConfig, item == null ? null : Collections.singletonList(item));
    }

    public <T> void recordResponses(SlotConfig slotConfig, List<T> response) {
        // Slot configs that opt out leave the records unchanged and skip the sweep.
        if (slotConfig.ignoreCircuitBreaker()) {
            return;
        }

        // 未开启状态
        if (!isEnabled(slotConfig)) {
            RunLog.d(TAG, "response, request circuit breaker is not enable, do nothing, slot: "
                    + slotConfig.getSlotKey() + " ,adn_id: " + slotConfig.getAdnId() + " ,pid: "
                    + slotConfig.getPlacementId());
            return;
        }

        // adn 未配置 count 或 duration 的情况下不处理
        int maxCount = getMaxCount(slotConfig);
        // Duration is capped at 3600 s before the conversion, so the int product stays at most
        // 3600000 ms.
        int maxDuration = getDurationSeconds(slotConfig) * 1000;
        // A zero or negative count or duration from the network config means nothing is recorded
        // for this response.
        if (maxCount <= 0 || maxDuration <= 0) {
            RunLog.d(TAG, "response, adn config is invalid, do nothing, slot: "
                    + slotConfig.getSlotKey() + " ,adn_id: " + slotConfig.getAdnId());
            return;
        }

        boolean isEmpty = CollectionUtil.isEmpty(response);
        String pid = slotConfig.getPlacementId();
        if (TextUtil.isEmpty(pid)) {
            RunLog.d(TAG, "response, pid is empty, do nothing, slot: "
                    + slotConfig.getSlotKey() + " ,adn_id: " + slotConfig.getAdnId());
            return;
        }

        RunLog.d(TAG, "response, " + (isEmpty ? "not filled" : "filled") + " ,slot: " +
                slotConfig.getSlotKey() + " ,adn_id: " + slotConfig.getAdnId() + " ,pid: " + pid);

        // 有返回，则移除当前缓存
        if (!isEmpty) {
            // Any filled response resets the placement, including one already in a breaker window.
            records.remove(pid);
        } else { // 没有返回，则更新当前缓存
            // 更新记录的最大值
            if (maxExpireMillis < maxDuration) {
                maxExpireMillis = maxDuration;
            }

            // 记录过期时，移除当前record
            RequestRecord record = records.get(pid);
            // An expired record is not updated; it is replaced below by a fresh record with a
            // count of 1.
            boolean isExpired = (record != null && isRecordExpired(record));
            if (isExpired) {
                RunLog.d(TAG, "response, record info is expired, remove ,slot: " +
                        slotConfig.getSlotKey() + " ,adn_id: " + slotConfig.getAdnId() + " ,pid: " + pid);
            }

            // 记录未过期时，更新记录
            if (record != null && !isExpired) {
                record.totalCount++;
                record.updateTime = System.currentTimeMillis();

                // 首次达到次数上限时，记录进入熔断的时间
                if (record.matchTime == null) {
                    // Example with maxCount 3: the first empty response creates a count of 1, the
                    // second raises it to 2, and the third raises it to 3 >= 3, which stamps
                    // matchTime.
                    if (record.totalCount >= maxCount) {
                        record.matchTime = record.updateTime;
                        // The duration in force at match time is stored on the record, and
                        // isRecordExpired measures the window against this stored value.
                        record.count = maxCount;
                        record.durationMillis = maxDuration;
                    }
                }
            } else { // 没有记录时添加当前记录
                record = new RequestRecord(1, System.currentTimeMillis(), slotConfig.getSlotKey());
            }

            // Stored in every empty-response case, so a new or replacing record ends up in the
            // map.
            records.put(pid, record);
            RunLog.d(TAG, "response, current request info: " + record + " ,slot: " +
                    slotConfig.getSlotKey() + " ,adn_id: " + slotConfig.getAdnId() + " ,pid: " + pid);
        }

        // 通过异步执行
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on TaskExecutor after every handled response, filled or empty; the sweep's
                // own interval check limits how often it does work.
                cleanExpiredRecords();
            }
        });
    }

    private int getMaxCount(SlotConfig slotConfig) {
        int count = slotConfig.getBreakerCount();
        // Example: a configured count of 80 is capped to 50, while values at or below 50,
        // including zero or negative ones, pass through.
        return count > MAX_REQUEST_COUNT ? MAX_REQUEST_COUNT : count;
    }

    private int getDurationSeconds(SlotConfig slotConfig) {
        int seconds = slotConfig.getBreakerDurationSeconds();
        return seconds > MAX_DURATION_SECONDS ? MAX_DURATION_SECONDS : seconds;
    }

    private static final class RequestRecord {
        // 未填充的请求计数
        public int totalCount;

        // 最后更新时间
        public long updateTime;

        // 广告请求没有填充时，达到一定数量后执行熔断的时间戳
        public Long matchTime;

        // 记录所属的 slotKey
        public String slotKey;

        // 触发熔断时的请求次数上限
        public int count;

        // 触发熔断的持续时间，单位：毫秒
        public int durationMillis;

        public RequestRecord(int totalCount, long updateTime, String slotKey) {
            this.totalCount = totalCount;
            this.updateTime = updateTime;
            this.slotKey = slotKey;
        }

        @Override
        public String toString() {
            return "RequestRecordInfo{" +
                    "totalCount=" + totalCount +
                    ", updateTime=" + updateTime +
                    ", matchConditionTime=" + (matchTime == null ? "" : matchTime) +
                    ", slotKey='" + slotKey + '\'' +
                    ", count=" + count +
                    ", durationInMills=" + durationMillis +
                    '}';
        }
    }

    /**
     * 判断当前记录是否过期
     */
    private boolean isRecordExpired(RequestRecord record) {
        if (record.matchTime != null) { // 如果大于duration的时间的话，也表示过期
            // Example: a matchTime 1000 ms ago with a durationMillis of 600 gives 1000 > 600, so
            // the window is over and the record expires.
            boolean isExceedDuration = ((System.currentTimeMillis() - record.matchTime) > record.durationMillis);
            if (isExceedDuration) {
                RunLog.d(TAG, "check record, is exceed circuit breaker duration, need remove: " + record);
                return true;
            }
        }
        long expireTimeMillis = getExpireTimeMillis(record.slotKey);
        // Applies to records with or without a match time and compares the time since the last
        // empty response with the slot's expiry time.
        boolean result = (System.currentTimeMillis() - record.updateTime >= expireTimeMillis);

        if (result) {
            RunLog.d(TAG, "check record, is expired, need remove: " + record);
        }
        return result;
    }

    // 定期清理过期记录，清理时无法明确key，只能通过循环查
    private void cleanExpiredRecords() {
        if (records.isEmpty()) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        long interval = getCleanIntervalMillis();
        // Skips the sweep until more than the clean interval has passed since the last sweep.
        if (currentTime - lastCleanTime <= getCleanIntervalMillis()) {
            return;
        }
        RunLog.d(TAG, "remove, currentTime: " + currentTime + " , mLastCleanTime: " + lastCleanTime + " , interval: " + interval);
        lastCleanTime = currentTime;

        JSONArray array = new JSONArray();
        // ConcurrentHashMap iterators allow removal while iterating, so entries are dropped in
        // place; the removed pids are collected only for the log.
        for (Map.Entry<String, RequestRecord> entry : records.entrySet()) {
            RequestRecord record = entry.getValue();
            if (record == null) {
                records.remove(entry.getKey());
                array.put(entry.getKey());
                continue;
            }

            if (isRecordExpired(record)) {
                records.remove(entry.getKey());
                array.put(entry.getKey());
            }
        }

        if (array.length() > 0) {
            RunLog.d(TAG, "remove, expired pids: " + array);
        }
    }

    // 清理间隔，最小 60 秒
    private long getCleanIntervalMillis() {
        int seconds = AdContextHolder.getAdContext().getConfig().getIntValue("req_record_clean_interval", DEFAULT_CLEAN_INTERVAL_SECONDS);
        // Example: a configured 30 s is raised to 60 s, giving 60000 ms.
        seconds = (seconds < MIN_CLEAN_INTERVAL_SECONDS) ? MIN_CLEAN_INTERVAL_SECONDS : seconds;
        return seconds * 1000L;
    }
}
