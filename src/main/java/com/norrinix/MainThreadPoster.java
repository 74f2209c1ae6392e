/*
 * Runs tasks on the Android main thread through one shared Handler bound to the main looper.
 */
package com.norrinix;

import android.os.Handler;
import android.os.Looper;

/**
 * @Title: ThreadUtils
 * @description: 线程切换管理
 */
public class MainThreadPoster {

    public static final String TAG = "ThreadUtils";

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface MainThreadTask {

        void run();
    }

    public static void postTask(MainThreadTask task) {
        postTaskDelayed(task, 0);
    }

    public static void postTaskDelayed(final MainThreadTask task, long delayMills) {
        // Off the main thread, every task is posted. On the main thread, a zero or negative delay
        // runs the task immediately inside this call, before postTask returns.
        boolean isOnMainThread = (Looper.myLooper() == Looper.getMainLooper());
        if (!isOnMainThread) {
            if (delayMills > 0) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        task.run();
                    }
                }, delayMills);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.run();
                    }
                });
            }
        } else {
            // A positive delay is always posted, even from the main thread, so the task runs on a
            // later looper turn after at least delayMills.
            if (delayMills > 0) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        task.run();
                    }
                }, delayMills);
            } else {
                task.run();
            }
        }
    }

}
