/*
 * One delayed retry step: it re-runs registerWhenScreenOn with the same PowerManager, which either
 * registers the view or schedules the next step.
 */
package com.norrinix.wrapper;

import android.os.PowerManager;

public class ScreenOffRetryTask implements Runnable {
    public final BaiduNativeAdCallBack nativeCallBack;
    public final PowerManager manager;

    public ScreenOffRetryTask(BaiduNativeAdCallBack nativeCallBack, PowerManager manager) {
        this.nativeCallBack = nativeCallBack;
        this.manager = manager;
    }

    @Override
    public void run() {
        nativeCallBack.registerWhenScreenOn(manager);
    }
}
