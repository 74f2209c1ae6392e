/*
 * Reports that the app is alive. register sends one report right away, then hooks connectivity and
 * screen-on callbacks so that each change re-runs the decision in handleSurvivalFeedback. That
 * decision reads config modes and the day and interval flags in DailyFlagStore. upload does the
 * send on a shared executor, guarded by the "app_start" file lock. A successful send records its
 * date and time, which feeds later decisions; a failed send caches the header through StoreFacade
 * at most once per day.
 */
package com.norrinix.sdk.report.feedback;

import android.content.Context;

import com.norrinix.sdk.report.BaseTask;
import com.norrinix.sdk.report.QHConfig;
import com.norrinix.sdk.report.QHStatAgent;
import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.ConnectivityMonitor;
import com.norrinix.sdk.report.storage.DailyFlagStore;
import com.norrinix.sdk.report.storage.EventReporter;
import com.norrinix.sdk.report.storage.FileLockManager;
import com.norrinix.sdk.report.storage.PrefStore;
import com.norrinix.sdk.report.store.StoreFacade;
import com.norrinix.sdk.report.watcher.WatcherHandlerManager;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/**
 * 后台活跃（生存）上报：
 * 注册时上报一次，之后在网络状态变化时按条件上报
 * -101 与其他网络类型的上报条件不同
 */
public class AppStartManager {
    /**
     * Created lazily in upload with double-checked locking, which is why it is volatile. One
     * executor is then shared by every later survival report.
     */
    public static volatile ExecutorService executor;
    /**
     * Only register sets this, and register is synchronized on the class, so the first report and
     * the listener registration happen at most once per process.
     */
    public static boolean registered;

    public static synchronized void register(final Context context) {
        if (registered) {
            return;
        }
        // Set before any work, so a second caller waits on the class lock and then returns at
        // once.
        registered = true;

        // 首次上报APP生存情况
        int currentNetType = CommonUtil.getActiveNetworkType(context);
        // The first report uses the network type seen at registration, so the -101 rule applies
        // here too.
        handleSurvivalFeedback(context, currentNetType);

        ConnectivityMonitor.registerReceiver2(context, new ConnectivityMonitor.BroadcastListener() {
            @Override
            public final void onConnectivityChanged(boolean activeNetworkAvailable,
                                                    int activeNetworkType) {
                // Connectivity changes and screen-on both lead to the same decision; screen-off
                // does nothing.
                onSurvivalFeedback(context, activeNetworkType);
            }

            @Override
            public final void onScreenOn(boolean state, int type) {
                onSurvivalFeedback(context, type);
            }

            @Override
            public final void onScreenOff() {
            }
        });
    }

    public static void onSurvivalFeedback(Context context,
                                          int activeNetworkType) {
        handleSurvivalFeedback(context, activeNetworkType);
    }

    // 统一处理生存回馈
    public static void handleSurvivalFeedback(Context context,
                                              int activeNetworkType) {
        CommonUtil.logDebug("survivalFeedback", "当前网络名称：" + activeNetworkType);
        // Any Throwable from the checks or from scheduling the upload is only logged, so it never
        // reaches the caller or the broadcast callback.
        try {
            // 手动上报模式或安全模式下不上报
            if (QHConfig.isManualMode(context) || QHConfig.isSafeModel(context)) {
                return;
            }

            // Debug mode skips the day and interval checks, so every trigger uploads.
            if (QHConfig.isDebugMode(context)) {
                CommonUtil.logDebug("survivalFeedback", "当前开启了调试模式");
                upload(context);
                return;
            }

            // -101 时只看今天是否已发送，其他网络类型还要看发送间隔
            if (activeNetworkType == -101) {
                // Example: after a report this morning, a -101 trigger at noon sends nothing,
                // while any other type at noon still uploads if the survival interval has passed
                // since the recorded send time.
                if (!hasSentToday(context)) {
                    upload(context);
                }
            } else {
                // 超过发送间隔或今天尚未发送时上报
                if (isSendTimeExpired(context)
                        || !hasSentToday(context)) {
                    upload(context);
                }
            }
        } catch (Throwable e) {
            CommonUtil.logError("AppStartManager", "", e);
        }
    }

