/*
 * A single static HandlerThread, started when the class first loads, backs a Handler whose queue
 * runs posted Runnables in order; postDelayed schedules onto the same queue, and removeCallbacks
 * drops every pending post of the given Runnable.
 */
package com.norrinix;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs tasks off the main thread, one at a time, on its own thread (so a slow task here does not
 * hold up AsyncExecutor's queue).
 */
public class DelayedTaskRunner {

    public static final Handler handler;

    static {
        HandlerThread thread = new HandlerThread("reaper-delayed");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static void post(Runnable r) {
        handler.post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        handler.postDelayed(r, delayMillis);
    }

    public static void removeCallbacks(Runnable r) {
        handler.removeCallbacks(r);
    }
}
