/*
 * Wraps a repeating task registered at schedule time, marking it running for each execution and
 * resetting it afterwards while leaving it registered.
 */
package com.norrinix.sdk.report.watcher;

/**
 * 周期任务的包装: 每次执行后只重置状态, 不解除注册.
 */
public final class WatchedRunnable implements Runnable {
    public final Runnable runnable;
    public final TargetWatchersMonitor watcher;

    public WatchedRunnable(Runnable runnable, TargetWatchersMonitor wrapper) {
        this.runnable = runnable;
        this.watcher = wrapper;
    }

    @Override
    public final void run() {
        watcher.startWatching(runnable);
        try {
            runnable.run();
        } finally {
            watcher.resetWatching(runnable);
        }
    }
}
