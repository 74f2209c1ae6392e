/*
 * Runs Runnables on one shared background thread. The nested HandlerThread starts itself when its
 * static instance is created, and the static Handler is bound to that thread's Looper. As a
 * result, every post, postDelayed and remove goes to the same message queue. Each call is logged
 * with its tag before it is forwarded.
 */
package com.norrinix;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 延迟请求运行的处理器
 */
public class ReaperDelayRequestHandler {

    public static final String TAG = "ReaperDelayRequestHandler";

    /**
     * Class initialisation creates and starts the thread first, and HandlerThread.getLooper waits
     * until a started thread has its looper, so the handler is never bound to a null looper.
     */
    public static final Handler handler = new Handler(ReaperDelayRequestHandlerThread.getInstance().getLooper());

    public static void post(Runnable r) {
        ReaperLog.debugWithTag(TAG, "post r: " + r);
        handler.post(r);
    }

    public static void remove(Runnable r) {
        ReaperLog.debugWithTag(TAG, "remove r: " + r);
        // removeCallbacks only drops pending posts of this same Runnable instance; one that has
        // already started still runs.
        handler.removeCallbacks(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        ReaperLog.debugWithTag(TAG, "postDelayed delayMillis: " + delayMillis + ", r: " + r);
        handler.postDelayed(r, delayMillis);
    }

    public static Looper getLooper() {
        return handler.getLooper();
    }

    public static class ReaperDelayRequestHandlerThread extends HandlerThread {
        public static final String TAG = "ReaperDelayRequestHandlerThread";
        public static ReaperDelayRequestHandlerThread instance = new ReaperDelayRequestHandlerThread();
        public ReaperDelayRequestHandlerThread() {
            super(TAG);
            // Starting in the constructor means the single static instance is running before any
            // caller asks for its looper.
            start();
            ReaperLog.debugWithTag(TAG, "create");
        }

        public static ReaperDelayRequestHandlerThread getInstance() {
            return instance;
        }
    }
    public interface Task {
        void run();
    }
}
