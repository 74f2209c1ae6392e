/*
 * Static entry point that forwards each kind of report to one shared ReportUploader obtained from
 * UploaderFactory. Each report method, canReport, isReportReady and applyControlFlag first call
 * initialize when no uploader is set yet, so callers need no separate setup. The reporting calls
 * look up the app key each time and hand it to the uploader. Exception reports, and event reports
 * flagged as required, also consult the local report policy afterwards.
 */
package com.norrinix.sdk.report.store;

import android.content.Context;

import com.norrinix.sdk.report.QHStatAgent;
import com.norrinix.sdk.report.config.ControlFlag;
import com.norrinix.sdk.report.storage.CommonUtil;

import org.json.JSONObject;

/**
 * 上报工具类
 */
public final class StoreFacade {
    /**
     * Null until initialize runs; isInitialized only checks this field.
     */
    public static ReportUploader uploader;
    /**
     * 初始化上报模块.
     *
     * @param context 上下文
     */
    public static void initialize(final Context context) {
        UploaderFactory.init(context);
        uploader = UploaderFactory.getUploader();
    }

    public static boolean canReport(Context context) {
        if (uploader == null){
            StoreFacade.initialize(context);
        }
        return uploader.shouldReport(context);
    }

    public static boolean isReportReady(Context context) {
        if (uploader == null){
            StoreFacade.initialize(context);
        }
        return uploader.isReady();
    }

    public static void handlePolicyMode(final Context context) {
        try {
            // Only policy 1 starts a report run, with false as the second argument; any other
            // value is just logged. Errors, including those from startReport, are logged and not
            // rethrown.
            final int mode = CommonUtil.getLocalReportPolicy(context);
            CommonUtil.logDebug("QHStore", "getReportPolicyMode=" + mode);
            switch (mode) {
                case 1:
                    CommonUtil.startReport(context, false);
                    break;
            }
        } catch (final Throwable th) {
            CommonUtil.logError("QHStore", "", th);
        }
    }

    public static boolean isInitialized() {
        return uploader != null;
    }

    /**
     * 上报时长事件.
     *
     * @param context  上下文信息
     * @param event    事件数据
     * @param duration 时长
     * @param level    上报等级
     */
    public static void reportDuration(Context context, JSONObject event, long duration,
                                      QHStatAgent.DataUploadLevel level) {
        if (uploader == null){
            StoreFacade.initialize(context);
        }
        String channel = CommonUtil.loadAppKey(context);
        uploader.uploadDuration(context, channel, event, duration, level);
    }

    /**
     * 上报自定义事件.
     *
     * @param context  上下文信息
     * @param event    自定义事件
     * @param level    上报等级
     * @param required 是否需要上报策略
     */
    public static void reportEvent(Context context, JSONObject event, boolean required,
                                   QHStatAgent.DataUploadLevel level) {
        if (uploader == null){
            StoreFacade.initialize(context);
        }
        String channel = CommonUtil.loadAppKey(context);
        // The literal "event" tags the payload; the policy check afterwards runs only when
        // required is true.
        uploader.uploadEvent(context, channel, "event", event, level);
        if (required)
            handlePolicyMode(context);
    }

    /**
     * 上报异常信息.
     *
     * @param context 上下文信息
     * @param info    自定义异常
     * @param extra   额外异常信息
     */
    public static void reportException(Context context, String info, JSONObject extra) {
        if (uploader == null){
            StoreFacade.initialize(context);
        }
        String channel = CommonUtil.loadAppKey(context);
        // Exceptions always use level L5 and always trigger the policy check, unlike events.
        uploader.uploadRecord(context, channel, "exception",
                info, extra, QHStatAgent.DataUploadLevel.L5);
        handlePolicyMode(context);
    }

    /**
     * 上报终止事件.
     *
     * @param context  上下文
     * @param obj      事件的主体
     */
    public static void reportTerminate(Context context, JSONObject obj) {
        if (uploader == null){
            StoreFacade.initialize(context);
        }
        String channel = CommonUtil.loadAppKey(context);
        // Terminate events use level L5 and skip the policy check.
        uploader.uploadEvent(context, channel, "terminate", obj, QHStatAgent.DataUploadLevel.L5);
    }

    /**
     * 记录相关事件信息.
     *
     * @param context  上下文
     * @param eventKey 事件主体
     * @param params   相关参数
     */
    public static void reportString(Context context, String eventKey, String params) {
        if (uploader == null){
            StoreFacade.initialize(context);
        }
        // Unlike the other report methods, this passes no app key; eventKey and params go to the
        // uploader as given.
        uploader.recordEvent(context, eventKey, params);
    }

    public static void applyControlFlag(Context ctx, String reason, ControlFlag flag) {
        if (uploader == null) {
            StoreFacade.initialize(ctx);
        }
        uploader.applyControlFlag(ctx, reason, flag);
    }
}
