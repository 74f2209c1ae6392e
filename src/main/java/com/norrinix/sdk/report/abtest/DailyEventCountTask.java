/*
 * Background task that adds one to a long counter stored in preferences under the given key for an
 * app key, starting from 0 when nothing is stored.
 */
package com.norrinix.sdk.report.abtest;

import android.content.Context;

import com.norrinix.sdk.report.BaseTask;

/**
 * 每日事件计数加一
 */
public final class DailyEventCountTask extends BaseTask {

    public final Context context;
    public final String key;
    public final long defaultValue;
    public final String appKey;

    public DailyEventCountTask(Context context, String appKey, String key) {
        super(true);
        this.context = context;
        this.appKey = appKey;
        this.key = key;
        this.defaultValue = 0;
    }

    /**
     * The read and the write are separate steps, so runs for the same key depend on running one at
     * a time, as ABTestUtil.countDailyEvent arranges with its single-thread executor. Failures are
     * logged, not thrown.
     */
    @Override
    public void execute() throws Throwable {
        try {
            long count = PreferenceHelper.getLong(context, appKey, key, defaultValue);
            PreferenceHelper.put(context, appKey, key, (count + 1));
        } catch (Throwable t) {
            ABTestLog.logException("dailyEventBuriedCount", t);
        }
    }
}
