/*
 * Builds the JSONObject payloads for native logs, stack traces, file headers, custom events and
 * sessions. createEventJson passes JSONException to its caller. The other builders catch errors in
 * their try blocks, log them, and return whatever fields were put before the failure.
 * createEventJson also adds the network type, session id, a random number, a process/thread
 * string, and A/B test data from putAbTestInfo.
 */
package com.norrinix.sdk.report.storage;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.sdk.report.AbTestTag;
import com.norrinix.sdk.report.QHStatAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeLogBuilder {
    /**
     * @param nativeLog      日志内容
     * @param level          日志等级
     * @param activity       当前Activity
     * @param time           日志时间
     * @param nativeVersion  写入vn字段的版本信息
     * @param isWholeLog     是否为完整日志，为true时附带crc校验值
     */
    public static JSONObject createNativeLogJson(String nativeLog, String level, String activity, long time, String nativeVersion, boolean isWholeLog) {
        final String TAG = "JSON";

        final JSONObject json = new JSONObject();
        try {
            if (isWholeLog) {
                CRC32 crc32 = new CRC32();
                // getBytes uses the platform default charset, so the checksum covers those bytes.
                // CRC32.getValue returns an unsigned 32-bit result stored as a long, from 0 to
                // 4294967295.
                crc32.update(nativeLog.getBytes());
                json.put("crc", crc32.getValue());
            }
            // isWholeLog is always recorded; crc appears only for whole logs.
            json.put("isWholeLog", isWholeLog);
            json.put("native", nativeLog);
            json.put("time", time);
            json.put("level", level);
            json.put("activity", activity);
            JsonUtils.putOptional(json, "vn", nativeVersion);
        } catch (final JSONException e) {
            CommonUtil.logError(TAG, TAG, e);
        } catch (final Throwable e) {
            CommonUtil.logError(TAG, "", e);
        }
        return json;
    }

    public static JSONObject createStackTraceJson(final String stackTrace, final String logcat, final String level,
                                                  final String activity, final long time, final String nativeVersion) {
        final String TAG = "JSON";

        final JSONObject json = new JSONObject();
        try {
            // logcat is omitted when null or empty. Both texts are URL-encoded as UTF-8, so a
            // space becomes "+" and a newline becomes "%0A".
            if (!TextUtils.isEmpty(logcat)) {
                json.put("logcat", URLEncoder.encode(logcat, "utf-8"));
            }
            // A null stackTrace makes encode throw. The catch-all logs it, and the returned object
            // holds only logcat, if that was set.
            json.put("stacktrace", URLEncoder.encode(stackTrace, "utf-8"));
            json.put("time", time);
            json.put("level", level);
            json.put("activity", activity);
            JsonUtils.putOptional(json, "vn", nativeVersion);
        } catch (final JSONException e) {
            CommonUtil.logError(TAG, TAG, e);
        } catch (UnsupportedEncodingException e) {
            CommonUtil.logError(TAG, "Unsupported", e);
        } catch (final Throwable e) {
            CommonUtil.logError(TAG, "", e);
        }
        return json;
    }

    public static JSONObject createFsHeaderJson(final Context cxt, final long lastModified) {
        final JSONObject header = EventReporter.createHeader(cxt, CommonUtil.loadAppKey(cxt));
        final JSONObject json = new JSONObject();
        try {
            // fs is added to the header object from EventReporter, and the payload is marked with
            // type 2.
            JsonUtils.putOptional(header, "fs", lastModified);
            json.put("header", header);
            json.put("type", 2);
        } catch (final Throwable e) {
            CommonUtil.logError("JSON", "", e);
        }
        return json;
    }

    public static JSONObject createEventJson(final Context cxt, final String key, final String label,
                                             final Map<String, Object> stringMap, final int accumulation,
                                             final String abTestId, final AbTestTag abTestTag, long eventTimestamp) throws JSONException {
        // 定义JSONObject, 并组装Json结构
        final JSONObject evtJson = new JSONObject();

        // The timestamp comes from the caller, not the current clock.
        evtJson.put("time", eventTimestamp);

        evtJson.put("key", key);
        evtJson.put("label", label);
        evtJson.put("acc", accumulation);

        // seg is left out for a null or empty map. Values are put as they are, so their JSON form
        // follows JSONObject.put.
        if (stringMap != null && stringMap.size() > 0) {
            final JSONObject sgJson = new JSONObject();
            for (String stringKey : stringMap.keySet()) {
                final Object value = stringMap.get(stringKey);
                sgJson.put(stringKey, value);

            }
            evtJson.put("seg", sgJson);
        }

        final int networkType = CommonUtil.getActiveNetworkType(cxt);
        JsonUtils.putOptional(evtJson, "ne", networkType);
        String sessionId = ProcessNameHelper.getSessionId(cxt);
        JsonUtils.putOptional(evtJson, "session", sessionId);
        // A new random integer from 0 to 99 inclusive for each event.
        JsonUtils.putOptional(evtJson, "$r", new Random().nextInt(100));//上报事件随机数
        // Process name, pid and tid joined with underscores, e.g. "com.example_1234_1250".
        JsonUtils.putOptional(evtJson, "pti",
                CommonUtil.getProcessName(android.os.Process.myPid()) + "_" + android.os.Process.myPid() +
                        "_" + android.os.Process.myTid());
        // abt and ab are set only when abTestId is non-empty. Here the tag object itself is
        // passed, while createSessionJson stores abTestTag.name().
        if (!TextUtils.isEmpty(abTestId)) {
            JsonUtils.putOptional(evtJson, "abt", abTestId);
            JsonUtils.putOptional(evtJson, "ab", abTestTag);
        }
        // Runs last, so testId, planId and isTest from the A/B test API are added next to the
        // fields above.
        NativeLogBuilder.putAbTestInfo(cxt, evtJson, key);
        return evtJson;
    }

    public static void putAbTestInfo(final Context ctx, final JSONObject eventJson, String eventKey) {
        try {
            // Without an A/B test API the event keeps only the fields already set.
            if (QHStatAgent.qhABTestAPI == null) {
                CommonUtil.logWarning("JSON", "qhABTestAPI is null return ", null);
                return;
            }
            final String abTestInfo = QHStatAgent.qhABTestAPI.getAbTestInfo(ctx, eventKey);
            if (!TextUtils.isEmpty(abTestInfo)) {
                // Malformed JSON from the API throws here and is logged, and the event JSON keeps
                // its other fields.
                JSONObject jObj = new JSONObject(abTestInfo);
                String testId = jObj.optString("testId");
                String planId = jObj.optString("planId");
                boolean isTest = jObj.optBoolean("isTest", false);
                // Nothing is added unless both testId and planId are non-empty. isTest is written
                // as 1 only when true and left out otherwise.
                if (!TextUtils.isEmpty(testId) && !TextUtils.isEmpty(planId)) {
                    JsonUtils.putOptional(eventJson, "testId", testId);
                    JsonUtils.putOptional(eventJson, "planId", planId);
                    if (isTest)
                        JsonUtils.putOptional(eventJson, "isTest", 1);
                }
            }
        } catch (final Throwable e) {
            CommonUtil.logError("JSON", "", e);
        }

    }

    public static JSONObject createSessionJson(String activities, long startMillis, long endMillis,
                                               long duration, String label, String abTestId, AbTestTag abTestTag) {
        final JSONObject session = new JSONObject();
        try {
            session.put("start_millis", startMillis);
            session.put("end_millis", endMillis);
            session.put("duration", duration);
            session.put("activities", activities);
            session.put("label", label);
            // A non-empty abTestId with a null abTestTag throws at name(), and the catch keeps the
            // fields already put.
            if (!TextUtils.isEmpty(abTestId)) {
                JsonUtils.putOptional(session, "abt", abTestId);
                JsonUtils.putOptional(session, "ab", abTestTag.name());
            }
        } catch (final Throwable e) {
            CommonUtil.logError("JSON", "", e);
        }
        return session;
    }


}
