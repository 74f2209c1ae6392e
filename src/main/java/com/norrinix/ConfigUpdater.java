/*
 * Decides when to request ad configuration and keeps the latest FetchConfigResult in the shared
 * static cachedConfig. Background updates are posted to a handler on UpdateConfigThread's looper,
 * and the isUpdating flag stops new updates from being posted while it is set. Before fetching,
 * updateIfTimeout asks shouldRequestAgain, which compares the stored last success time with the
 * server-given interval, both in seconds. Splash requests work differently: they clear
 * cachedConfig, fetch through DelayedTaskRunner and poll until the result arrives or the time
 * budget runs out. setContext must be called first, because with a null appContext
 * shouldRequestAgain returns false and requestConfigFromServer queries nothing.
 */
package com.norrinix;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.norrinix.thirdparty.fastjson.JSON;
import com.norrinix.thirdparty.fastjson.JSONArray;
import com.norrinix.thirdparty.fastjson.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConfigUpdater {

    public static final String TAG = "ReaperUpdateConfigHandler";
    /**
     * A caller sets this before posting a task, and the task clears it after finishing, so calls
     * that arrive in between are dropped rather than queued.
     */
    public static final AtomicBoolean isUpdating = new AtomicBoolean(false);
    public static Context appContext;
    /**
     * Posted tasks run one after another on the single looper of UpdateConfigThread, not on the
     * caller's thread.
     */
    public static final Handler handler = new Handler(
            UpdateConfigThread.getInstance().getLooper());
    /**
     * The last result handed out. It is null at start, and again from the moment fetchSplashConfig
     * clears it until its fetch finishes; waitForConfig polls for that null to go away.
     */
    public static FetchConfigResult cachedConfig;
    /**
     * Minimum number of seconds between requests. The server supplies it through recordNextTime,
     * and it is persisted as next_time_interval.
     */
    public static long nextTimeInterval;
    /**
     * Epoch seconds of the last recorded success; zero means it has not yet been loaded from
     * SettingsStore.
     */
    public static long lastSuccessTime;
    /**
     * Sleep step for waitForConfig; a 1000 ms budget allows at most 10 polls.
     */
    public static final long POLL_INTERVAL_MS = 100;

    /**
     * Goes through the timeout check, so it can return a success stub instead of fetching.
     */
    public static FetchConfigResult getConfig(final String posId) {
        return updateIfTimeout(posId);
    }

    /**
     * Always calls requestConfigFromServer, bypassing both the interval check and the cache.
     */
    public static FetchConfigResult fetchConfig(final String posId) {
        return requestConfigFromServer(posId);
    }

    public static void updateConfig() {
        ReaperLog.debugWithTag(TAG, "updateConfig. isUpdating: " + isUpdating.get());
        // The update runs synchronously on the caller's thread; the flag only makes overlapping
        // updateConfig or posted-update calls skip.
        if (!isUpdating.get()) {
            isUpdating.set(true);
            updateIfTimeout(null);
            isUpdating.set(false);
        }
    }

    /**
     * Synchronized, so two threads cannot both pass the timeout check and send duplicate requests.
     * When the interval has not elapsed, it stores a success result without fetching, so callers
     * treat "not due" as success.
     */
    public synchronized static FetchConfigResult updateIfTimeout(String posId) {
        if (!shouldRequestAgain(appContext, posId)) {
            ReaperLog.debugWithTag(TAG, "[updateConfig] not timeout, shouldn't request again");
            cachedConfig = new FetchConfigResult(true, "not timeout, shouldn't request again");
        } else {
            ReaperLog.debugWithTag(TAG, "[updateConfig] is timeout, should request again");
            cachedConfig = requestConfigFromServer(posId);
        }
        return cachedConfig;
    }

    public static void updateConfigOnSelfThread(final String posId) {
        ReaperLog.debugWithTag(TAG, "updateConfigOnSelfThread. isUpdating: " + isUpdating.get() +
                " posid=" + posId);
        if (!isUpdating.get()) {
            isUpdating.set(true);
            // The task clears the flag only after getConfig returns, so the flag stays set for the
            // whole fetch.
            postTask(new Runnable() {
                @Override
                public void run() {
                    getConfig(posId);
                    getUpdatingFlag().set(false);
                }
            });
        }
    }

    public static AtomicBoolean getUpdatingFlag() {
        return isUpdating;
    }

    public static void forceUpdateConfig() {
        ReaperLog.debugWithTag(TAG, "forceUpdateConfig. isUpdating: " + isUpdating.get());
        if (!isUpdating.get()) {
            isUpdating.set(true);
            postTask(new Runnable() {
                @Override
                public void run() {
                    ReaperLog.debugWithTag(TAG, "[forceUpdateConfig] fetch config from server");
                    // fetchConfig skips shouldRequestAgain, so this request goes out even inside
                    // the interval.
                    setCachedConfig(fetchConfig((String) null));
                    getUpdatingFlag().set(false);
                }
            });
        }
    }

    /**
     * Returns its argument so it can wrap a fetch expression.
     */
    public static FetchConfigResult setCachedConfig(FetchConfigResult result) {
        cachedConfig = result;
        return result;
    }

    public synchronized static void setContext(Context context) {
        appContext = context;
    }

    public static void postTask(Runnable r) {
        ReaperLog.debugWithTag(TAG, "post r: " + r);
        handler.post(r);
    }

    /**
     * 距上次成功请求已超过配置的最小请求间隔（或系统时间早于上次成功时间）时需要重新请求
     */
    public static boolean shouldRequestAgain(Context context, String posId) {
        // Without a context nothing can be read, so no request is made.
        if (context == null) {
            ReaperLog.errorWithTag(TAG, "shouldRequestAgain, context is null, return false");
            return false;
        }
        // Positions that DisplayRecordManager flags follow its own update rule instead of the time
        // interval.
        if (DisplayRecordManager.getInstance(context).isAppUpdatePosId(posId)) {
            return DisplayRecordManager.getInstance(context).needsUpdatePosId(posId);
        }
        // Both values are loaded lazily from storage on first use in the process; if the stored
        // time is 0, they are reloaded on every call.
        if (lastSuccessTime == 0) {
            nextTimeInterval = SettingsStore.getLong(context,
                    "next_time_interval", 0);
            lastSuccessTime = SettingsStore.getLong(context,
                    "last_success_time", 0);
        }
        long currentTime = System.currentTimeMillis();
        long currentTimeSec = currentTime / 1000;

        ReaperLog.debugWithTag(TAG,
                "shouldRequestAgain, nextTimeInterval: " + nextTimeInterval +
                        "s, lastSuccessTime: " + DateUtils.formatTimestamp(lastSuccessTime *
                        1000) + ", currentTime: " + DateUtils.formatTimestamp(currentTime));

        // lastSuccessTime is in seconds, hence the multiplication by 1000 to compare it with
        // milliseconds. If the clock reads earlier than the last success, a request is forced,
        // because otherwise requests would stay blocked until the clock caught up.
        if (currentTime <= lastSuccessTime * 1000) {
            return true;
        }

        // Example: a success at 1000 s with an interval of 300 s gives no request at 1299 s and a
        // request from 1300 s on. A lastSuccessTime of 0 makes this true whenever the interval is
        // not above the current epoch second.
        return currentTimeSec >= lastSuccessTime + nextTimeInterval;
    }

    public static FetchConfigResult requestConfigFromServer(String posId) {
        long startInMs = System.currentTimeMillis();
        FetchConfigResult result = null;
        // With no context nothing is queried, reported or stored, and null is returned.
        if (appContext != null) {
            result = CacheItemStore.queryConfig(appContext, posId);
            if (!result.success) {
                ReaperLog.errorWithTag(TAG, "Can not fetch reaper config from server");
            }
            long duration = System.currentTimeMillis() - startInMs;
            // Reported even on failure, together with the elapsed milliseconds of the query.
            reportConfigResult(result, duration);
            // Set after every attempt, whether it succeeded or not.
            SettingsStore.putBoolean(appContext, "is_config_updated", true);
        }
        return result;
    }

    public static FetchConfigResult waitForConfig(long remainTime) {
        // wait if timeout or config is updated.
        ReaperLog.debugWithTag(TAG, "[waitingUpdateConfig] remainTime: " + remainTime);
        long costTimeInMs = 0;
        // The loop ends when a fetch fills cachedConfig or the budget is used up. Time is counted
        // in whole steps rather than measured, so the actual wait can run past remainTime. A
        // remainTime of 0 or less returns immediately.
        while ((cachedConfig == null) && (costTimeInMs < remainTime)) {
            costTimeInMs += POLL_INTERVAL_MS;
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (Throwable e) {
                // ignore
            }
        }
        ReaperLog.debugWithTag(TAG, "[waitingUpdateConfig] return : " + cachedConfig);
        return cachedConfig;
    }


    public static FetchConfigResult fetchSplashConfig(final String posId, long remainTime) {

        ReaperLog.debugWithTag(TAG, posId + " [fetchSplashConfig] remainTime: " + remainTime);
        // Cleared first so that waitForConfig waits for this fetch rather than returning an older
        // result.
        cachedConfig = null;
        // The fetch runs through DelayedTaskRunner instead of the config handler above.
        DelayedTaskRunner.post(new Runnable() {
            @Override
            public void run() {
                setCachedConfig(fetchConfig(posId));
            }
        });

        // Returns null if the fetch has not finished within remainTime; a fetch that finishes
        // later still fills cachedConfig.
        return waitForConfig(remainTime);
    }

    public static void recordLastSuccessTime(Context context) {
        // Stored in seconds, to match the arithmetic in shouldRequestAgain.
        lastSuccessTime = System.currentTimeMillis() / 1000;
        ReaperLog.debugWithTag(TAG,
                "recordLastSuccessTime. lastSuccessTime: " + lastSuccessTime);
        SettingsStore.putLong(context, "last_success_time",
                lastSuccessTime);
    }

    public static void reportConfigResult(FetchConfigResult result, long costTime) {
        AdUpdateConfigEvent event = new AdUpdateConfigEvent();
        if (result.success) {
            event.markOk();
        } else {
            event.markFailed(result.message);
        }
        event.setUseTime(costTime);
        EventTracker.getInstance().trackAdUpdateConfig(appContext, event);
    }

    public static void recordNextTime(Context context, String nextTime) {
        ReaperLog.debugWithTag(TAG, "recordNextTime. nextTime: " + nextTime);
        // An empty or null input keeps the previous interval.
        if (TextUtils.isEmpty(nextTime)) {
            return;
        }
        // isDigitsOnly rejects signs and decimal points, so "-5" or "1.5" throw. A digit string
        // too long for a long makes parseLong throw NumberFormatException.
        if (TextUtils.isDigitsOnly(nextTime)) {
            nextTimeInterval = Long.parseLong(nextTime);
            SettingsStore.putLong(context, "next_time_interval", nextTimeInterval);
        } else {
            throw new IllegalArgumentException("next time must digits only !!!");
        }
    }

    /**
     * The config JSON the app hands over (ReaperAdSDK.updateReaperConfigData): its positions and
     * ad senses are parsed, cached for the request loop and stored.
     */
    public static void updateConfigData(Context context, String configJson) {
        JSONObject config = JSON.parseObject(configJson);
        JSONArray positions = config.getJSONArray("pos_ids");
        // Without a pos_ids array nothing is cached and no success time is recorded.
        if (positions == null) {
            return;
        }
        for (int i = 0; i < positions.size(); i++) {
            JSONObject pos = positions.getJSONObject(i);
            AdRequestInfo advPos = AdRequestInfo.parse(pos);
            JSONArray senses = pos.getJSONArray("adsenses");
            // A position without adsenses is still cached, just with no items.
            for (int j = 0; senses != null && j < senses.size(); j++) {
                advPos.addAdvItem(AdSenseConfig.fromJson(senses.getJSONObject(j)));
            }
            AdvPosManager.getInstance().cacheAdPos(advPos);
        }
        // Records now as a success, so shouldRequestAgain holds off further requests for
        // nextTimeInterval seconds.
        recordLastSuccessTime(context);
    }

    /**
     * The SDK's config server is an ad service and not rebuilt: the config arrives through
     * updateConfigData, and a fetch answers from the positions it left.
     */
    public static FetchConfigResult fetchConfigData(Context context, String posId) {
        // With no posId, any cached position counts as known; with a posId, only that position
        // does. Example: a cache holding only position A answers true for null and for A, and
        // false for B.
        boolean known = posId == null ? !AdvPosManager.getInstance().isAdPosCacheEmpty()
                : AdvPosManager.getInstance().getAdPos(posId) != null;
        return new FetchConfigResult(known, known ? "config cached" : "no config for " + posId);
    }
}
