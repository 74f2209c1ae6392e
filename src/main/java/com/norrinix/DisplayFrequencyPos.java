/*
 * Tracks ad displays for one ad position: how many there were today and in the current hour, and
 * when the last display and the last request happened. Counts roll over lazily: updateDisplayInfo
 * compares the day and hour of the previous display with the current time, instead of relying on a
 * timer. The reset methods let callers zero the counts directly. The same state is exported as
 * raw-millisecond ContentValues for storage and as formatted JSON for logs, and fromValues
 * rebuilds it from stored columns.
 */
package com.norrinix;

import android.content.ContentValues;
import android.text.TextUtils;

import com.norrinix.common.ReaperJSONObject;

/**
 * ReaperAd广告位的频控时机信息.
 */
public class DisplayFrequencyPos {

    public static final String TAG = "ReaperDisplayFrequencyPos";

    public String posId;             // 广告位ID
    public int dayDisplayTimes;     // 广告当日曝光次数
    public int hourDisplayTimes;    // 广告当小时曝光次数
    public long lastRequestTime;
    public long lastDisplayTime;    // 最后一次曝光时机

    /**
     * A new position starts with zero counts and both timestamps set to now. The first display on
     * the same day therefore counts from 0 to 1.
     */
    public static DisplayFrequencyPos create(String posId) {
        DisplayFrequencyPos instance = new DisplayFrequencyPos();
        instance.posId = posId;
        long now = System.currentTimeMillis();
        instance.lastDisplayTime = now;
        instance.lastRequestTime = now;
        instance.dayDisplayTimes = 0;
        instance.hourDisplayTimes = 0;
        return instance;
    }

    // 重置当前小时和当天曝光次数。
    public synchronized void resetDisplayCounts() {
        hourDisplayTimes = 0;
        dayDisplayTimes = 0;
    }

    // 重置当前小时的曝光次数
    public synchronized void resetHourDisplayTimes() {
        hourDisplayTimes = 0;
    }

    /**
     * Column names match those that fromValues takes, and the timestamps stay raw epoch millis,
     * unlike the formatted strings in toJsonObject.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("pos_id", posId);
        values.put("last_request_time", lastRequestTime);
        values.put("last_display_time", lastDisplayTime);
        values.put("day_display_times", dayDisplayTimes);
        values.put("hour_display_times", hourDisplayTimes);
        return values;
    }

    // 更新曝光次数
    public synchronized void updateDisplayInfo() {
        long cur = System.currentTimeMillis();
        String currentDays = DateUtils.formatDayKey(cur);
        String lastDisplayDays = DateUtils.formatDayKey(lastDisplayTime);
        ReaperLog.debugWithTag(TAG, "updateDisplayInfo. currentDays: " + currentDays + ", lastDisplayDays: " + lastDisplayDays);

        // TextUtils.equals tolerates null keys. The hour is compared only within the same day,
        // since hour 10 today and hour 10 yesterday must not match.
        if (TextUtils.equals(currentDays, lastDisplayDays)) {
            dayDisplayTimes++;
            int curHours = DateUtils.getHourOfDay(cur);
            int lastDisplayHours = DateUtils.getHourOfDay(lastDisplayTime);
            ReaperLog.debugWithTag(TAG, "updateDisplayInfo. curHours: " + curHours + ", lastDisplayHours: " + lastDisplayHours);
            // Example: previous display 10:15, counts day 3 and hour 2. At 10:40 they become 4 and
            // 3; at 11:05 they become 4 and 1; on the next day both become 1.
            if (curHours == lastDisplayHours) {
                hourDisplayTimes++;
            } else {
                hourDisplayTimes = 1;
            }
        } else {
            hourDisplayTimes = 1;
            dayDisplayTimes = 1;
        }

        // Updated only after the comparisons above, which must see the previous display time and
        // not the current one.
        lastDisplayTime = cur;
        ReaperLog.debugWithTag(TAG, "updateDisplayInfo. final: " + this);
    }

    public synchronized void updateLastRequestTime() {
        long current = System.currentTimeMillis();
        ReaperLog.debugWithTag(TAG, "updateLastRequestTime. oldLastRequestTime: "
                + DateUtils.formatTimestamp(lastRequestTime) + ", currentLastRequestTime: " + DateUtils.formatTimestamp(current));
        lastRequestTime = current;
    }

    @Override
    public String toString() {
        // Rendered through toJsonObject, so logs show formatted timestamps instead of raw millis.
        return toJsonObject().toJSONString();
    }

    /**
     * Restores stored values exactly, counts included. Stale day or hour counts are not reset
     * here; that happens on the next updateDisplayInfo.
     */
    public static DisplayFrequencyPos fromValues(String posId, long lastRequestTime, long lastDisplayTime, int dayDisplayTimes, int hourDisplayTimes) {
        DisplayFrequencyPos instance = new DisplayFrequencyPos();
        instance.posId = posId;
        instance.lastRequestTime = lastRequestTime;
        instance.lastDisplayTime = lastDisplayTime;
        instance.dayDisplayTimes = dayDisplayTimes;
        instance.hourDisplayTimes = hourDisplayTimes;
        return instance;
    }

    public ReaperJSONObject toJsonObject() {
        ReaperJSONObject jsonObject = new ReaperJSONObject();
        jsonObject.put("pos_id", posId);
        jsonObject.put("last_request_time", DateUtils.formatTimestamp(lastRequestTime));
        jsonObject.put("last_display_time", DateUtils.formatTimestamp(lastDisplayTime));
        jsonObject.put("day_display_times", Integer.valueOf(dayDisplayTimes));
        jsonObject.put("hour_display_times", Integer.valueOf(hourDisplayTimes));
        return jsonObject;
    }

}
