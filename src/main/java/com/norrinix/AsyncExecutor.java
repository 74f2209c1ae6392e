/*
 * Routes runnables to one Handler bound to ReaperHandlerThread's looper, so each posted task runs
 * on that thread in queue order. removeCallbacks drops pending posts of the same Runnable
 * instance, and getLooper returns that looper.
 */
package com.norrinix;

import android.os.Handler;
import android.os.Looper;

/**
 * 异步执行器
 */
public class AsyncExecutor {

    public static final String TAG = "AsyncHandler";

    public final static Handler handler = new Handler(ReaperHandlerThread.getInstance().getLooper());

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

    public static Looper getLooper() {
        return handler.getLooper();
    }

}
