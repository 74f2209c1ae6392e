/*
 * Tracks objects, such as tasks sent to a wrapped executor, from registration through start, reset
 * and removal, and periodically measures how long each started one has been running. Each state
 * change updates the target's WatchTarget and then notifies every listener. A TickTrigger
 * repeatedly calls tickWatchers, which stamps running time and the thread's current stack on
 * started targets and offers every target to the listeners. The targets map is only touched while
 * holding lock; state-change callbacks run after the lock is released.
 */
package com.norrinix.sdk.report.watcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.norrinix.sdk.report.storage.BroadcastPermission;
import com.norrinix.sdk.report.storage.CommonUtil;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 实现监控的核心服务：
 * 1. 监听对象的注册与反注册
 * 2. 线程池监控相关的管理
 */
public final class TargetWatchersMonitor {

    /**
     * Weak keys let an entry disappear once its target is otherwise unreachable; keys compare by
     * the target's equals and hashCode, so registering an equal object again replaces the earlier
     * WatchTarget.
     */
    public final Map<Object, WatchTarget> targets = new WeakHashMap<>();
    public final Object lock = new Object();
    /**
     * Copy-on-write lets the callback loops iterate without the lock while listeners are added.
     */
    public final List<WatcherListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Runs tick passes for TimeTickTrigger so the broadcast receiver returns at once.
     */
    public final ExecutorService executor = CommonUtil.createReportExecutor();
    public TickTrigger trigger;

    /**
     * 注册某个对象, 为其创建WatchTarget.
     *
     * @param target 待监听的对象
     */
    public final void register(Object target) {
        // The stack is taken on the calling thread: the worker thread for TrackedRunnable and
        // WatchedCallable, the submitting thread for fixed-rate tasks registered at schedule time.
        StackTraceElement[] callerStack = Thread.currentThread().getStackTrace();
        WatchTarget watchTarget = new WatchTarget(callerStack, target);
        synchronized (lock) {
            targets.put(target, watchTarget);
        }

        for (WatcherListener listener : listeners) {
            listener.onTargetRegistered(watchTarget);
        }
    }

    /**
     * 标记已注册的对象开始执行.
     *
     * @param target 待监听的对象
     */
    public final void startWatching(Object target) {
        WatchTarget watchTarget;
        synchronized (lock) {
            watchTarget = targets.get(target);
        }
        // A target that was never registered, or was already unregistered, is ignored.
        if (watchTarget != null) {
            // 标记该待监听的对象已经启动,监听时间开始计时
            watchTarget.markRunning();
            for (WatcherListener listener : listeners) {
                listener.onTargetStarted(watchTarget);
            }
        }
    }

    /**
     * 重置对象的执行状态, 对象仍保持注册.
     *
     * @param target 待监控的对象
     */
    public final void resetWatching(Object target) {
        WatchTarget watchTarget;
        synchronized (lock) {
            watchTarget = targets.get(target);
        }
        if (watchTarget != null) {
            // Setting startTime back to -1 makes tickWatchers stop measuring this target until it
            // starts again, while it stays in targets.
            watchTarget.markStopped();
            for (WatcherListener listener : listeners) {
                listener.onTargetReset(watchTarget);
            }
        }
    }

    public final void unregister(Object target) {
        WatchTarget watchTarget;
        synchronized (lock) {
            watchTarget = targets.get(target);
        }
        if (watchTarget != null) {
            watchTarget.reset();
            synchronized (lock) {
                targets.remove(target);
            }
            for (WatcherListener listener : listeners) {
                // Listeners learn of removal only after the entry is gone, with a WatchTarget
                // whose running state is already cleared.
                listener.onTargetStopping(watchTarget);
            }
        }
    }

