/*
 * Runs one pass of activation reporting under the "appActive" file lock, so only one caller
 * uploads at a time. If the lock is already held, it logs and returns. Otherwise it stamps the
 * first-call time and then takes one of two paths. If activation is still due, it waits for a
 * device id and posts it. If not, it posts any pending retention log and then an activation
 * carrying the IMEI hash. The lock is released and closed in finally.
 */
package com.norrinix.sdk.report.active;

import com.norrinix.sdk.report.BaseTask;
import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.FileLockManager;

/**
 * 在文件锁保护下执行激活、留存和带IMEI激活的上报
 */
public final class AppActiveUploader extends BaseTask {
    public AppActiveUploader() {
        super(false);
    }

    @Override
    public final void execute() throws Throwable {
        FileLockManager fileLockManager = null;
        try {
            fileLockManager = FileLockManager.openLockForName(StatsFlusher.appContext, "appActive");
            if (!fileLockManager.tryLock()) {
                CommonUtil.logDebug("AppActiveManager", "app active is uploading  ");
            } else {
                // This must run before the retention check, because checkRetainPeriod counts days
                // from this timestamp.
                StatsFlusher.recordFirstCallTime();

                if (StatsFlusher.canUploadActive()) {
                    StatsFlusher.waitAndUploadActive();
                } else {
                    // A retention failure is caught here so the IMEI activation check below still
                    // runs.
                    try {
                        long retainTime = StatsFlusher.checkRetainPeriod();
                        CommonUtil.logDebug("AppActiveManager", "checkRetain diffDay is " + retainTime);
                        if (retainTime > 0) {
                            StatsFlusher.uploadRetain(retainTime);
                        }
                    } catch (Throwable e) {
                        CommonUtil.logError("AppActiveManager", "uploadReatin", e);
                    }
                    if (StatsFlusher.canUploadWithImei()) {
                        if (StatsFlusher.isImeiReady()) {
                            StatsFlusher.uploadActive(ApiConfig.imeiActiveUrl);
                        } else {
                            CommonUtil.logDebug("AppActiveManager", "app active is not have ReadPhonePermissions");
                        }
                    }
                }
            }
        } finally {
            if (fileLockManager != null) {
                fileLockManager.unlock();
                fileLockManager.close();
            }

        }

    }
}
