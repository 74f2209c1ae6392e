/*
 * Declares the upload, recording, control and lifecycle operations that StoreFacade forwards its
 * calls to.
 */
package com.norrinix.sdk.report.store;

import android.content.Context;

import com.norrinix.sdk.report.QHStatAgent;
import com.norrinix.sdk.report.config.ControlFlag;

import org.json.JSONObject;

public interface ReportUploader {
    /**
     * StoreFacade passes the app key as name and a fixed kind such as "event" or "terminate" as
     * detail.
     */
    void uploadEvent(Context context, String name, String detail, JSONObject extra,
                     QHStatAgent.DataUploadLevel level);

    void uploadDuration(Context ctx, String channel, JSONObject object, long duration,
                        QHStatAgent.DataUploadLevel level);

    void recordEvent(Context context, String name, String aux);

    void applyControlFlag(Context context, String channel, ControlFlag flag);

    /**
     * StoreFacade calls this with eventType "exception" and level L5.
     */
    void uploadRecord(Context context, String appKey, String eventType, String name,
                      JSONObject data, QHStatAgent.DataUploadLevel level);

    void flush();

    void release();

    boolean isReady();

    boolean shouldReport(Context context);

    byte[] loadPolicy(Context context);
}