    /**
     * 遍历监听的对象, 更新其运行时长, 并通知满足条件的监听者进行处理.
     *
     * @param wrapper 待监听的对象
     */
    public static void tickWatchers(TargetWatchersMonitor wrapper) {
        CommonUtil.logDebug("TargetWatchersMonitor", "tickWatchers");
        // The whole pass holds lock, so registrations wait and onTargetExceeded runs inside it.
        synchronized (wrapper.lock) {
            for (WatchTarget watchTarget : wrapper.targets.values()) {
                if (watchTarget.startTime >= 0) {
                    // 只有已经触发执行时才会设置该标志
                    watchTarget.tickTime = SystemClock.elapsedRealtime() - watchTarget.startTime;
                    // Example: startTime 10000 and a clock of 45000 give tickTime 35000; the stack
                    // shows where the running thread is now, not where it was registered.
                    watchTarget.tickStack = watchTarget.thread.getStackTrace();
                }
                // 填充处理后的相关信息
                for (WatcherListener listener : wrapper.listeners) {
                    // Targets that are not running still reach the listeners, with the tickTime
                    // left by markStopped or its initial 0.
                    if (listener.shouldProcess(watchTarget)) {
                        // 向监听者发出处理请求
                        listener.onTargetExceeded(watchTarget);
                    }
                }
            }
        }
    }

    /**
     * 超时的回调接口.
     */
    public interface WatcherListener {
        /**
         * 目标是否需要处理.
         *
         * @param watchTarget 待监控的对象
         * @return 判断结果
         */
        boolean shouldProcess(WatchTarget watchTarget);

        void onTargetExceeded(WatchTarget watchTarget);

        void onTargetStopping(WatchTarget watchTarget);

        void onTargetStarted(WatchTarget watchTarget);

        void onTargetRegistered(WatchTarget watchTarget);

        void onTargetReset(WatchTarget watchTarget);
    }

    /**
     * The interface Trigger.
     * TICK 的触发器
     */
    public interface TickTrigger {
        /**
         * On tick.
         * 开始监听事件
         */
        void onTick();
    }

    /**
     * 广播的触发器实现.
     */
    public final class TimeTickTrigger implements TickTrigger {
        public final Context context;

        public TimeTickTrigger(Context context) {
            this.context = context;
        }

        /**
         * 监听广播的启动并将任务执行交给线程池完成.
         */
        @Override
        public final void onTick() {
            // The system sends ACTION_TIME_TICK once a minute; each call registers one more
            // receiver, and WatcherHandlerManager calls it once.
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
            // The permission argument limits senders to those holding it, and the null handler
            // delivers onReceive on the main thread.
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    executor.submit(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // 每隔一分钟检测对象的运行情况
                                tickWatchers(TargetWatchersMonitor.this);
                            } catch (Throwable th) {
                                CommonUtil.logError("TargetWatchersMonitor", "onReceive", th);
                            }
                        }
                    });
                }
            }, filter, BroadcastPermission.MESSAGE_PERMISSION_SUFFIX, null);
        }
    }

    /**
     * 定时触发器的实现.
     */
    public final class ScheduledTickTrigger implements TickTrigger {
        public final ScheduledExecutorService scheduler;
        public final int periodSeconds = 5;
        public volatile ScheduledFuture future;

        /**
         * 创建线程池对象
         */
        public ScheduledTickTrigger() {
            this.scheduler = Executors.newSingleThreadScheduledExecutor();
        }

        /**
         * 定时线程池的实现.
         */
        @Override
        public final void onTick() {
            // A set future makes later calls no-ops, so only one repeating task exists per
            // trigger.
            if (future != null) {
                return;
            }
            // Initial delay 0 gives a tick right away, then one every periodSeconds, that is 5
            // seconds.
            future = scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    try {
                        tickWatchers(TargetWatchersMonitor.this);
                    } catch (Throwable th) {
                        CommonUtil.logError("TargetWatchersMonitor", "run", th);
                    }
                }
            }, 0, periodSeconds, TimeUnit.SECONDS);
        }
    }
}
