/*
 * Provides one HandlerThread that is created and started when the class is first loaded, so its
 * looper is ready when getInstance returns.
 */
package com.norrinix;

import android.os.HandlerThread;

public class ReaperHandlerThread extends HandlerThread {

    public static final String TAG = "ReaperHandlerThread";

    public static ReaperHandlerThread instance = new ReaperHandlerThread();

    public static ReaperHandlerThread getInstance() {
        return instance;
    }

    public ReaperHandlerThread() {
        super(TAG);
        start();
        ReaperLog.debugWithTag(TAG, "create");
    }
}
