/*
 * Sets up process-wide monitoring of executor tasks and reports tasks that run too long.
 * getInstance builds the singleton once; unless configuration disables the tick trigger, the
 * constructor creates the shared monitor, adds WatcherHandlerImpl as listener and starts a
 * trigger: a 5-second timer in debug mode, the minute time-tick broadcast otherwise. Executors
 * passed to watchExecutor or watchScheduledExecutor are wrapped to feed that monitor. On each tick
 * the listener picks targets whose running time exceeds maxTime, remembers their ids so each is
 * reported once per run, and sends a JSON description on a single upload thread.
 */
package com.norrinix.sdk.report.watcher;

import android.content.Context;

import com.norrinix.sdk.report.QHConfig;
import com.norrinix.sdk.report.QHStatAgent;
import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.CommonUtil;

import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 线程监视管理器
 * 1. 监控线程池的任务
 * 2. 进行上报
 */

public class WatcherHandlerManager {
    /**
     * Set only by the constructor when monitoring is enabled; the watch methods hand this field to
     * the wrappers as it is at call time.
     */
    public static volatile TargetWatchersMonitor monitor;
    public static TargetWatchersMonitor.WatcherListener listener;
    /**
     * Threshold in milliseconds compared with tickTime: 30000 normally, lowered to 5000 in debug
     * mode.
     */
    public static long maxTime = 30000;
    public static volatile WatcherHandlerManager instance;
    public static volatile Context appContext;
    /**
     * Core size 0 with an unbounded queue still starts one thread when none exist, so uploads run
     * one at a time in submission order, and keep-alive 0 lets that thread end once the queue is
     * empty.
     */
    public static ExecutorService uploadExecutor = new ThreadPoolExecutor(0, 1,
            0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue());

    /**
     * 主要功能体现在轮询遍历
     * <p>
     * 可以配置轮询时间检查的间隔
     *
     * @param context Android 的上下文信息
     */
    public WatcherHandlerManager(Context context) {
        // 开关关闭时不启用监控
        if (QHConfig.isDisableTimeTickTrigger()) {
            CommonUtil.logWarning("WatcherHandlerManager", "time tick monitor is disable", null);
            // Returning early leaves monitor and listener null, yet getInstance still stores this
            // instance, so the check is not repeated.
            return;
        }
        monitor = new TargetWatchersMonitor();
        listener = new WatcherHandlerImpl();
        // 调试模式使用定时器触发, 否则使用时间广播触发
        if (QHConfig.isDebugMode(context)) {
            maxTime = 5000; // debug模式下修改监听时间
            // Creating the inner class through monitor binds the trigger to this monitor, so its
            // ticks call tickWatchers on it.
            monitor.trigger = monitor.new ScheduledTickTrigger();
        } else {
            monitor.trigger = monitor.new TimeTickTrigger(context);
        }
        // The listener is added before onTick because the timer's first tick runs with no delay.
        monitor.listeners.add(listener);
        monitor.trigger.onTick();
    }

