/*
 * Records ad events as rows in local content-provider tables. insert is the entry gate: it ignores
 * calls before initialisation, null input and unknown event names. Responses go to the ad info
 * table and enabled request reports to a runtime info store. The five display, click, action and
 * render events go to the trace table with an event-specific extra JSON. Each insert path catches
 * and logs its own exceptions, and clearAdInfo empties both tables.
 */
package com.norrinix;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.norrinix.thirdparty.fastjson.JSONObject;

/**
 * 广告SDK相关运行时数据记录类
 *
 */
public class QdasTracker {

    public static final String TAG = "QdasInfoImpl";

    /**
     * 插入请求数据
     */
    public static void insertAdRequest(final Context context, final AdRequestReport requestParam) {
        // Passes a null package name, so the runtime row gets the fixed default package name.
        insertRuntimeInfo(context, requestParam, null);
    }

    /**
     * Static synchronized, so inserts and clearAdInfo lock the same class and run one at a time.
     */
    public static synchronized void insert(final Context context, final String eventName,
                                              final AdParamBuilder requestParam) {
        // Records pass only when initState is non-zero.
        if (QdasConfig.initState == 0) {
            ReaperLog.debugWithTag(TAG, "Ignore insert qdas info.");
            return;
        }
        if (context == null || requestParam == null) {
            return;
        }

        // eventName must be non-null, since calling equals on it throws otherwise; unlisted names
        // are dropped here.
        if (!(eventName.equals("ad_response_info") ||
                eventName.equals("ad_request_info") ||
                eventName.equals("ad_display") ||
                eventName.equals("ad_click") ||
                eventName.equals("ad_action") ||
                eventName.equals("ad_render") ||
                eventName.equals("app_ad_display"))) {
            return;
        }

        if (eventName.equals("ad_response_info")) {
            // 插入广告响应记录
            if (requestParam instanceof AdResponseInfo) {
                insertAdResponse(context, (AdResponseInfo) requestParam);
            }
        } else if (eventName.equals("ad_request_info")) {
            // 插入请求参数记录
            if (requestParam instanceof AdRequestReport) {
                // Request reports are stored only when their own record flag is set.
                if (((AdRequestReport) requestParam).isRecordEnabled()) {
                    insertAdRequest(context, (AdRequestReport) requestParam);
                }
            }
        } else {
            // 播放数据记录
            insertAdTrace(context, eventName, requestParam);
        }
    }

    /**
     * 更新统计运行时数据，出现异常后不抛出。
     *
     * @param param 记录对象
     */
    public static void insertRuntimeInfo(final Context context, final AdRequestReport param,
                                  final String packageName) {
        // 更新数据库操作
        try {
            // 1. 添加记录
            RuntimeInfo runtimeInfo = new RuntimeInfo();
            runtimeInfo.setAdRequestId(param.getRequestId());
            runtimeInfo.setAdPosition(param.getPosId());
            // The full report JSON is kept as the result detail, and the current time in
            // milliseconds is stored as a string.
            runtimeInfo.setAdResultDetail(param.toJsonObject().toString());
            runtimeInfo.setAdRequestTime(String.valueOf(System.currentTimeMillis()));
            // A null or empty package name falls back to a fixed default.
            runtimeInfo.setPackageName(TextUtils.isEmpty(packageName)
                    ? "com.reaper.diagnosis" : packageName);
            RuntimeInfoStore infoStore = new RuntimeInfoStore(context);
            infoStore.insert(runtimeInfo);
            ReaperLog.debugWithTag(TAG, "insert runtime info completed. param: " + param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void insertAdResponse(
            final Context context, final AdResponseInfo responseInfo) {
        // 更新数据库操作
        try {
            // Fields are read from the nested AdParam object. Any failure here, such as that
            // object missing, is caught below and only logged.
            JSONObject json = responseInfo.toJsonObject().getJSONObject("AdParam");
            // 1. 添加记录
            Uri insertUri = QdasConfig.AD_INFO_URI;
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            // Each row holds the insert time in milliseconds, the request ID, the ad uuid and the
            // whole AdParam JSON.
            values.put("time", System.currentTimeMillis());
            values.put("request_id", json.getString("ad_request_id"));
            values.put("uuid", json.getString("ad_uuid"));
            values.put("ad", json.toString());
            resolver.insert(insertUri, values);

            ReaperLog.debugWithTag(TAG, "insert ad info completed. param: " + responseInfo);
        } catch (Exception e) {
            e.printStackTrace();
            ReaperLog.errorWithTag(TAG, "RuntimeInfoImpl insert error:" + e.getMessage());
        }
    }

    public static void insertAdTrace(
            final Context context, final String event, final AdParamBuilder param) {
        // 更新数据库操作
        try {
            JSONObject json = param.toJsonObject().getJSONObject("AdParam");
            // 1. 添加记录
            Uri insertUri = QdasConfig.AD_TRACE_URI;
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put("time", System.currentTimeMillis());
            // Trace rows keep the event name as action, the ad uuid, and the per-event extra from
            // buildExtra.
            values.put("action", event);
            values.put("uuid", json.getString("ad_uuid"));
            values.put("extra", buildExtra(event, param));
            resolver.insert(insertUri, values);

            ReaperLog.debugWithTag(TAG, "insert ad trace completed. event: " + event +
                    ", param: " + param);
        } catch (Exception e) {
            e.printStackTrace();
            ReaperLog.errorWithTag(TAG, "RuntimeInfoImpl insert error:" + e.getMessage());
        }
    }

    /**
     * Builds a JSON string of event-specific fields; click and unlisted events get an empty JSON
     * object.
     */
    public static String buildExtra(String event, AdParamBuilder param) {
        JSONObject jsonObject = new JSONObject();

        // 特殊处理部分参数
        if (event.equals("ad_display")) {
            if (param instanceof AdShowEvent) {
                AdShowEvent showEvent = (AdShowEvent) param;
                jsonObject.put("result", showEvent.getResult());
                jsonObject.put("reason", showEvent.getReason());
                jsonObject.put("showid", showEvent.getShowId());
                AdInfoCache adInfo = param.adInfo;
                // display_activity falls back to an empty string when the event has no cached ad.
                jsonObject.put("display_activity", (null == adInfo
                        ? "" : adInfo.getDisplayActivity()));
            }
        } else if (event.equals("ad_click")) {
            // 点击事件无额外参数
        } else if (event.equals("ad_action")) {
            if (param instanceof AdActionEvent) {
                AdActionEvent actionEvent = (AdActionEvent) param;
                jsonObject.put("act_type", actionEvent.getActType());
            }
        } else if (event.equals("ad_render")) {
            if (param instanceof AdRenderEvent) {
                AdRenderEvent renderEvent = (AdRenderEvent) param;
                jsonObject.put("result", renderEvent.getResult());
                jsonObject.put("reason", renderEvent.getReason());
                jsonObject.put("code", renderEvent.getCode());
            }
        } else if (event.equals("app_ad_display")) {
            // No instanceof check here, so any other type for app_ad_display throws
            // ClassCastException, which insertAdTrace catches.
            jsonObject.put("showid", ((AdShowEvent) param).getShowId());
        }

        return jsonObject.toJSONString();
    }

    /**
     * 清空本地数据库
     */
    public synchronized static void clearAdInfo(final Context context) {
        ContentResolver resolver = context.getContentResolver();
        // A null selection deletes every row. These deletes have no try block, so provider errors
        // reach the caller.
        resolver.delete(QdasConfig.AD_INFO_URI, null, null);
        resolver.delete(QdasConfig.AD_TRACE_URI, null, null);
    }
}
