/*
 * Runs Runnables on one background HandlerThread, which is created and started when the class
 * first loads. post, postDelayed and removeCallbacks all go through the same static Handler, so
 * tasks run one at a time, in the order they come due, and never on the caller's thread.
 */
package com.norrinix;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class Scheduler {

    public static final String TAG = "AsyncRewardVideoHandler";

    public static class RewardVideoHandlerThread extends HandlerThread {

        public static final String THREAD_NAME = "ReaperRewardVideoHandlerThread";
        public static RewardVideoHandlerThread INSTANCE = new RewardVideoHandlerThread();

        public RewardVideoHandlerThread() {
            super(THREAD_NAME);

            // The thread must be started here, because HandlerThread.getLooper returns null for a
            // thread that is not yet alive, and the Handler field below needs that looper.
            start();
            ReaperLog.debugWithTag(THREAD_NAME, "create");
        }

        public static RewardVideoHandlerThread getInstance() {
            return INSTANCE;
        }
    }

    /**
     * getLooper waits until the started thread has prepared its looper, so the Handler is always
     * bound to a live looper.
     */
    public static final Handler handler = new Handler(RewardVideoHandlerThread.getInstance().getLooper());

    public static void post(Runnable r) {
        ReaperLog.debugWithTag(TAG, "post r: " + r);
        handler.post(r);
    }

    public static void removeCallbacks(Runnable r) {
        ReaperLog.debugWithTag(TAG, "remove r: " + r);
        // Only pending posts of this same Runnable instance are removed; a run already in progress
        // is not stopped.
        handler.removeCallbacks(r);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        ReaperLog.debugWithTag(TAG, "postDelayed delayMillis: " + delayMillis + ", r: " + runnable);
        handler.postDelayed(runnable, delayMillis);
    }

    public static Looper getLooper() {
        return handler.getLooper();
    }
}
