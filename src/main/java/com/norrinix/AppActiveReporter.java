/*
 * Records how long each process lifetime lasts, in SharedPreferences through SpUtils, as seconds
 * joined by "_" with the newest first. appStartReport runs one check at once and starts a polling
 * chain whose delay grows by 2 minutes per round, up to 30 minutes. Each check, made only where
 * ProcessUtils.isCurrentProcess passes, stamps the last active time. On the first check after the
 * process starts, it opens a new segment; otherwise it adds the elapsed seconds to the newest
 * segment. Once 24 hours have passed since the last daily report, the string is sent with the
 * hours elapsed and then cleared.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

/**
 * 总活跃时长统计：记录进程每次存活的时长，每24小时上报一次
 * <p>
 * 记录格式为 x_y_z，最新一次进程的存活时长在最左边
 *
 * @see ProcessUtils#isCurrentProcess(Context)
 */
public class AppActiveReporter {

    public static final String TAG = "ReportAppActive";

    /**
     * Stamp of the most recent check, in ms. It is overwritten on every check.
     */
    public static final String KEY_LAST_ACTIVE_TIME = "last_active_time";
    /**
     * Time of the last daily report. 0 means none has been recorded yet.
     */
    public static final String KEY_LAST_ACTIVE_STAT_TIME = "last_active_stat_time";
    /**
     * Holds the x_y_z string of seconds per process lifetime.
     */
    public static final String KEY_TOTAL_PROCESS_RESTART_TIMES = "total_process_restart_times";

    public static final String SEPERATER = "_";

    /**
     * Lazily created singleton. Only the context of the first getInstance call is kept.
     */
    public static AppActiveReporter sInstance = null;

    public Context mAppContext;

    /**
     * 默认开始间隔:2min
     */
    public static final long BASE_TIME_SPAN = 2 * 60 * 1000;

    /**
     * Counts the polls scheduled so far and multiplies BASE_TIME_SPAN to give the next delay.
     */
    public int mTryNumber = 0;

    /**
     * 最大延迟时间:30min
     */
    public static final long MAX_TIME_SPAN = BASE_TIME_SPAN * 15;

    public long mTimeSpan = 0;


    /**
     * 进程启动的时间，用来跟上次活跃时间比较
     */
    public static long startTime = System.currentTimeMillis();

    /**
     * 上次统计时间
     */
    public long lastStatTime = 0;

    public AppActiveReporter(Context context) {
        if (null != context) {
            mAppContext = context.getApplicationContext();
        }
    }

    /**
     * Later calls ignore their context argument and return the existing instance.
     */
    public static AppActiveReporter getInstance(Context context) {
        if (null == sInstance) {
            synchronized (AppActiveReporter.class) {
                if (null == sInstance) {
                    sInstance = new AppActiveReporter(context);
                }
            }
        }
        return sInstance;
    }

    public void statisticsAppActive(Context context) {
        ReaperLog.debugWithTag(TAG, "statisticsAppActive: ");
        long now = System.currentTimeMillis();
        // Throttled to one queued check per minute for each instance. The check is queued with a
        // delay of 20 instead of at once.
        if (now - lastStatTime > 1 * 60 * 1000) {
            lastStatTime = now;
            checkAppActiveAsync(context, 20);
        }
    }

    /**
     * 上报App活跃时长并开启定时检测
     */
    public void appStartReport() {
        ReaperLog.debugWithTag(TAG, "appStartReport: ");
        //立即开始检测
        checkAppActiveAsync(mAppContext, 0);
        //开启定时轮询
        scheduleNextCheck();

    }

