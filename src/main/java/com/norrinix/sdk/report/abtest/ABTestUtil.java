/*
 * Helpers for the A/B test code. recordInit keeps daily statistics on init timing and request
 * counters in preferences for each app key, and countDailyEvent adds to those counters. Other
 * helpers convert parcelled test arrays, and validate and convert custom label maps into Bundles
 * and JSON. recordInit and countDailyEvent queue their work on one shared single-thread executor,
 * so their read-then-write counter updates run one after another. Once a day, when the network is
 * available, recordInit reports the gathered values as an event and resets them.
 */
package com.norrinix.sdk.report.abtest;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.norrinix.sdk.report.BaseTask;
import com.norrinix.sdk.report.QHStatAgent;
import com.norrinix.sdk.report.storage.CommonUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class ABTestUtil {


    /**
     * A single thread, so counter updates queued by recordInit and countDailyEvent never
     * interleave.
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final Object lock = new Object();

    /**
     * startTime and endTime must use the same unit, and their difference is stored as one init
     * duration. Example: three earlier inits summing 900 plus one taking 100 give dc_initTimes 4,
     * dc_initTimeSum 1000 and a reported initTimeAvg of "250".
     */
    public static void recordInit(final Context context, final String appKey, final long startTime, final long endTime) {
        BaseTask task = new BaseTask(true) {
            @Override
            public void execute() throws Throwable {
                try {

                    //init次数
                    long initTimes = PreferenceHelper.getLong(context, appKey, "dc_initTimes", 0);
                    // Counts this init. In the checks below, the defaults Long.MAX_VALUE for the
                    // minimum and 0 for the maximum make the first duration after a reset replace
                    // both (the maximum only when the duration is positive).
                    PreferenceHelper.put(context, appKey, "dc_initTimes", initTimes + 1);
                    //init耗时
                    long renewTimes = endTime - startTime;
                    //init耗时最小值
                    if (renewTimes < PreferenceHelper.getLong(context, appKey, "dc_initTimeMin", Long.MAX_VALUE)) {
                        PreferenceHelper.put(context, appKey, "dc_initTimeMin", renewTimes);
                    }
                    //init耗时最大值
                    if (renewTimes > PreferenceHelper.getLong(context, appKey, "dc_initTimeMax", 0)) {
                        PreferenceHelper.put(context, appKey, "dc_initTimeMax", renewTimes);
                    }
                    long sum = PreferenceHelper.getLong(context, appKey, "dc_initTimeSum", 0);
                    PreferenceHelper.put(context, appKey, "dc_initTimeSum", sum + renewTimes);

                    // On the very first init the check timestamp is set to now, so the first
                    // report comes only after a full day.
                    if (PreferenceHelper.getBoolean(context, appKey, "firstInit", true)) {
                        PreferenceHelper.put(context, appKey, "dc_lastUploadCheckTs", System.currentTimeMillis());
                        PreferenceHelper.put(context, appKey, "firstInit", false);
                    }

                    long lastTs = PreferenceHelper.getLong(context, appKey, "dc_lastUploadCheckTs", 0);
                    // 86400 * 1000L is one day in milliseconds. While the network is unavailable
                    // no report is sent and the counters keep growing.
                    if (System.currentTimeMillis() - lastTs > 86400 * 1000L && CommonUtil.isNetworkAvailable(context)) {
                        HashMap<String, String> map = new HashMap<>();
                        //init耗时平均值
                        long initTimesL = PreferenceHelper.getLong(context, appKey, "dc_initTimes", 0);
                        long sumL = PreferenceHelper.getLong(context, appKey, "dc_initTimeSum", 0);
                        // The guard avoids dividing by zero, and the integer division truncates
                        // the average.
                        if (initTimesL > 0) {
                            String initTimeAvg = String.valueOf(sumL / initTimesL);
                            map.put("initTimeAvg", initTimeAvg);
                        }
                        String initTimeMin = String.valueOf(PreferenceHelper.getLong(context, appKey, "dc_initTimeMin", Long.MAX_VALUE));
                        map.put("initTimeMin", initTimeMin);
                        String initTimeMax = String.valueOf(PreferenceHelper.getLong(context, appKey, "dc_initTimeMax", 0));
                        map.put("initTimeMax", initTimeMax);
                        //dc_updateTestCall  请求次数
                        map.put("updateTestCall", String.valueOf(PreferenceHelper.getLong(context, appKey, "dc_updateTestCall", 0)));
                        //dc_updateTestHttpReq 请求次数
                        map.put("updateTestHttpReq", String.valueOf(PreferenceHelper.getLong(context, appKey, "dc_updateTestHttpReq", 0)));
                        //dc_updateTestHttpResp 返回次数
                        map.put("updateTestHttpResp", String.valueOf(PreferenceHelper.getLong(context, appKey, "dc_updateTestHttpResp", 0)));
                        //客户端收集上报次数 dc_trackCall
                        map.put("trackCall", String.valueOf(PreferenceHelper.getLong(context, appKey, "dc_trackCall", 0)));
                        //dc_trackHttpReq 客户端上报请求
                        map.put("trackHttpReq", String.valueOf(PreferenceHelper.getLong(context, appKey, "dc_trackHttpReq", 0)));
                        //dc_trackHttpResp 客服端返回次数
                        map.put("trackHttpResp", String.valueOf(PreferenceHelper.getLong(context, appKey, "dc_trackHttpResp", 0)));
                        //dc_trackSize 实验日志压缩前大小
                        map.put("trackSize", String.valueOf(PreferenceHelper.getLong(context, appKey, "dc_trackSize", 0)));
                        //dc_trackZipedSize 实验日志压缩后大小
                        map.put("trackZipedSize", String.valueOf(PreferenceHelper.getLong(context, appKey, "dc_trackZipedSize", 0)));
                        //dc_trackTransfer
                        map.put("trackTransfer", String.valueOf(PreferenceHelper.getLong(context, appKey, "dc_trackTransfer", 0)));
                        //dc_trackCallNoTest  日志收集（没有实验）
                        map.put("trackCallNoTest", String.valueOf(PreferenceHelper.getLong(context, appKey, "dc_trackCallNoTest", 0)));
                        // "daily" carries the timestamp of the previous check, which is the start
                        // of the period being reported.
                        map.put("daily", String.valueOf(PreferenceHelper.getLong(context, appKey, "dc_lastUploadCheckTs", 0)));

                        // The timestamp and counters are reset only after reportEvent returns. If
                        // it throws, the catch skips the reset and the same totals are reported on
                        // a later init.
                        reportEvent(context, "qdas_dc", map);
                        PreferenceHelper.put(context, appKey, "dc_lastUploadCheckTs", System.currentTimeMillis());

                        PreferenceHelper.put(context, appKey, "dc_initTimes", 0);
                        PreferenceHelper.put(context, appKey, "dc_initTimeSum", 0);
                        PreferenceHelper.put(context, appKey, "dc_initTimeMin", Long.MAX_VALUE);
                        PreferenceHelper.put(context, appKey, "dc_initTimeMax", 0);

                        PreferenceHelper.put(context, appKey, "dc_updateTestCall", 0);
                        PreferenceHelper.put(context, appKey, "dc_updateTestHttpReq", 0);
                        PreferenceHelper.put(context, appKey, "dc_updateTestHttpResp", 0);

                        PreferenceHelper.put(context, appKey, "dc_trackCall", 0);
                        PreferenceHelper.put(context, appKey, "dc_trackHttpReq", 0);
                        PreferenceHelper.put(context, appKey, "dc_trackHttpResp", 0);

                        PreferenceHelper.put(context, appKey, "dc_trackSize", 0);
                        PreferenceHelper.put(context, appKey, "dc_trackZipedSize", 0);
                        PreferenceHelper.put(context, appKey, "dc_trackTransfer", 0);
                        PreferenceHelper.put(context, appKey, "dc_trackCallNoTest", 0);
                    }
                } catch (Throwable t) {
                    ABTestLog.logError(t.toString());
                }
            }
        };
        executor.execute(task);
    }

    /**
     * Does nothing for an empty map. Otherwise it passes the map to QHStatAgent.onEvent with the
     * given string as the second argument.
     */
    public static void reportEvent(Context context, String appkey, HashMap map) throws JSONException {
        if (map.size() <= 0) {
            return;
        }
        QHStatAgent.onEvent(context, appkey, map);

    }

    /**
     * Returns null for both a null array and an empty one. Otherwise each element is cast to
     * TestInfo, so any other Parcelable type throws ClassCastException.
     */
    public static TestInfo[] toTestInfos(Parcelable[] parcelables) {
        TestInfo[] result = null;
        if (parcelables != null) {
            result = new TestInfo[parcelables.length];
            if (parcelables.length > 0) {
                for (int i = 0; i < parcelables.length; i++) {
                    result[i] = (TestInfo) parcelables[i];
                }
            } else {
                result = null;
            }
        }
        return result;
    }

    /**
     * Adds one to the counter stored under key for this app key, on the shared executor.
     */
    public static void countDailyEvent(Context context, String appKey, String key) {
        BaseTask task = new DailyEventCountTask(context, appKey, key);
        executor.execute(task);
    }

    /**
     * A key must be one or more ASCII letters, digits or underscores.
     */
    public static final Pattern validKeyPattern = Pattern.compile("^[0-9a-zA-Z_]+$");

    public static boolean isValidKey(String paramString) {
        if (paramString == null) {
            return false;
        }
        return validKeyPattern.matcher(paramString).matches();
    }

    /**
     * Returns null for a null map. Entries are dropped when the key is invalid or too long: a
     * String key plus its value may total at most 40 characters, a Double or Long key at most 32,
     * and a Boolean key at most 39. Example: key "city" with a 37-character value totals 41 and is
     * skipped.
     */
    public static Bundle mapToBundle(Map<String, Object> map) {
        Bundle result = new Bundle();
        if (null == map) {
            return null;
        }
        try {
            int index = 0;
            Iterator iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                // Only 20 entries are counted. An entry with an unsupported value type is not
                // stored but still counts toward the 20, while skipped entries do not.
                if (index >= 20) {
                    ABTestLog.logWarn("setCustomLabels 数组长度超过最大限制，最大长度为20");
                    break;
                }
                Map.Entry entry = (Map.Entry) iter.next();
                String key = (String) entry.getKey();
                Object localObj = entry.getValue();
                if (!isValidKey(key)) {
                    ABTestLog.logWarn("setCustomLabels 包含非字母数字和下划线的字符串");
                    continue;
                }
                if ((localObj instanceof String)) {
                    String val = String.valueOf(localObj);
                    if (!isValidKey(key)) {
                        ABTestLog.logWarn("setCustomLabels 包含非字母数字和下划线的字符串");
                        continue;
                    }
                    if (key.length() + val.length() > 40) {
                        continue;
                    }
                    result.putString(key, val);
                } else if ((localObj instanceof Double)) {
                    if (key.length() > 32) {
                        continue;
                    }
                    result.putDouble(key, ((Double) localObj).doubleValue());
                } else if ((localObj instanceof Boolean)) {
                    if (key.length() > 39) {
                        continue;
                    }
                    result.putBoolean(key, ((Boolean) localObj).booleanValue());
                } else if ((localObj instanceof Long)) {
                    if (key.length() > 32) {
                        continue;
                    }
                    result.putLong(key, ((Long) localObj).longValue());
                }
                index++;
            }
        } catch (Throwable t) {
            // A failure, such as a non-String key failing its cast, ends the loop and returns the
            // entries converted so far.
            ABTestLog.logException("getBundleFromMap", t);
        }
        return result;
    }

    /**
     * JSONObject.putOpt ignores null keys and null values, so those entries are left out.
     */
    public static JSONObject mapToJson(Map<String, Object> map) throws JSONException {
        if (null == map) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (String key : map.keySet()) {
            json.putOpt(key, map.get(key));
        }
        return json;
    }

    /**
     * Works like mapToJson for a Bundle: null values are left out, and a null Bundle gives null.
     */
    public static JSONObject bundleToJson(Bundle bundle) throws JSONException {
        if (null == bundle) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            json.putOpt(key, bundle.get(key));
        }
        return json;
    }
}
