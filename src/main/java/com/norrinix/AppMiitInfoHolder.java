/*
 * Keeps one process-wide ReaperAppMiitInfo in a lazily created singleton; callers store it with
 * setAppMiitInfo and read it back, getting null until it has been set.
 */
package com.norrinix;

import com.norrinix.loader.ReaperAppMiitInfo;

public class AppMiitInfoHolder {
    public static AppMiitInfoHolder sInstance;
    public static Object sLock = new Object();
    public ReaperAppMiitInfo appMiitInfo;

    /**
     * sLock guards construction and the null check is repeated inside, so concurrent first calls
     * build a single instance.
     */
    public static AppMiitInfoHolder getInstance() {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppMiitInfoHolder();
                }
            }
        }
        return sInstance;
    }

    public ReaperAppMiitInfo getAppMiitInfo() {
        return appMiitInfo;
    }

    public void setAppMiitInfo(ReaperAppMiitInfo appMiitInfo) {
        this.appMiitInfo = appMiitInfo;
    }
}
