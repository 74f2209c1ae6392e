/*
 * Runs Runnables one after another on the looper of the RealTimeTrackThread singleton. The handler
 * is created when the class first loads, so that thread's looper must exist by then. post,
 * postDelayed and remove all go through this one shared handler.
 */
package com.norrinix;

import android.os.Handler;
import android.os.Looper;

/**
 * 在线程里执行异步任务的帮助类
 */
public class TaskExecutor {
    public static final String TAG = "AsyncRealTimeTrackHandler";
    public static final Handler handler = new Handler(RealTimeTrackThread.getInstance().getLooper());

    public static void post(Runnable r) {
        ReaperLog.debugWithTag(TAG, "post r: " + r);
        handler.post(r);
    }

    public static void remove(Runnable r) {
        ReaperLog.debugWithTag(TAG, "remove r: " + r);
        // Removes only pending posts of this exact Runnable instance; a task that is already
        // running is not stopped.
        handler.removeCallbacks(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        ReaperLog.debugWithTag(TAG, "postDelayed delayMillis: " + delayMillis + ", r: " + r);
        handler.postDelayed(r, delayMillis);
    }

    public static Looper getLooper() {
        return handler.getLooper();
    }

}
