/*
 * Runs posted Runnables, immediate or delayed, on one shared background thread, HoldAdThread,
 * whose instance starts itself when created. The handler is bound to that thread's looper at class
 * initialization, so every caller's work runs in posting order on that single thread.
 */
package com.norrinix;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 独立handlerThread
 */
public class ReaperHandler {

    public static final String TAG = "ReaperHoldAdHandler";

    /**
     * Loading HoldAdThread creates and starts the thread first; getLooper then waits until its
     * looper is ready.
     */
    public static final Handler handler = new Handler(HoldAdThread.getInstance().getLooper());

    public static void post(Runnable r){
        ReaperLog.debugWithTag(TAG, "post r: " + r);
        handler.post(r);
    }

    public static void removeCallbacks(Runnable r){
        ReaperLog.debugWithTag(TAG, "remove r: " + r);
        handler.removeCallbacks(r);
    }

    public static void postDelayed(Runnable r, long delayMillis){
        ReaperLog.debugWithTag(TAG, "postDelayed delayMillis: " + delayMillis + ", r: " + r);
        handler.postDelayed(r, delayMillis);
    }

    public static Looper getLooper() {
        return handler.getLooper();
    }

    public static class HoldAdThread extends HandlerThread {
        public static final String TAG = "ReaperHoldAdHandlerThread";
        public static HoldAdThread instance = new HoldAdThread();

        public HoldAdThread() {
            super(HoldAdThread.TAG);
            start();
            ReaperLog.debugWithTag(HoldAdThread.TAG, "create");
        }

        public static HoldAdThread getInstance() {
            return HoldAdThread.instance;
        }
    }
}
