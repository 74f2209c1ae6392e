/*
 * Wraps a Callable so the monitor registers and starts watching the inner callable when call
 * begins, and unregisters it in finally whether it returns or throws.
 */
package com.norrinix.sdk.report.watcher;

import java.util.concurrent.Callable;

/**
 * 装饰可回调的业务逻辑，以便监控任务的执行情况.
 */
public final class WatchedCallable implements Callable {
    public final Callable callable;
    public final TargetWatchersMonitor watcher;

    public WatchedCallable(Callable callable, TargetWatchersMonitor wrapper) {
        this.callable = callable;
        this.watcher = wrapper;
    }

    @Override
    public final Object call() throws Exception {
        // 通知服务开始执行当前任务
        watcher.register(callable);
        watcher.startWatching(callable);
        try {
            return callable.call();
        } finally {
            // 通知服务停止当前任务的运行
            watcher.unregister(callable);
        }
    }
}
