/*
 * Wraps a one-shot task so the monitor registers and starts watching the inner runnable when it
 * begins and unregisters it when it ends, even on an exception.
 */
package com.norrinix.sdk.report.watcher;

/**
 * 装饰任务, 以便监控其执行情况.
 */
public final class TrackedRunnable implements Runnable {
    public final Runnable runnable;
    public final TargetWatchersMonitor watcher;

    public TrackedRunnable(Runnable runnable, TargetWatchersMonitor wrapper) {
        this.runnable = runnable;
        this.watcher = wrapper;
    }

    /**
     * 待监控的业务逻辑的实现.
     */
    @Override
    public final void run() {
        // 通知服务开始执行当前任务
        watcher.register(runnable);
        watcher.startWatching(runnable);
        try {
            runnable.run();
        } finally {
            // 通知服务待当前任务执行结束
            watcher.unregister(runnable);
        }
    }
}
