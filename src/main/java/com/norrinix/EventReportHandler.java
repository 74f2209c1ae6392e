/*
 * Runs Runnables on one shared background thread. The nested HandlerThread subclass starts itself
 * in its constructor and is kept in a static instance. The outer class's static Handler binds to
 * that thread's looper when the class initializes. Every post, delayed post and removal is logged
 * first and then goes through that one ordered queue.
 */
package com.norrinix;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class EventReportHandler {
    public static final String TAG = "EventReportHandler";
    public static final Handler handler;

    static {
        // getLooper waits until the already started thread has prepared its looper, so the Handler
        // does not bind to a null looper here.
        handler = new Handler(ReaperHandlerThread.getInstance().getLooper());
    }

    public static void post(Runnable r) {
        ReaperLog.debugWithTag(TAG, "post r: " + r);
        handler.post(r);
    }

    public static void removeCallbacks(Runnable r) {
        ReaperLog.debugWithTag(TAG, "remove r: " + r);
        handler.removeCallbacks(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        ReaperLog.debugWithTag(TAG, "postDelayed delayMillis: " + delayMillis + ", r: " + r);
        handler.postDelayed(r, delayMillis);
    }

    /**
     * Looper of the event report thread
     */
    public static Looper getLooper() {
        return handler.getLooper();
    }

    public static class ReaperHandlerThread extends HandlerThread {

        public static final String THREAD_NAME = "ReaperEventReportHandlerThread";
        public static ReaperHandlerThread INSTANCE = new ReaperHandlerThread();

        public ReaperHandlerThread() {
            super(THREAD_NAME);
            start();
            ReaperLog.debugWithTag(THREAD_NAME, "create");
        }

        public static ReaperHandlerThread getInstance() {
            return INSTANCE;
        }
    }
}
