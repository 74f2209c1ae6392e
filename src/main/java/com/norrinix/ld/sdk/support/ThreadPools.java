/*
 * Creates thread pools whose threads come from NamedThreadFactory. It names each thread by pool
 * number and thread number and makes it a non-daemon thread at normal priority.
 */
package com.norrinix.ld.sdk.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPools {

    public static ExecutorService newSingleThreadPool() {
        // With a core size of 0 and an unbounded queue, at most one thread runs tasks in
        // submission order. The thread exits after 60 ms idle.
        return new ThreadPoolExecutor(0, 1,
                60L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory());
    }

    public static ExecutorService newCachedThreadPool() {
        // There is no thread limit, and a SynchronousQueue holds no tasks, so each task runs on an
        // idle thread or a new one. Idle threads exit after 60 seconds.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new NamedThreadFactory());
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Shared across all factories, so each factory gets its own prefix. The first factory
         * names its threads "1-thread-1", "1-thread-2", and so on, and the second names them
         * "2-thread-1".
         */
        public static final AtomicInteger sNamePoolIndex = new AtomicInteger(1);
        public final AtomicInteger mThreadIndex = new AtomicInteger(1);
        public final ThreadGroup mGroup;
        public final String mNamePrefix;


        public NamedThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            mGroup = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            mNamePrefix = "" + sNamePoolIndex.getAndIncrement() + "-thread-";
        }

        @Override
        public final Thread newThread(Runnable r) {
            // A stack size of 0 leaves the size to the platform default.
            Thread t = new Thread(mGroup, r, mNamePrefix + mThreadIndex.getAndIncrement(), 0);
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }
}
