/*
 * Runs a repeating timer that uploads stored report data. startTimer makes a single-thread
 * scheduler and calls setInterval, which schedules a tick whose period comes from
 * CommonUtil.getUploadLimit at level L5. Each tick reads that limit again, reschedules if it
 * changed, and then calls triggerUpload. triggerUpload keeps at most one upload task pending on a
 * separate executor; that task takes a file lock, records the tick time and flushes and reports,
 * repeating while limits allow. stopTimer cancels the tick and shuts both executors. It is reached
 * from screen-off, from an over-long first delay, or when StoreFacade.canReport returns true.
 */
package com.norrinix.sdk.report.timer;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.sdk.report.QHConfig;
import com.norrinix.sdk.report.QHStatAgent;
import com.norrinix.sdk.report.feedback.DataReporter;
import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.ConnectivityMonitor;
import com.norrinix.sdk.report.storage.DataStore;
import com.norrinix.sdk.report.storage.FileLockManager;
import com.norrinix.sdk.report.storage.PrefStore;
import com.norrinix.sdk.report.store.StoreFacade;
import com.norrinix.sdk.report.watcher.WatcherHandlerManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * @ClassName ReportManager
 * @Description 上报定时器
 */
public final class ReportManager {
    /**
     * The upload loop in triggerUpload stops repeating once retryCount reaches this value.
     */
    public final int maxRetry = 3;
    /**
     * Longest first delay, in seconds, that setInterval will schedule; a larger computed delay
     * stops the timer instead. The constructor replaces the default with
     * ApiConfig.getReportInterval.
     */
    public long timeoutSeconds = 30;
    public long timerInterval = 0;
    /**
     * Incremented on every triggerUpload call, including calls skipped because an upload is still
     * running; reset by startTimer.
     */
    public long uploadCount = 0;
    /**
     * Period in seconds currently scheduled; each tick compares a freshly read limit against it.
     */
    public long uploadInterval;
    /**
     * Guards startTimer against a second start; set back to true by stopTimer or by a non-positive
     * interval.
     */
    public boolean timerStopped = true;
    /**
     * Lets the first upload attempt run even without a network; cleared after that attempt
     * whatever its outcome.
     */
    public boolean needRetry = true;
    public int retryCount = 0;
    /**
     * Wall-clock milliseconds when the last upload began; used to shorten the first delay after a
     * restart.
     */
    public long lastTickTime;

    public static ReportManager instance;

    public final Context context;

