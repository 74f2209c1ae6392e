/*
 * Builds dynamic proxies around an ExecutorService or ScheduledExecutorService that swap the
 * submitted task for a watching wrapper, then forward the call to the real executor by reflection.
 * One-shot tasks get TrackedRunnable or WatchedCallable, which register and unregister around each
 * run. Fixed-rate tasks are registered once at submission and wrapped in WatchedRunnable. Methods
 * other than the intercepted ones pass through unchanged.
 */
package com.norrinix.sdk.report.watcher;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 对ExecutorService,ScheduledExecutorService的实现进行代理，对于Runnable和Callable的下发执行可以进
 * 行监控
 * 1. 对Runnable, Callable进行代理，执行的时候监控
 * 2. 超时可以进行打印，可以进行上报等操作
 */

public class WatchedExecutors {

    /**
     * 装饰线程池对象, 得到监听的能力.
     *
     * @param executor 传递的执行器
     * @param wrapper  监听的对象
     * @return ExecutorService     线程池对象
     */
    public static ExecutorService watchExecutor(ExecutorService executor,
                                                TargetWatchersMonitor wrapper) {
        // The proxy implements only ExecutorService, so it cannot be cast to a concrete executor
        // class.
        return (ExecutorService) Proxy.newProxyInstance(
                WatchedExecutors.class.getClassLoader(),
                new Class[]{ExecutorService.class},
                new WatchedExecutorHandler(executor, wrapper));
    }

    /**
     * 装饰定时线程池对象, 得到监听的能力.
     *
     * @param executor 传递的执行器
     * @param wrapper  监听的对象
     * @return ExecutorService     定时线程池对象
     */
    public static ScheduledExecutorService watchScheduledExecutor(ScheduledExecutorService executor,
                                                                  TargetWatchersMonitor wrapper) {
        return (ScheduledExecutorService) Proxy.newProxyInstance(WatchedExecutors.class.getClassLoader(),
                new Class[]{ScheduledExecutorService.class},
                new WatchedScheduledHandler(executor, wrapper));
    }

    /**
     * 监听定时线程池的实现.
     */
    public static final class WatchedScheduledHandler implements InvocationHandler {
        public final ScheduledExecutorService executor;
        public final TargetWatchersMonitor watcher;

        public WatchedScheduledHandler(ScheduledExecutorService executor, TargetWatchersMonitor watcher) {
            this.executor = executor;
            this.watcher = watcher;
        }

        /**
         * 代理方法的调用实现.
         *
         * @param proxy  代理的对象
         * @param method 方法类的实例
         * @param args   传入的参数信息
         * @return Object      调用的返回值
         * @throws Throwable 异常信息
         */
        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Matches schedule, scheduleAtFixedRate and scheduleWithFixedDelay; submit and execute
            // on this proxy pass through unwrapped.
            if (method.getName().startsWith("schedule")) {
                if (args[0] instanceof Runnable) {
                    Object wrapped;
                    // Only scheduleAtFixedRate contains Rate; scheduleWithFixedDelay gets a
                    // TrackedRunnable, so its task is registered and unregistered around each run.
                    if (method.getName().contains("Rate")) {
                        // 周期任务在提交时注册, 每次执行后只重置状态
                        watcher.register(args[0]);
                        wrapped = new WatchedRunnable((Runnable) args[0], watcher);
                    } else {
                        wrapped = new TrackedRunnable((Runnable) args[0], watcher);
                    }
                    // The argument array is changed in place and then handed to the real executor.
                    args[0] = wrapped;
                } else if (args[0] instanceof Callable) {
                    args[0] = new WatchedCallable((Callable) args[0], watcher);
                } else {
                    // A null or other non-task first argument fails here before reaching the
                    // executor.
                    throw new UnsupportedOperationException();
                }
            }
            return method.invoke(executor, args);
        }
    }

    /**
     * 线程池代理类的实现.
     */
    public static final class WatchedExecutorHandler implements InvocationHandler {
        public final ExecutorService executor;
        public final TargetWatchersMonitor watcher;

        public WatchedExecutorHandler(ExecutorService executor, TargetWatchersMonitor watcher) {
            this.executor = executor;
            this.watcher = watcher;
        }

        /**
         * 代理线程池方法的调用.
         *
         * @param proxy  代理的线程池对象
         * @param method 方法信息
         * @param args   传入的参数信息
         * @return the object
         * @throws Throwable 异常信息
         */
        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Only the task argument is replaced; submit(Runnable, result) keeps its result value,
            // and invokeAll and invokeAny pass through because their names do not match.
            if (method.getName().equals("submit") || method.getName().equals("execute")) {
                if (args.length > 0) {
                    if (args[0] instanceof Runnable) {
                        args[0] = new TrackedRunnable((Runnable) args[0], watcher);
                    } else if (args[0] instanceof Callable) {
                        args[0] = new WatchedCallable((Callable) args[0], watcher);
                    } else {
                        throw new UnsupportedOperationException();
                    }
                }
            }
            return method.invoke(executor, args);
        }
    }
}
