/*
 * Builds one process-wide executor lazily on first request and hands that same instance to every
 * later caller. Locking on the class keeps two first callers from each building a pool.
 */
package com.lanmevik.media.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The ad layer's background pool: server requests and reports run here, never on the UI thread.
 */
public class YTThreadPoolProxyFactory {

    /**
     * Null until the first getNormalThreadPoolProxy call and never replaced after that.
     */
    private static ExecutorService sNormalThreadPool;

    /**
     * One shared pool of up to 4 daemon threads; idle threads end after 30 s, queued tasks wait.
     */
    public static synchronized ExecutorService getNormalThreadPoolProxy() {
        if (sNormalThreadPool == null) {
            // Numbers thread names from 1 in creation order, for example panda-media-1, and lives
            // as long as the pool.
            final AtomicInteger count = new AtomicInteger();
            ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "panda-media-" + count.incrementAndGet());
                    // Daemon threads do not keep the JVM alive when only they remain.
                    thread.setDaemon(true);
                    return thread;
                }
            });
            // Core size equals max size here, so without this the four threads would never time
            // out; the unbounded queue means the pool never grows past four and never rejects a
            // task.
            executor.allowCoreThreadTimeOut(true);
            sNormalThreadPool = executor;
        }
        return sNormalThreadPool;
    }
}