    public ReportManager(Context context) {
        // The singleton keeps only the application context, so it does not hold on to the caller's
        // context.
        this.context = context.getApplicationContext();
        // 注册广播监听
        ConnectivityMonitor.registerReceiver2(this.context, new ConnectivityMonitor.BroadcastListener() {
            @Override
            public void onConnectivityChanged(boolean isConnected, int type) {

            }

            @Override
            public void onScreenOn(boolean isConnected, int type) {

            }

            @Override
            public void onScreenOff() {
                // With background upload disabled, screen-off stops the timer one second later on
                // a fresh thread.
                if(!QHConfig.isEnabledBackgroundUpload()) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                stopTimer();
                            } catch (Exception e) {
                            }
                        }
                    }).start();
                }
            }
        });
        timeoutSeconds = ApiConfig.getReportInterval(context);
    }

    /**
     * Synchronized so concurrent first calls build one instance and register one receiver.
     */
    public static synchronized ReportManager getInstance(Context context) {
        if (instance == null) {
            instance = new ReportManager(context);
        }
        return instance;
    }

    /**
     * Seconds left until interval has passed since lastTickTime: interval 60 with the last tick 45
     * s ago gives 15, and 90 s ago gives 0. Math.abs keeps a clock that moved backwards from
     * giving a negative span.
     */
    private long getSeconds(long interval) {
        long span = Math.abs(System.currentTimeMillis() - lastTickTime) / 1000;
        long seconds = 0;
        if (interval > span) {
            seconds = interval - span;
        }
        return seconds;
    }

    private long getLastTickTime(long seconds) {
        if (QHConfig.isMultiProcessMode()) {
            // 剩余时间未超过上限时，读取保存的tick
            if (getSeconds(seconds) <= timeoutSeconds) {
                try {
                    String lastTickString = DataStore.readFileText(ApiConfig.getStorageKey(context, "tick"));
                    CommonUtil.logDebug("Timer", "get lastTickTime:" + lastTickString);
                    if (!TextUtils.isEmpty(lastTickString)) {
                        lastTickTime = Long.parseLong(lastTickString);
                    }
                } catch (Exception e) {
                    CommonUtil.logError("Timer", "", e);
                }
            }
        }
        return lastTickTime;
    }

    public final synchronized void startTimer(long interval) {
        CommonUtil.logDebug("Timer", "start 定时器 times: " + interval);
        if (!timerStopped) {
            return;
        }
        timerStopped = false;
        uploadCount = 0;
        timerInterval = QHConfig.isMultiProcessMode() ? 1 : interval;
        // A shut-down executor rejects new tasks, so a fresh scheduler is made after stopTimer or
        // a zero interval.
        if (timerExecutor == null || timerExecutor.isShutdown()) {
            WatcherHandlerManager.getInstance(context);
            timerExecutor = WatcherHandlerManager.watchScheduledExecutor(Executors.newSingleThreadScheduledExecutor());
        }
        // 获取上报间隔
        long seconds = CommonUtil.getUploadLimit(context, QHStatAgent.DataUploadLevel.L5);
        setInterval(seconds);
    }

    public ScheduledFuture timerFuture;
    public ScheduledExecutorService timerExecutor;
    public Future<?> uploadFuture;
    public ExecutorService uploadExecutor;

    public final void setInterval(long times) {
        CommonUtil.logDebug("Timer", "上报间隔已由" + uploadInterval + "变更为：" + times + "秒");
        uploadInterval = times;
        // cancel(false) lets a tick already running finish, which also lets a tick reschedule
        // itself from inside run.
        if (timerFuture != null && !timerFuture.isCancelled()) {
            timerFuture.cancel(false);
        }
        if (times > 0) {
            long seconds = times;
            long currentTime = System.currentTimeMillis();
            long last = getLastTickTime(seconds);
            long span = Math.abs(currentTime - last) / 1000; // 时间差
            // Example: times 60 with the last tick 20 s ago gives a first delay of 40. With no
            // tick recorded, last is 0, the span is huge, and the first tick runs at once.
            if (times > span) {
                seconds = times - span;
            } else {
                seconds = 0;
            }

            CommonUtil.logDebug("Timer", "ConnectionTimer interval:" + times
                    + ",FirstTime:" + seconds
                    + ",span:" + span
                    + ",last:" + last
            );
            if (seconds > timeoutSeconds) {
                stopTimer();
                return;
            }
            // The first tick runs after the computed delay, then every times seconds.
            timerFuture = timerExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    try {
                        long seconds = CommonUtil.getUploadLimit(context, QHStatAgent.DataUploadLevel.L5);
                        CommonUtil.logDebug("Timer", "当前网络上报间隔为:" + uploadInterval + ",应为:" + seconds);
                        // setInterval cancels this future and schedules a new one; this run still
                        // goes on to triggerUpload.
                        if (seconds != uploadInterval) {
                            // 上报间隔变更
                            setInterval(seconds);
                        }
                    } catch (Exception ex) {
                        CommonUtil.logError("Timer", "", ex);
                    }
                    CommonUtil.logDebug("Timer", "tick 触发上报");
                    // 开始上传数据
                    triggerUpload();
                }
            }, seconds, times, TimeUnit.SECONDS);
        } else {
            // A non-positive interval disables uploading: both executors are shut and the timer
            // counts as stopped.
            if (timerExecutor != null) {
                timerExecutor.shutdown();
            }
            if (uploadExecutor != null) {
                uploadExecutor.shutdown();
            }
            timerStopped = true;
        }
    }

    /**
     * Synchronized together with the uploadFuture check, so only one upload task is queued or
     * running at a time.
     */
    public final synchronized void triggerUpload() {
        CommonUtil.logDebug("Timer", "call method upload()");
        uploadCount++;
        if (uploadFuture != null && !uploadFuture.isDone()) {
            // now is uploading data
            CommonUtil.logDebug("Timer", "now is uploading data");
            return;
        }

        if (uploadExecutor == null || uploadExecutor.isShutdown()) {
            WatcherHandlerManager.getInstance(context);
            uploadExecutor = WatcherHandlerManager.watchExecutor(CommonUtil.createReportExecutor());
        }
        uploadFuture = uploadExecutor.submit(new Runnable() {
            @Override
            public void run() {

                // Uploading happens only when canReport is false; otherwise the timer is stopped.
                if (!StoreFacade.canReport(context)) {
                    FileLockManager reportLock = null;
                    try {
                        CommonUtil.logDebug("Timer", "try upload data");
                        // The "report" file lock is tried without waiting, so a process that
                        // cannot get it skips this round rather than upload in parallel.
                        reportLock = FileLockManager.openLockForName(context, "report");
                        if (!reportLock.tryLock()) {
                            CommonUtil.logDebug("Timer", "locked");
                            return;
                        }

                        // 正在upload
                        CommonUtil.logDebug("Timer", "upload");
                        // The tick is recorded before uploading, both in memory and in storage, so
                        // other processes and later restarts measure their delay from the start of
                        // this upload.
                        lastTickTime = System.currentTimeMillis();
                        CommonUtil.logDebug("Timer", "update lastTickTime:" + lastTickTime);
                        DataStore.writeText(ApiConfig.getStorageKey(context, "tick"), String.valueOf(lastTickTime));
                        try {
                            if (CommonUtil.isNetworkAvailable(context) || needRetry) {
                                do {
                                    // The immediate-upload flag is cleared before each pass; the
                                    // loop repeats only if flushing or reporting sets it again.
                                    PrefStore.clearUploadImmediately(context);
                                    if (StoreFacade.uploader == null) {
                                        StoreFacade.initialize(context);
                                    }
                                    StoreFacade.uploader.flush();
                                    DataReporter.reportAll();
                                    // The loop ends on the retry cap, when no immediate upload is
                                    // requested, or when the network is down.
                                    if (retryCount >= maxRetry
                                            || !PrefStore.needUploadImmediately(context)
                                            || !CommonUtil.isNetworkAvailable(context)) {
                                        break;
                                    }
                                    retryCount++;
                                } while (true);
                            }
                        } catch (Throwable e) {
                            CommonUtil.logError("Timer", "", e);
                        } finally {
                            needRetry = false;
                        }
                    } catch (Throwable e) {
                        CommonUtil.logError("Timer", "", e);
                    } finally {
                        // Errors from unlocking or closing the lock are ignored so they cannot
                        // escape the upload task.
                        if (reportLock != null) {
                            try {
                                reportLock.unlock();
                                reportLock.close();
                            } catch (Exception e) {

                            }
                        }
                    }
                } else {
                    stopTimer();
                }

            }
        });
    }

    public final void stopTimer() {
        if (timerFuture != null && !timerFuture.isCancelled()) {
            // Unlike setInterval, cancel(true) interrupts a tick that is running.
            timerFuture.cancel(true);
        }
        if (timerExecutor != null && !timerExecutor.isShutdown()) {
            timerExecutor.shutdown();
        }
        if (uploadExecutor != null && !uploadExecutor.isShutdown()) {
            uploadExecutor.shutdown();
        }
        timerStopped = true;
        CommonUtil.logDebug("Timer", "stoped 定时器");
    }

}
