/*
 * Provides one background HandlerThread, created and started eagerly when the class is initialized
 * and reached through getInstance. Each further construction starts another thread.
 */
package com.norrinix;

import android.os.HandlerThread;

/**
 * reaper notification非UI线程
 *
 */

public class ReaperNotifyThread extends HandlerThread {
    public static final String THREAD_NAME = "ReaperNotifyThread";
    public static ReaperNotifyThread instance = new ReaperNotifyThread();

    public ReaperNotifyThread() {
        // Sets the Thread name.
        super(THREAD_NAME);

        // Starts the thread.
        start();
        ReaperLog.debugWithTag(THREAD_NAME, "create");
    }

    public static ReaperNotifyThread getInstance() {
        return instance;
    }
}
