/*
 * A single shared HandlerThread, created and started when the class initialises. Because the
 * constructor calls start(), calling start() again on it throws IllegalThreadStateException.
 */
package com.norrinix;

import android.os.HandlerThread;

public class RealTimeTrackThread extends HandlerThread {

    public static final String TAG = "ReaperRealTimeTrackThread";
    public static RealTimeTrackThread INSTANCE = new RealTimeTrackThread();

    public RealTimeTrackThread() {
        super(TAG);
        start();
        ReaperLog.debugWithTag(TAG, "create");
    }

    public static RealTimeTrackThread getInstance() {
        return INSTANCE;
    }
}
