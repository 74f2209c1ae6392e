/*
 * Holds one repeat key with the times it was recorded, for RepeatAdManager. The constructor
 * records the first time and addTimestamp each later one. isExpired drops times older than the
 * config interval and reports expiry when none remain.
 */
package com.elravo.sdk.business.repeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RepeatModel {
    private final List<Long> timestamps = new ArrayList<>();
    private final String key;
    private final RepeatAdManager.RepeatConfig config;

    public RepeatModel(String key, RepeatAdManager.RepeatConfig config) {
        this.key = key;
        this.config = config;
        addTimestamp();
    }

    public void addTimestamp() {
        timestamps.add(System.currentTimeMillis());
    }

    public List<Long> getTimestamps() {
        return timestamps;
    }

    public String timestampsToString() {
        String result = "";
        for (Long time : timestamps) {
            result += "---" + time;
        }
        return result;
    }

    /**
     * Returns -1, boxed to Long, for an empty list.
     */
    public Long getLastTimestamp() {
        return timestamps.isEmpty() ? -1 : timestamps.get(timestamps.size() - 1);
    }

    public String getKey() {
        return key;
    }

    /**
     * The interval is in seconds. Without a config it is -1, so minTime lies one second in the
     * future and every timestamp is removed.
     */
    public void removeExpiredTimestamps() {
        long interval = -1;
        if (config != null) {
            interval = config.interval;
        }
        long curTime = System.currentTimeMillis();
        long minTime = curTime - (1000L * interval);
        Iterator<Long> iterator = timestamps.iterator();
        while (iterator.hasNext()) {
            long currentTimestamp = iterator.next();
            if (currentTimestamp < minTime) {
                iterator.remove();
            }
        }
    }

    public boolean isExpired() {
        removeExpiredTimestamps();
        return timestamps.isEmpty();
    }
}