    public static boolean hasSentToday(Context context) {
        // Only clearSurvivalRecord marks SurvivalSendDate, after a successful upload, so failed
        // sends leave this false and later triggers try again.
        return DailyFlagStore.isMarkedToday(context, DailyFlagStore.DatePrefKey.SurvivalSendDate.name());
    }

    public static boolean isSendTimeExpired(Context context) {
        return DailyFlagStore.isIntervalPassed(context, DailyFlagStore.DatePrefKey.SurvivalSendTime.name(),
                ApiConfig.getSurvivalInterval(context));
    }

    public static void upload(final Context context) {
        CommonUtil.logDebug("AppStartManager", "upload()");
        // The task may run later, so it holds the application context rather than the caller's
        // context.
        final Context appContext = context.getApplicationContext();
        ApiConfig.init(appContext);
        CommonUtil.logDebug("AppStartManager", "后台活跃上传服务已启动");
        BaseTask task = new BaseTask(true) {
            @Override
            public final void execute() {
                FileLockManager l = null;

                try {
                    // Prefs and config are refreshed on every run; the store and reporter
                    // subsystems are initialized only on the first run that finds them
                    // uninitialized.
                    PrefStore.upgradeSharedPreferences(appContext);
                    ApiConfig.refresh(appContext);

                    // 初始化 store 子系统
                    if (!StoreFacade.isInitialized()) {
                        StoreFacade.initialize(appContext);
                    }
                    // 初始化数据上报子系统
                    if (!DataReporter.isInitialized()) {
                        DataReporter.initialize(appContext);
                    }

                    l = FileLockManager.openLockForName(appContext, "app_start");
                    // If another holder has the lock, this report is dropped and not retried; a
                    // later trigger will decide again.
                    if (!l.tryLock()) {
                        CommonUtil.logDebug("AppStartManager", "locked");
                        return;
                    }

                    JSONObject header = EventReporter.buildHeader(appContext, CommonUtil.loadAppKey(appContext));
                    JSONObject o = new JSONObject();
                    o.put("header", header);
                    o.put("type", 1);
                    CommonUtil.logDebug("AppStartManager", o.toString());

                    // On failure the send date is not marked, so later triggers keep retrying.
                    // SurvivalSaveDate limits the cached copy to one per day, even when several
                    // sends fail on the same day.
                    if(!DataReporter.upload(appContext,o)){
                        CommonUtil.logDebug("AppStartManager", "发送失败，加入本地缓存");
                        if (!DailyFlagStore.isMarkedToday(appContext, DailyFlagStore.DatePrefKey.SurvivalSaveDate.name())) {
                            StoreFacade.reportDuration(appContext, header, 1L, QHStatAgent.DataUploadLevel.L5);
                            DailyFlagStore.markToday(appContext, DailyFlagStore.DatePrefKey.SurvivalSaveDate.name());
                        }
                    }else{
                        clearSurvivalRecord(appContext);
                    }
                } catch (Throwable e) {
                    // Errors are always logged, and are also sent through QHStatAgent.onError when
                    // flag 2 is set in the switch flags.
                    if (CommonUtil.isFlagSet(ApiConfig.getSwitchFlags(), 2)) {
                        QHStatAgent.onError(appContext, CommonUtil.getStackTraceText(e), "dcsdk");
                    }
                    CommonUtil.logError("AppStartManager", "", e);
                } finally {
                    if (l != null) {
                        // Exceptions from unlock and close are swallowed, so cleanup cannot
                        // replace the outcome of the send.
                        try {
                            l.unlock();
                            l.close();
                        } catch (Exception e) {
                        }
                    }
                }

            }
        };
        // Double-checked creation: the executor is built once, and later uploads only queue tasks
        // on it.
        if (executor == null) {
            synchronized (AppStartManager.class) {
                if (executor == null) {
                    WatcherHandlerManager.getInstance(appContext);
                    executor = WatcherHandlerManager.watchExecutor(CommonUtil.createReportExecutor());
                }
            }
        }
        executor.execute(task);
    }

    // 记录本次生存上报的发送日期和发送时间
    public static void clearSurvivalRecord(Context context) {
        // Writes both values that hasSentToday and isSendTimeExpired read.
        DailyFlagStore.markToday(context, DailyFlagStore.DatePrefKey.SurvivalSendDate.name());
        DailyFlagStore.recordTime(context, DailyFlagStore.DatePrefKey.SurvivalSendTime.name());
    }
}
