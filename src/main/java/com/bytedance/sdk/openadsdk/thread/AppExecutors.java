/*
 * Gives the process one shared AppExecutors instance, holding a Handler on its own HandlerThread
 * and a lazily built thread pool. The Handler's looper belongs to the thread started in the
 * constructor, so posted work runs on that thread in posting order, not on the Android UI thread.
 */
package com.bytedance.sdk.openadsdk.thread;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppExecutors {
    private final Handler mainHandler;

    private volatile ThreadPoolExecutor threadPool = null;

    private static volatile AppExecutors instance;

    /**
     * Double-checked locking; the volatile field makes a fully constructed instance visible to
     * threads that skip the lock.
     */
    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }


    private AppExecutors() {
        HandlerThread mainHandlerThread = new HandlerThread("csj_api_main");
        mainHandlerThread.start();
        this.mainHandler = new Handler(mainHandlerThread.getLooper());
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Null runnables are ignored, and anything post throws is printed rather than passed to the
     * caller.
     */
    public void postOnMainThread(Runnable r) {
        if (r == null) {
            return;
        }
        try {
            mainHandler.post(r);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public ExecutorService getThreadPool() {
        if (threadPool == null) {
            // Three core threads, no practical upper limit and a SynchronousQueue, so each
            // submitted task is handed to an idle thread or a new one is started; with core
            // timeout allowed, every thread ends after 1000 ms idle.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(3,
                    Integer.MAX_VALUE, 1000L, TimeUnit.MILLISECONDS,
                    new SynchronousQueue<Runnable>()
            );
            executor.allowCoreThreadTimeOut(true);
            threadPool = executor;
        }
        return threadPool;
    }
}
