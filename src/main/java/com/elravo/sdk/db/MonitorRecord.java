/*
 * Holds one hourly count bucket for a slot, placement and action, matching one row of the monitor
 * table. The three-argument constructor starts a new bucket with count 1 in the current hour; the
 * seven-argument one restores every field as given. A bucket is identified by key plus slot and
 * placement, and key already carries the hour and the action.
 */
package com.elravo.sdk.db;

import com.elravo.baseutil.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 为了提高查询效率，以及各个定制化时间窗口内的监测数量
 * 各个聚合广告位根据天、小时和行为类型存储不同广告位的监测记录
 */
public class MonitorRecord {

    /**
     * yyyy-MM-dd-HH
     */
    private static final SimpleDateFormat HOUR_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH", Locale.getDefault());

    /**
     * The hour string, then "-", then the action. MonitorDao matches buckets on it and stores it
     * in the DATE column.
     */
    private String key;
    private String slotId;
    private String action;
    private String placementId;
    private long count = 1;//计数
    private long timeMillis;
    private long lastUpdateMillis;

    public MonitorRecord(String slotId, String action, String placementId) {
        long now = System.currentTimeMillis();
        String hourKey = formatHour(now);
        this.slotId = slotId;
        this.action = action;
        this.placementId = placementId;
        // At 14:37 local time, hourKey ends in "-14" and key adds "-" plus the action. timeMillis
        // becomes that day's 14:00:00.000 in the default time zone, and lastUpdateMillis keeps the
        // 14:37 instant.
        this.key = hourKey + "-" + this.action;
        this.timeMillis = parseDate(hourKey);
        this.count = 1;
        this.lastUpdateMillis = now;
    }

    public MonitorRecord(String slotId, String action, String placementId, String key, long count, long timeMillis, long lastUpdateMillis) {
        this.slotId = slotId;
        this.action = action;
        this.placementId = placementId;
        this.key = key;
        this.timeMillis = timeMillis;
        this.count = count;
        this.lastUpdateMillis = lastUpdateMillis;
    }

    /**
     * count is not checked. timeMillis must be positive, which rules out a bucket whose hour could
     * not be formatted or parsed.
     */
    public boolean isValid() {
        return StringUtil.isNotEmpty(key)
                && timeMillis > 0
                && StringUtil.isNotEmpty(slotId)
                && StringUtil.isNotEmpty(placementId)
                && StringUtil.isNotEmpty(action);
    }

    public void incrementCount() {
        count++;
    }

    public void touchLastUpdate() {
        this.lastUpdateMillis = System.currentTimeMillis();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getLastUpdateMillis() {
        return lastUpdateMillis;
    }

    public void setLastUpdateMillis(long lastUpdateMillis) {
        this.lastUpdateMillis = lastUpdateMillis;
    }

    private String formatHour(long time) {
        try {
            return HOUR_FORMAT.format(new Date(time));
        } catch (Exception e) {
            // An empty string here makes parseDate fail in the constructor, so timeMillis is -1
            // and isValid rejects the record.
            return "";
        }
    }

    public static long parseDate(String dateStr) {
        try {
            return HOUR_FORMAT.parse(dateStr).getTime();
        } catch (Throwable e) {
            return -1;
        }
    }
}