    private void checkAppActiveAsync(final Context context, long timeSpan) {
        // Nothing is scheduled for a null context, and that includes an instance built with a null
        // context.
        if (null == context) {
            return;
        }
        ExecutorManager.getInstance().executeDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    checkAppActiveTime(context);
                } catch (Throwable e) {
                    ReaperLog.errorWithTag(TAG, "checkAppActiveAsync: error:" + e);
                }
            }
        }, timeSpan);

    }

    /**
     * 记录app活跃时间和保活时长
     * 1.上次活跃时间为-1时视为首次启动，上报启动并以当前时间作为上次活跃时间
     * 2.上次活跃时间早于进程启动时间时，上报上次记录并记入本次进程的存活时长
     * 3.否则把距上次活跃的时长累加到本次进程的存活时长上
     *
     * @param context
     */
    private void checkAppActiveTime(Context context) {
        // Skipped outside the process that ProcessUtils accepts, so only one process updates the
        // shared record.
        if (!ProcessUtils.isCurrentProcess(context)) {
            ReaperLog.debugWithTag(TAG, "checkAppActiveTime: not main process, return");
            return;
        }
        long now = System.currentTimeMillis();

        //获取上次活跃时间，-1说明没有记录过，第一次
        long lastTime = SpUtils.getLong(context, KEY_LAST_ACTIVE_TIME, -1);
        //记录本次活跃时间
        SpUtils.putLong(context, KEY_LAST_ACTIVE_TIME, now);

        String timeStr;
        // First check ever: reports "-1". Setting lastTime to now puts it at or after startTime,
        // so the addTime branch below adds 0 seconds.
        if (-1 == lastTime) {
            //如果第一次，上报应用启动活跃，保活为-1
            onEventAppStart(context, "-1");
             //第一次活跃时间等于当前时间
            lastTime = now;
        }
        timeStr = SpUtils.getStringOrEmpty(context, KEY_TOTAL_PROCESS_RESTART_TIMES);
        ReaperLog.debugWithTag(TAG, "checkAppActiveTime:  lastTime=" + lastTime + ",saveTimeStr=" + timeStr + " ,mStartTime=" + startTime);

        //如果上次检测时间小于进程启动的时间
        if (lastTime < startTime) {
            //上报应用开启活跃
            onEventAppStart(context, timeStr);
            long lastActiveSec = (now - startTime) / 1000;
            //存入进程开启活跃时间 当次开启时间存入左边
            timeStr = splitTime(timeStr, lastActiveSec);
        } else {//上次检测时间不早于进程启动时间，累加本次进程的存活时长
            // Example: stored "40_300" and last check 90 s ago give "130_300".
            timeStr = addTime(now, lastTime, timeStr);
        }
        //将保活时长记入数据库
        SpUtils.putString(context, KEY_TOTAL_PROCESS_RESTART_TIMES, timeStr);

        //每日上报活跃时长
        checkDailyStat(context, now, timeStr);
    }

    //定时检测，间隔每次增加2分钟，最长30分钟，并不断累计保活时长
    public Runnable mCheckTask = new Runnable() {
        @Override
        public void run() {
            //立即更新活跃时间和时长
            checkAppActiveAsync(mAppContext, 0);
            //延迟一段时间再更新一次时间和时长
            scheduleNextCheck();
        }
    };

    private void scheduleNextCheck() {
        // Delays run 2, 4, 6 minutes and so on; from the 15th call onward each delay is 30
        // minutes. The counter is incremented before the multiply, so the first delay is already 2
        // minutes.
        mTimeSpan = ++mTryNumber * BASE_TIME_SPAN;
        if (mTimeSpan > MAX_TIME_SPAN) {
            mTimeSpan = MAX_TIME_SPAN;
        }
        AsyncExecutor.postDelayed(mCheckTask, mTimeSpan);
    }

    /**
     * 将本次进程的存活时长拼接到已有记录的左边
     *
     * @param timeStr       已有记录
     * @param lastActiveSec 本次进程的存活时长(秒)
     * @return 格式为x_y
     */
    private String splitTime(String timeStr, long lastActiveSec) {
        // An empty record becomes just the new seconds, with no separator.
        String time = "";
        try {
            if (!TextUtils.isEmpty(timeStr)) {
                time = lastActiveSec + SEPERATER + timeStr;
            } else {
                time = String.valueOf(lastActiveSec);
            }
        } catch (Throwable e) {
            ReaperLog.errorWithTag(TAG, "splitTime: error:" + e);
        }
        ReaperLog.debugWithTag(TAG, "splitTime: time=" + time);
        return time;
    }

    /**
     * @param now  当前时间
     * @param last 上次时间
     * @param str  格式为 "x_y" , x为本次进程的保活时长
     * @return 累加后的记录
     */
    private String addTime(long now, long last, String str) {
        String time = "";
        try {
            // Integer division drops the sub-second remainder of each interval. For example, 1,999
            // ms adds 1 s.
            long lastActiveSec = (now - last) / 1000;
            if (!TextUtils.isEmpty(str)) {
                String[] strings = str.split(SEPERATER);
                int timeInt = 0;
                if (strings.length > 0) {
                    // A first segment that is not a number makes parseInt throw. The catch leaves
                    // time as "", which checkAppActiveTime then stores in place of the record.
                    timeInt = Integer.parseInt(strings[0]);
                }
                timeInt = (int) (timeInt + lastActiveSec);
                if (str.contains(SEPERATER)) {
                    // Keeps everything from the first separator onward, so only the newest segment
                    // changes.
                    time = timeInt + str.substring(str.indexOf(SEPERATER));
                } else {
                    time = String.valueOf(timeInt);
                }
            } else {
                time = String.valueOf(lastActiveSec);
            }
        } catch (Throwable e) {
            ReaperLog.errorWithTag(TAG, "addTime: error:" + e);
        }
        ReaperLog.debugWithTag(TAG, "addTime: return  time=" + time);
        return time;
    }

    /**
     * 每日上报总拉活时长
     *
     * @param context
     * @param timeStr 格式为 x_y
     */
    private void checkDailyStat(Context context, long now, String timeStr) {
        //上次上报总拉活时长的时间
        long lastActiveStatTime = SpUtils.getLong(context, KEY_LAST_ACTIVE_STAT_TIME, 0);
        // The first call only stores the stamp. The check below still sees 0 and does not report.
        if (lastActiveStatTime == 0) {
            SpUtils.putLong(context, KEY_LAST_ACTIVE_STAT_TIME, now);
        }
        //距离上次上报时间
        long interval = Math.abs(now - lastActiveStatTime);
        // The string has already been stored by the caller at this point. Clearing it means the
        // next addTime starts from the elapsed seconds alone.
        if (lastActiveStatTime > 0 && interval >= 24 * 60 * 60 * 1000L) {
            //记录总上传时长时间
            SpUtils.putLong(context, KEY_LAST_ACTIVE_STAT_TIME, now);
            //上传后清空总活跃时长
            SpUtils.putString(context, KEY_TOTAL_PROCESS_RESTART_TIMES, "");
            //距上次上报的小时数
            int days = (int) (interval / (60 * 60 * 1000));
            //上传应用活跃数据
            onEventAppActive(context, timeStr, days);
        }
    }


    /**
     * 上报当前存储的活跃时长和距上次上报的小时数
     *
     * @param days    距上次上报的小时数
     * @param context
     * @param timeStr 格式为 x_y
     */
    private void onEventAppActive(Context context, String timeStr, int days) {
        // Example: "130_300" after 25 hours is sent as "130_300-25".
        String times = timeStr + "-" + days;
        ReaperLog.debugWithTag(TAG, "onEventAppActive: times=" + times);
        ActiveStatEvent event = new ActiveStatEvent();
        event.setTimes(times);
        EventTracker.getInstance().trackAppActiveTime(context, event);
    }

    /**
     * @param timeStr 格式为 x_y，只上报第一段
     */
    private void onEventAppStart(Context context, String timeStr) {
        // An empty record sends no start event. The first-ever launch still sends one because the
        // caller passes "-1".
        if (TextUtils.isEmpty(timeStr)) {
            return;
        }
        String time = "";
        try {
            // 取第一段时长
            if (timeStr.contains(SEPERATER)) {
                time = timeStr.substring(0, timeStr.indexOf(SEPERATER));
            } else {
                time = timeStr;
            }
        } catch (Throwable e) {
            ReaperLog.errorWithTag(TAG, "onEventAppStart: error:" + e);
        }
        ReaperLog.debugWithTag(TAG, "onEventAppStart: time=" + time);
        AppStartEvent event = new AppStartEvent();
        event.setTime(time);
        EventTracker.getInstance().trackAppStart(context, event);
    }

}
