/*
 * Limits how often an ad slot may auto-download an app. For each pair of position ids it keeps one
 * record holding the last download time and a per-day and a per-hour count. Records are held in
 * the static recordCache map and saved as JSON strings in preferences under a key built from both
 * ids. loadRecordInfo checks the map first and falls back to preferences, putting any hit into the
 * map. recordAutoDownloadInfo increments the counts on a background task after a download, and
 * canAutoDownload compares the record against the limits from AdSenseConfig. Day and hour changes
 * are detected through DateUtils day keys and hours of day, so both paths depend on those same
 * helpers.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.common.ReaperJSONObject;
import com.norrinix.loader.AdInfo;
import com.norrinix.thirdparty.fastjson.JSON;
import com.norrinix.thirdparty.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AutoDownloadFrequencyController {
    public static final String TAG = "AutoDownloadFrequencyController";

    /**
     * Entries are never removed here, so the first record loaded for a key stays cached for the
     * life of the process. Every caller receives the same instance, so changes made to it by
     * update or resetCounts are seen by the next check.
     */
    public static Map<String, AutoDownloadRecordInfo> recordCache = new HashMap<>();

    /**
     * Only delegates to buildRecordKey, so both names produce the identical key.
     */
    public static String getRecordKey(String adPosId, String adsPosId) {
        return buildRecordKey(adPosId, adsPosId);
    }

    public static AutoDownloadRecordInfo getRecordInfo(Context context, String key) {
        return loadRecordInfo(context, key);
    }

    /**
     * Returns null when the map has no entry and preferences give an empty string for the key.
     * Because a parsed record is put into the map, later calls for that key skip preferences and
     * return the same object.
     */
    public static AutoDownloadRecordInfo loadRecordInfo(Context context, String key) {
        AutoDownloadRecordInfo autoDownloadRecordInfo = recordCache.get(key);
        if (autoDownloadRecordInfo == null) {
            String autoDownloadRecordInfoString = ReaperPrefs.getStringOrEmpty(context, key);
            ReaperLog.debugWithTag(TAG, "loadAutoDownloadRecordInfo from SP. key: "
                    + key + ", " + autoDownloadRecordInfoString);
            if (!TextUtils.isEmpty(autoDownloadRecordInfoString)) {
                autoDownloadRecordInfo = AutoDownloadRecordInfo.parse(autoDownloadRecordInfoString);
                recordCache.put(key, autoDownloadRecordInfo);
            }
        } else {
            ReaperLog.debugWithTag(TAG, "loadAutoDownloadRecordInfo key: " + key
                    + ", " + autoDownloadRecordInfo.toString());
        }
        return autoDownloadRecordInfo;
    }

    /**
     * Records only when the ad sense allows auto download. The read-modify-write runs through
     * AsyncExecutor, so the stored counts change after this method returns rather than before.
     */
    public static void recordAutoDownloadInfo(final Context context, final AdInfo reaperAdInfo) {
        final AdSenseConfig adSense = reaperAdInfo.getAdSense();
        if (adSense.canAutoDownload()) {
            ReaperLog.debugWithTag(TAG, "recordAutoDownloadInfo. should record auto download info. " + adSense);
            if (reaperAdInfo != null) {
                AsyncExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        // Built from the same two ids that canAutoDownload uses, so what is
                        // written here is what that check later reads.
                        String key = getRecordKey(adSense.getPosId(), adSense.adsPosId);
                        AutoDownloadRecordInfo autoDownloadRecordInfo = getRecordInfo(context, key);
                        // For a first download, newRecord starts both counts at zero and sets the
                        // last time to now. update then normally sees the same day and hour, so
                        // both counts become 1.
                        if (autoDownloadRecordInfo == null) {
                            autoDownloadRecordInfo = AutoDownloadRecordInfo.
                                    newRecord(adSense.getPosId(), adSense.adsPosId);
                        }
                        AutoDownloadRecordInfo.update(autoDownloadRecordInfo);
                        // The record is stored in its toString form, which is the JSON produced by
                        // toJson.
                        ReaperPrefs.putString(context, key, autoDownloadRecordInfo.toString());
                        ReaperLog.debugWithTag(TAG, "recordAutoDownloadInfo. autoDownloadRecordInfo: " + autoDownloadRecordInfo);
                    }
                });
            }
        } else {
            ReaperLog.debugWithTag(TAG, "recordDisplayInfo. should not record display info");
        }
    }

    /**
     * For example, ids "p1" and "a2" give "key_auto_download_p1_a2"; a null id is concatenated as
     * the text "null".
     */
    public static String buildRecordKey(String adPosId, String adsPosId) {
        return "key_auto_download_" + adPosId + "_" + adsPosId;
    }

    /**
     * Returns false at once when isAppDetailPageDownload is false. Otherwise it returns true
     * unless one of the limit checks below returns false. A missing record, or a missing frequency
     * configuration, allows the download without any checks.
     */
    public static boolean canAutoDownload(Context context, AdSenseConfig adSense) {
        String adPosId = adSense.getPosId();
        String adsPosId = adSense.adsPosId;
        boolean canAutoDownload = true;
        if (adSense.isAppDetailPageDownload()) {
            String key = buildRecordKey(adPosId, adsPosId);
            AutoDownloadRecordInfo autoDownloadRecordInfo = loadRecordInfo(context, key);
            boolean hasFrequencyConfig = adSense.isAutoDownloadShowLimited();
            ReaperLog.debugWithTag(TAG, "canAutoDownload. hasAutoDownloadFrequencyConfig: "
                    + hasFrequencyConfig + ", autoDownloadRecordInfo: " + autoDownloadRecordInfo);
            // Both are required: without a stored record there is no history to compare, and
            // without a frequency configuration there are no limits to apply.
            if (autoDownloadRecordInfo != null && hasFrequencyConfig) {
                int dayLimit = adSense.getAutoDownloadShowTimesPerDay();
                int hourLimit = adSense.getAutoDownloadShowTimesPerHour();
                long intervalSecond = adSense.getAutoDownloadShowInterval();
                long lastAutoDownloadTime = autoDownloadRecordInfo.lastAutoDownloadTime;
                long now = System.currentTimeMillis();
                String currentDays = DateUtils.formatDayKey(now);
                String lastAutoDownloadDays = DateUtils.formatDayKey(lastAutoDownloadTime);
                ReaperLog.debugWithTag(TAG, "canAutoDownload. currentDays: " + currentDays
                        + ", lastAutoDownloadDays: " + lastAutoDownloadDays
                        + ", posId: " + adPosId + ", adsPosId: " + adsPosId);
                // On a new day the counts are zeroed in the cached record and only the interval is
                // checked. As a result, the day and hour limits cannot fail on the first check of
                // a day.
                if (!TextUtils.equals(currentDays, lastAutoDownloadDays)) {
                    AutoDownloadRecordInfo.resetCounts(autoDownloadRecordInfo);
                    ReaperLog.debugWithTag(TAG, "canAutoDownload. auto download frequency record reset, posId: "
                            + adPosId + ", adsPosId: " + adsPosId);
                    //检测时间间隔
                    if (intervalSecond > 0) {
                        long currentTime = System.currentTimeMillis();
                        // Whole seconds since the last download.
                        // Division truncates, so 60.9 s counts as 60.
                        long elapsedSeconds = (currentTime - lastAutoDownloadTime) / 1000;
                        // The test uses <=, so an elapsed time equal to the interval still blocks.
                        // With an interval of 60 and 60.9 s elapsed, 60 <= 60 returns false, while
                        // 61 s passes.
                        if (elapsedSeconds <= intervalSecond) {
                            String checkResult = "The current time does not reach the display interval. posId: " + adPosId;
                            ReaperLog.debugWithTag(TAG, "canAutoDownload. false, checkResult: " + checkResult
                                    + ", autoDownloadRecordInfo: " + autoDownloadRecordInfo
                                    + ", reaperAdSense: " + adSense);
                            return false;
                        }
                    }
                } else {
                    //day检测
                    if (dayLimit > 0) {
                        if (autoDownloadRecordInfo.dayAutoDownloadTimes >= dayLimit) {
                            String checkResult = "The maximum number of auto download per day has been reached."
                                    + " posId: " + adPosId + ", adsPosId: " + adsPosId;
                            ReaperLog.debugWithTag(TAG, "canAutoDownload. false, checkResult: " + checkResult
                                    + ", autoDownloadRecordInfo: " + autoDownloadRecordInfo
                                    + ", reaperAdSense: " + adSense);
                            return false;
                        }
                    }

                    //hour检测
                    if (hourLimit > 0) {
                        // This branch runs only within the same day, so the hours of day can be
                        // compared directly. For example, a last download at 09:50 and a check at
                        // 10:05 give different hours, so the hourly count is zeroed before the
                        // hourly limit is compared.
                        int curHour = DateUtils.getHourOfDay(now);
                        int lastHour = DateUtils.getHourOfDay(lastAutoDownloadTime);
                        if (curHour != lastHour) {
                            AutoDownloadRecordInfo.resetHour(autoDownloadRecordInfo);
                            ReaperLog.debugWithTag(TAG, "canAutoDownload. resetHour. curHour: " + curHour
                                    + ", lastHour: " + lastHour + ", posId: " + adPosId);
                        }
                        if (autoDownloadRecordInfo.hourAutoDownloadTimes >= hourLimit) {
                            String checkResult = "The maximum number of auto download per hour has been reached. posId: " + adPosId;
                            ReaperLog.debugWithTag(TAG, "canAutoDownload. false, checkResult: " + checkResult
                                    + ", autoDownloadRecordInfo: " + autoDownloadRecordInfo
                                    + ", reaperAdSense: " + adSense);
                            return false;
                        }
                    }

                    //检测时间间隔
                    if (intervalSecond > 0) {
                        long currentTime = System.currentTimeMillis();
                        // Computes whole seconds the same truncating way as the new-day branch, so
                        // both branches apply the interval identically.
                        long elapsedSeconds = (currentTime - lastAutoDownloadTime) / 1000;
                        if (elapsedSeconds <= intervalSecond) {
                            String checkResult = "The current time does not reach the auto download interval. posId: " + adPosId;
                            ReaperLog.debugWithTag(TAG, "canAutoDownload. false, checkResult: " + checkResult
                                    + ", autoDownloadRecordInfo: " + autoDownloadRecordInfo
                                    + ", reaperAdSense: " + adSense);
                            return false;
                        }
                    }
                }
                // Reached only when none of the checks returned false, so canAutoDownload stays
                // true.
                ReaperLog.debugWithTag(TAG, "canAutoDownload. fix auto download frequency, reaperAdSense: " + adSense);
            } else {
                ReaperLog.debugWithTag(TAG, "canAutoDownload. autoDownloadRecordInfo is null, reaperAdSense: " + adSense);
            }
        } else {
            canAutoDownload = false;
            ReaperLog.debugWithTag(TAG, "canAutoDownload. should not check auto download frequency, reaperAdSense: " + adSense);
        }
        ReaperLog.debugWithTag(TAG, "canAutoDownload. " + canAutoDownload + ", reaperAdSense: " + adSense);
        return canAutoDownload;
    }

    /**
     * The public fields are written to JSON under the KEY_ constants below. Count changes go
     * through synchronized instance methods that share the record's monitor.
     */
    public static class AutoDownloadRecordInfo {
        public static final String TAG = "AutoDownloadRecordInfo";

        public String adPosId;
        public String adsPosId;
        public long lastAutoDownloadTime;
        public int dayAutoDownloadTimes;
        public int hourAutoDownloadTimes;

        public static final String KEY_AD_POS_ID = "pos_id";
        public static final String KEY_ADS_POS_ID = "ads_pos_id";
        public static final String KEY_LAST_AUTO_DOWNLOAD_TIME = "last_auto_download_time";
        public static final String KEY_DAY_AUTO_DOWNLOAD_TIMES = "day_auto_download_times";
        public static final String KEY_HOUR_AUTO_DOWNLOAD_TIMES = "hour_auto_download_times";

        public static AutoDownloadRecordInfo newRecord(String adPosId, String adsPosId) {
            return createRecord(adPosId, adsPosId);
        }

        public static AutoDownloadRecordInfo createRecord(String adPosId, String adsPosId) {
            AutoDownloadRecordInfo autoDownloadRecordInfo = new AutoDownloadRecordInfo();
            autoDownloadRecordInfo.adPosId = adPosId;
            autoDownloadRecordInfo.adsPosId = adsPosId;
            // The last time is set to now rather than 0, so the first update treats the new record
            // as the same day and hour.
            autoDownloadRecordInfo.lastAutoDownloadTime = System.currentTimeMillis();
            autoDownloadRecordInfo.dayAutoDownloadTimes = 0;
            autoDownloadRecordInfo.hourAutoDownloadTimes = 0;
            return autoDownloadRecordInfo;
        }

        /**
         * adsPosId is not set here and stays null.
         */
        public static AutoDownloadRecordInfo fromFields(String adPosId, long lastAutoDownloadTime,
                                                        int dayAutoDownloadTimes, int hourAutoDownloadTimes) {
            AutoDownloadRecordInfo autoDownloadRecordInfo = new AutoDownloadRecordInfo();
            autoDownloadRecordInfo.adPosId = adPosId;
            autoDownloadRecordInfo.lastAutoDownloadTime = lastAutoDownloadTime;
            autoDownloadRecordInfo.dayAutoDownloadTimes = dayAutoDownloadTimes;
            autoDownloadRecordInfo.hourAutoDownloadTimes = hourAutoDownloadTimes;
            return autoDownloadRecordInfo;
        }

        @Override
        public String toString() {
            return this.toJson().toJSONString();
        }

        private ReaperJSONObject toJson() {
            ReaperJSONObject jsonObject = new ReaperJSONObject();
            jsonObject.put(KEY_AD_POS_ID, adPosId);
            jsonObject.put(KEY_ADS_POS_ID, adsPosId);
            // The last time is written as a formatted string through DateUtils.formatTimestamp,
            // not as raw millis.
            jsonObject.put(KEY_LAST_AUTO_DOWNLOAD_TIME, DateUtils.formatTimestamp(lastAutoDownloadTime));
            jsonObject.put(KEY_DAY_AUTO_DOWNLOAD_TIMES, dayAutoDownloadTimes);
            jsonObject.put(KEY_HOUR_AUTO_DOWNLOAD_TIMES, hourAutoDownloadTimes);
            return jsonObject;
        }

        public static AutoDownloadRecordInfo parse(String json) {
            return parseJson(json);
        }

        /**
         * Returns null for an empty string, or when JSON.parseObject yields null; otherwise
         * returns a new record instance.
         */
        public static AutoDownloadRecordInfo parseJson(String json) {
            AutoDownloadRecordInfo autoDownloadRecordInfo = null;
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = JSON.parseObject(json);
                if (jsonObject != null) {
                    autoDownloadRecordInfo = new AutoDownloadRecordInfo();
                }
            }
            return autoDownloadRecordInfo;
        }

        public static void update(AutoDownloadRecordInfo autoDownloadRecordInfo) {
            autoDownloadRecordInfo.applyUpdate();
        }

        /**
         * Increments both counts when the day and hour match the last download, resets the hourly
         * count to 1 on a new hour, and resets both counts to 1 on a new day. For example, last at
         * 10:20 and now 10:40 gives day+1 and hour+1; now 11:05 gives day+1 and hour 1. After the
         * counts change, the last time moves to now.
         */
        private synchronized void applyUpdate() {
            long currentTime = System.currentTimeMillis();
            String currentDays = DateUtils.formatDayKey(currentTime);
            String lastAutoDownloadDays = DateUtils.formatDayKey(lastAutoDownloadTime);
            ReaperLog.debugWithTag(TAG, "updateAutoDownloadInfo. currentDays: "
                    + currentDays + ", lastAutoDownloadDays: " + lastAutoDownloadDays);
            if (TextUtils.equals(currentDays, lastAutoDownloadDays)) {
                dayAutoDownloadTimes++;
                int curHours = DateUtils.getHourOfDay(currentTime);
                int lastAutoDownloadHours = DateUtils.getHourOfDay(lastAutoDownloadTime);
                ReaperLog.debugWithTag(TAG, "updateAutoDownloadInfo. curHours: " + curHours
                        + ", lastAutoDownloadHours: " + lastAutoDownloadHours);
                if (curHours == lastAutoDownloadHours) {
                    hourAutoDownloadTimes++;
                } else {
                    hourAutoDownloadTimes = 1;
                }
            } else {
                dayAutoDownloadTimes = 1;
                hourAutoDownloadTimes = 1;
            }
            // Set only after both comparisons, because they must use the previous download time.
            lastAutoDownloadTime = currentTime;
            ReaperLog.debugWithTag(TAG, "updateAutoDownloadInfo. final: " + this);
        }

        public static void resetCounts(AutoDownloadRecordInfo autoDownloadRecordInfo) {
            autoDownloadRecordInfo.clearCounts();
        }

        /**
         * Synchronized on the same record as applyUpdate, so a reset cannot interleave with an
         * increment.
         */
        private synchronized void clearCounts() {
            hourAutoDownloadTimes = 0;
            dayAutoDownloadTimes = 0;
        }

        public static void resetHour(AutoDownloadRecordInfo autoDownloadRecordInfo) {
            autoDownloadRecordInfo.clearHourCount();
        }

        /**
         * Clears only the hourly count and leaves the daily count in place.
         */
        private synchronized void clearHourCount() {
            hourAutoDownloadTimes = 0;
        }
    }
}