    /**
     * Gets single instance.
     *
     * @param context 上下文信息
     * @return the single instance
     */
    public static WatcherHandlerManager getInstance(Context context) {
        if (appContext == null) {
            // Only the first caller's context is kept, as its application context; the constructor
            // gets the caller's context as passed, and TimeTickTrigger registers its receiver on
            // it.
            appContext = context.getApplicationContext();
        }
        if (instance == null) {
            // Double-checked locking on the volatile instance builds at most one manager.
            synchronized (WatcherHandlerManager.class) {
                if (instance == null) {
                    instance = new WatcherHandlerManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 返回监听的时间.
     *
     * @return 单位，毫秒
     */
    public static long getMaxTime() {
        return maxTime;
    }

    /**
     * 新建监听执行器.
     *
     * @param executor 待监听的执行器
     * @return 监听的对象
     */
    public static ExecutorService watchExecutor(ExecutorService executor) {
        if (QHConfig.isDisableTimeTickTrigger()) {
            CommonUtil.logWarning("WatcherHandlerManager", "time tick monitor is disable", null);
            // When disabled the executor is returned as is, so callers can use the result either
            // way.
            return executor;
        }
        return WatchedExecutors.watchExecutor(executor, monitor);
    }

    /**
     * 新建定时监听执行器(定时检测服务).
     *
     * @param executor 待监听的执行器
     * @return 监听的对象
     */
    public static ScheduledExecutorService watchScheduledExecutor(ScheduledExecutorService executor) {
        if (QHConfig.isDisableTimeTickTrigger()) {
            CommonUtil.logWarning("WatcherHandlerManager", "time tick monitor is disable", null);
            return executor;
        }
        return WatchedExecutors.watchScheduledExecutor(executor, monitor);
    }

    /**
     * Gets app context.
     *
     * @return the app context
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Gets upload executor.
     *
     * @return the upload executor
     */
    public static ExecutorService getUploadExecutor() {
        return uploadExecutor;
    }

    /**
     * 对超时任务的处理及上传.
     */
    public static final class WatcherHandlerImpl implements TargetWatchersMonitor.WatcherListener {
        /**
         * Ids already reported; an id stays until its target stops or is reset, which suppresses
         * repeat reports on later ticks.
         */
        public final Set<Long> reportedIds = new HashSet<>();

        /**
         * 通过结构体中的监听时间判断是否满足上传的限制，并通过缓存的数据信息判断当前的数据是否已经上传过并且是否超时.
         *
         * @param watchTarget 待监控的对象
         * @return the boolean
         */
        @Override
        public final boolean shouldProcess(WatchTarget watchTarget) {
            // Example with maxTime 30000: tickTime 35000 and a new id give true, the next tick
            // finds the id and gives false; 30000 exactly gives false.
            return watchTarget.tickTime > getMaxTime()
                    && !reportedIds.contains(watchTarget.getKey().targetId);
        }

        /**
         * 对超时线程信息的上传处理.
         *
         * @param target the target
         */
        @Override
        public final void onTargetExceeded(WatchTarget target) {
            CommonUtil.logDebug("WatcherHandlerImpl", "process: " + target);
            // The id is recorded before the mode and network checks, so a target skipped here is
            // not offered again until it stops or resets.
            reportedIds.add(target.getKey().targetId);
            if (QHConfig.isManualMode(getAppContext()) || QHConfig.isSafeModel(getAppContext())) {
                return;
            }
            // 当前移动网络是否能够进行上报
            if (!CommonUtil.isNetworkAvailable(getAppContext())) {
                return;
            }
            try {
                // 封装上传数据的组装信息，将数据提交给线程池
                final WatchTarget watchTarget = target;
                // The task reads watchTarget when it runs on the upload thread, so the fields
                // reflect that moment rather than the tick.
                Runnable r = new Runnable() {
                    @Override
                    public final void run() {
                        HttpURLConnection urlConnection = null;
                        try {
                            JSONObject json = new JSONObject();
                            json.put("enqueueTime", watchTarget.enqueueTime);
                            json.put("tickTime", watchTarget.tickTime);
                            json.put("startTime", watchTarget.startTime);
                            json.put("info", watchTarget.getKey().toString());
                            // Each stack frame becomes one line; an empty or missing stack leaves
                            // the key out.
                            if (watchTarget.callerStack != null && watchTarget.callerStack.length > 0) {
                                StringBuilder sb = new StringBuilder();
                                for (StackTraceElement ste : watchTarget.callerStack) {
                                    sb.append(ste.toString()).append("\n");
                                }
                                json.put("callerStack", sb.toString());
                            }
                            if (watchTarget.tickStack != null && watchTarget.tickStack.length > 0) {
                                StringBuilder sb = new StringBuilder();
                                for (StackTraceElement ste : watchTarget.tickStack) {
                                    sb.append(ste.toString()).append("\n");
                                }
                                json.put("tickStack", sb.toString());
                            }
                            json.put("packageName", getAppContext().getPackageName());
                            json.put("channel", QHStatAgent.getChannel(getAppContext()));
                            json.put("appkey", CommonUtil.getAppKey());
                            json.put("androidId", CommonUtil.getAndroidId());
                            json.put("ldid", CommonUtil.getCachedLdId());
                            json.put("isDebug", QHConfig.isDebugMode(getAppContext()));
                            json.put("maxTime", getMaxTime());
                            String data = json.toString();
                            CommonUtil.logDebug("WatcherHandlerImpl", "jsonData: " + data);

                            // The JSON text goes through compressToString and is sent as the
                            // content field of a form-style body whose p field is msdk.
                            String compressed = CommonUtil.compressToString(data);
                            String content = "p=msdk&content=" + compressed;
                            try {
                                urlConnection = CommonUtil.openConnection(ApiConfig.UPLOAD_URL,
                                        "POST", content, "UTF-8");
                                // Any status other than 200 becomes an exception that is logged
                                // here, rethrown wrapped and logged again by the outer catch, so
                                // it never leaves the task.
                                if (urlConnection.getResponseCode() != 200) {
                                    throw new Exception("upload failed");
                                }
                            } catch (Throwable ex) {
                                CommonUtil.logError("WatcherHandlerImpl", "readFromPath", ex);
                                throw new Exception(ex);
                            } finally {
                                if (urlConnection != null) {
                                    CommonUtil.closeQuietly(urlConnection.getInputStream());
                                }
                                if (urlConnection != null) {
                                    urlConnection.disconnect();
                                }
                            }
                        } catch (Throwable th) {
                            CommonUtil.logError("WatcherHandlerImpl", "process", th);
                        }
                    }
                };
                // The tick only queues the upload, so a slow upload delays later uploads but not
                // the monitor pass.
                getUploadExecutor().submit(r);
            } catch (Throwable th) {
                CommonUtil.logError("WatcherHandlerImpl", "", th);
            }
        }

        /**
         * 任务执行结束或终止
         *
         * @param watchTarget 待监听的对象
         */
        @Override
        public final void onTargetStopping(WatchTarget watchTarget) {
            CommonUtil.logDebug("WatcherHandlerImpl", "onTargetStopping: " + watchTarget);
            // Clearing the id lets a later run of an object with the same id be reported again.
            reportedIds.remove(watchTarget.getKey().targetId);
        }

        /**
         * 任务开始执行.
         *
         * @param watchTarget 待监听的对象
         */
        @Override
        public final void onTargetStarted(WatchTarget watchTarget) {
            CommonUtil.logDebug("WatcherHandlerImpl", "onTargetStarted: " + watchTarget);
        }

        /**
         * 添加监听对象.
         *
         * @param watchTarget 待监听的对象
         */
        @Override
        public final void onTargetRegistered(WatchTarget watchTarget) {
            CommonUtil.logDebug("WatcherHandlerImpl", "onTargetRegistered: " + watchTarget);
        }

        /**
         * 任务的执行状态被重置.
         *
         * @param watchTarget 待监听的对象
         */
        @Override
        public final void onTargetReset(WatchTarget watchTarget) {
            // Fixed-rate tasks reach here after each run, and removing the id lets a later
            // overlong run be reported again.
            CommonUtil.logDebug("WatcherHandlerImpl", "onTargetReset: " + watchTarget);
            // 如果重新处理, 则再次上传
            reportedIds.remove(watchTarget.getKey().targetId);
        }
    }
}
