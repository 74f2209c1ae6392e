/*
 * One named background HandlerThread, created and started when the class loads and shared through
 * getInstance so callers can use its looper.
 */
package com.norrinix;

import android.os.HandlerThread;

public class UpdateConfigThread extends HandlerThread {

    public static UpdateConfigThread instance = new UpdateConfigThread();
    public static final String TAG = "ReaperUpdateConfigThread";
    public UpdateConfigThread() {
        super(TAG);
        start();
        ReaperLog.debugWithTag(TAG, "create");
    }

    public static UpdateConfigThread getInstance() {
        return instance;
    }


}
