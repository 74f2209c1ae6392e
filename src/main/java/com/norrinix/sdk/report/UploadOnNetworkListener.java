/*
 * Reacts to connectivity and screen broadcasts from ConnectivityMonitor by running tryReport
 * whenever either one reports an available network. tryReport checks the QHConfig modes and the
 * DailyFlagStore date flags, then chooses between an immediate upload and a delayed one.
 * networkClass appears only in the debug log, and screen-off does nothing.
 */
package com.norrinix.sdk.report;

import android.content.Context;

import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.ConnectivityMonitor;
import com.norrinix.sdk.report.storage.DailyFlagStore;
import com.norrinix.sdk.report.storage.ProcessNameHelper;
import com.norrinix.sdk.report.store.StoreFacade;

/**
 * Starts uploads when connectivity returns or the screen turns on while a network is available.
 */
public final class UploadOnNetworkListener implements ConnectivityMonitor.BroadcastListener {
    public final Context context;

    public UploadOnNetworkListener(Context context) {
        // The context is stored as given, and every check in tryReport reads it.
        this.context = context;
    }

    @Override
    public void onConnectivityChanged(boolean networkIsAvailable, int networkClass) {
        CommonUtil.logDebug("QHStatAgent", "onConnectivityChanged:networkIsAvailable="
                + networkIsAvailable + ",networkClass=" + networkClass);

        if (networkIsAvailable) {
            // A lost connection does nothing here; this listener only starts uploads.
            tryReport();
        }
    }

    @Override
    public void onScreenOn(boolean networkIsAvailable, int networkClass) {
        CommonUtil.logDebug("QHStatAgent", "onScreenOn:networkIsAvailable="
                + networkIsAvailable + ",networkClass=" + networkClass);

        if (networkIsAvailable) {
            tryReport();
        }
    }

    @Override
    public void onScreenOff() {
    }

    /**
     * 尝试上报数据
     */
    private void tryReport() {
        // No upload in manual or safe mode, or before the StartDate flag exists.
        if (QHConfig.isManualMode(context)
                || QHConfig.isSafeModel(context)
                || !DailyFlagStore.hasDateFlag(context, DailyFlagStore.DatePrefKey.StartDate.name())) {
            return;
        }

        // The start tag is recorded on every pass that gets past the mode and StartDate checks,
        // whichever branch follows.
        ProcessNameHelper.recordStartTag(context, QHStatAgent.getUploadTag());
        if (!DailyFlagStore.hasDateFlag(context, DailyFlagStore.DatePrefKey.LastSendDate.name())) {
            // Without a LastSendDate flag, a report starts only in immediate-upload mode. The
            // uploading flag is set around the call so that an overlapping callback skips it.
            if (QHStatAgent.isImmediateUpload()) {
                CommonUtil.logDebug("QHStatAgent", "立即上报");
                if (!QHStatAgent.isUploading()) {
                    QHStatAgent.setUploading(true);
                    // The true argument marks the immediate path; the LastSendDate branch below
                    // passes false.
                    CommonUtil.startReport(context, true);
                    QHStatAgent.setUploading(false);
                }
            }
        } else {
            try {
                // Blocks the thread that delivered the callback for one second. A report then
                // starts only when StoreFacade.canReport returns false. Any exception, including
                // an interrupt, is swallowed.
                Thread.sleep(1000);
                if (!StoreFacade.canReport(context)) {
                    CommonUtil.logDebug("QHStatAgent", "has data, starting...");
                    CommonUtil.startReport(context, false);
                }
            } catch (Throwable t) {
            }
        }
    }
}
