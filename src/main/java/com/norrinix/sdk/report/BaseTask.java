/*
 * Runnable base for background jobs: run can first wait for an app key to be stored, then calls
 * the subclass's execute, and swallows any Throwable.
 */
package com.norrinix.sdk.report;

import android.text.TextUtils;

import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.CommonUtil;

public abstract class BaseTask implements Runnable {

    public boolean waitForData = false;

    public BaseTask(boolean waitForData) {
        this.waitForData = waitForData;
    }

    @Override
    public void run() {
        try {
            // Waits only when waitForData is set and no key exists yet, polling every 500 ms for
            // up to 5000 ms; execute runs even after a timeout, but an interrupt skips it.
            if (TextUtils.isEmpty(CommonUtil.loadAppKey(ApiConfig.getContext())) && waitForData) {
                long startTime = System.currentTimeMillis();
                while (System.currentTimeMillis() - startTime < 5000) {
                    if (TextUtils.isEmpty(CommonUtil.loadAppKey(ApiConfig.getContext()))) {
                        Thread.sleep(500);
                    } else {
                        break;
                    }
                }
            }
            execute();
        } catch (Throwable t) {
        }
    }

    /**
     * run的具体实现
     *
     * @throws Throwable
     */
    public abstract void execute() throws Throwable;

}
