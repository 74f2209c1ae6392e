/*
 * Counts two kinds of clicks and keeps each counter in shared preferences so it survives restarts.
 * Both totals are sent as report events at most once per elapsed day. Each click handler
 * increments its in-memory counter, saves it, then calls checkAndReportDaily, which compares the
 * stored last-report time with now. After a report both the stored and the in-memory counters are
 * zeroed. The singleton keeps the application context of its first caller.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

/**
 * 用于统计锁屏和桌面的次数，每隔24小时上报一次
 */
public class LockerDesktopReporter {

    public static final String TAG = "ReportLockerDesktop";

    public static final String PREFS_NAME = "report";

    public static final String KEY_LAST_REPORT_TIME = "last_report_time";

    public static final String KEY_LAST_LOCKER_NUM = "last_locker_num";

    public static final String KEY_LAST_HOME_NUM = "last_home_num";

    public static LockerDesktopReporter sInstance;

    public Context context;

    public int lockerNum = 0;

    public int homeNum = 0;

    public LockerDesktopReporter(Context context) {
        if (context != null) {
            // A null context leaves the field null, and that null is passed on to every SpUtils
            // call.
            this.context = context.getApplicationContext();
        }
        // Restores the counts saved before the process last ended.
        lockerNum = SpUtils.getInt(this.context, KEY_LAST_LOCKER_NUM, 0);
        homeNum = SpUtils.getInt(this.context, KEY_LAST_HOME_NUM, 0);
    }

    public static LockerDesktopReporter getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LockerDesktopReporter.class) {
                if (sInstance == null) {
                    sInstance = new LockerDesktopReporter(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 锁屏次数加一
     */
    public void onLockerClicked() {
        lockerNum++;
        ReaperLog.debugWithTag(TAG, "lockernum = " + lockerNum);
        SpUtils.putInt(context, KEY_LAST_LOCKER_NUM, lockerNum);
        checkAndReportDaily(context, System.currentTimeMillis());
    }

    /**
     * 桌面次数加一
     */
    public void onHomeClicked() {
        homeNum++;
        ReaperLog.debugWithTag(TAG, "homenum = " + homeNum);
        SpUtils.putInt(context, KEY_LAST_HOME_NUM, homeNum);
        checkAndReportDaily(context, System.currentTimeMillis());
    }

    /**
     * 每隔24小时上报一次，如不超过且不是第二天则不上报
     */
    private void checkAndReportDaily(final Context context, final long currentTime) {
        try {
            long lastReportTime = SpUtils.getLong(context, KEY_LAST_REPORT_TIME, 0L);
            // 第一次初始化
            if (lastReportTime == 0) {
                // The local lastReportTime is still 0, so this first call only sets the baseline
                // and never reports.
                SpUtils.putLong(this.context, KEY_LAST_REPORT_TIME, currentTime);
            }
            // Math.abs means a clock set back by a day or more can also trigger a report.
            long timeInterval = Math.abs(currentTime - lastReportTime);
            String currentDate = DateUtils.formatDayKey(currentTime);
            String lastDate = DateUtils.formatDayKey(lastReportTime);
            ReaperLog.debugWithTag(TAG, "currentDate: " + currentDate + ", lastDate = " + lastDate);
            // Both conditions must hold. From 09:00 to 10:00 the next day is 25 hours on different
            // days, so it reports; from 09:00 to 08:00 the next day is only 23 hours, so it waits.
            if (lastReportTime > 0 && timeInterval >= 24 * 3600 * 1000 && !TextUtils.equals(currentDate, lastDate)) {
                // Counts are reread from preferences, which already include the increment saved
                // just before this call.
                int lastLockerNum = SpUtils.getInt(context, KEY_LAST_LOCKER_NUM, 0);
                int lastHomeNum = SpUtils.getInt(context, KEY_LAST_HOME_NUM, 0);
                // The new report time is saved before the events are sent.
                SpUtils.putLong(this.context, KEY_LAST_REPORT_TIME, currentTime);
                reportLockerAndHomeEvent(context, "locker", String.valueOf(lastLockerNum));
                reportLockerAndHomeEvent(context, "home", String.valueOf(lastHomeNum));
                // Zeroing both the preferences and the fields starts the next period's counts from
                // nothing.
                SpUtils.putInt(this.context, KEY_LAST_LOCKER_NUM, 0);
                SpUtils.putInt(this.context, KEY_LAST_HOME_NUM, 0);
                lockerNum = 0;
                homeNum = 0;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void reportLockerAndHomeEvent(Context context, String eventName, String eventNum) {
        ReaperLog.debugWithTag(TAG, "onEventLockerAndHome: event name =" + eventName + ", eventnum = " + eventNum);
        ReportEvent reportEvent = new ReportEvent();
        reportEvent.setEventInfo(eventName, eventNum);
        // Delivery is left to EventTracker, and this method neither waits for it nor checks its
        // outcome.
        EventTracker.getInstance().trackReportEvent(context, reportEvent);
    }
}
