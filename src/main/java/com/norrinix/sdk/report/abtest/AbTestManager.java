/*
 * Fetches A/B test definitions from a server and caches them in preferences kept per app key.
 * fetchTestsAsync first checks manual mode, safe mode, the network, config.updateDisabled and, if
 * asked, the update interval. On the single executor it then builds a GET query from base params,
 * cached custom labels and device params and passes it to requestTests. requestTests reads the
 * reply, stamps lastTestUpdate on success and hands "data" to saveTestsToCache. When the cached
 * JSON text changes, it clears the completion flag and notifies the listener. appContext and the
 * display metrics are static, so all instances share them.
 */
package com.norrinix.sdk.report.abtest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.norrinix.sdk.report.BaseTask;
import com.norrinix.sdk.report.QHConfig;
import com.norrinix.sdk.report.active.TaskExecutor;
import com.norrinix.sdk.report.storage.CommonUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AbTestManager {
    public final AbTestCallbacks callback;
    /**
     * Each constructor overwrites this, so the last manager built wins; ControlUpdateTask also
     * reads its preferences through it.
     */
    public static Context appContext;
    /**
     * Zero means the metrics are not loaded yet, which is the guard loadDisplayMetrics checks.
     */
    public static float density;
    public static int screenWidth;
    public static int screenHeight;
    public volatile boolean updatesEnabled = true;
    public List<TestInfo> testInfos = new ArrayList<>();
    public String appKey;

    public AbTestManager(Context context, String appkey, AbTestCallbacks listener) {
        appContext = context.getApplicationContext();
        callback = listener;
        appKey = appkey;
    }

    /**
     * True when both are null or equal; requestTests uses it to compare the cached test JSON
     * before and after a save.
     */
    public static boolean isEqualNullSafe(String a, String b) {
        if (a == null) return b == null;
        return a.equals(b);
    }

    /**
     * timerInterval is in minutes and defaults to 120. With 30 minutes elapsed, 1,800,000 <
     * 7,200,000, so the update is skipped. Since lastUpdate defaults to 0, the first call is
     * always due.
     */
    public final boolean isUpdateDue() {
        long lastUpdate = PreferenceHelper.getLong(appContext, appKey,
                "lastTestUpdate", 0L);
        long timerInterval = PreferenceHelper.getLong(appContext, appKey,
                "timerInterval", 120L);
        if (System.currentTimeMillis() - lastUpdate < timerInterval * 60000) {
            ABTestLog.logFormatted(null, "skip update," +
                    "timeSpan:%d", System.currentTimeMillis() - lastUpdate);
            return false;
        }
        return true;
    }

    /**
     * Synchronized with the density guard, so the values load once; if the stored density is 0, it
     * re-reads on every call. Width and height are stored as longs and cast to int.
     */
    public final synchronized void loadDisplayMetrics() {
        if (density != 0) return;
        SharedPreferences preferences = PreferenceHelper.getPreferences(appContext, appKey);
        density = preferences.getFloat("density", 0);
        screenWidth = (int) PreferenceHelper.getLong(appContext, appKey, "screenWidth",
                0);
        screenHeight = (int) PreferenceHelper.getLong(appContext, appKey,
                "screenHeight", 0);
    }

    /**
     * Each Bundle value becomes a JSON field, and the JSON text is stored for fetchTestsAsync to
     * append as customLabels. JSON errors go to the caller.
     */
    public final void cacheCustomLabels(Bundle customLabels) throws Throwable {
        JSONObject json = new JSONObject();
        for (String key : customLabels.keySet()) {
            json.put(key, customLabels.get(key));
        }
        PreferenceHelper.put(appContext, appKey, "cachedCustomLabels", json.toString());
    }

    public final void fetchTestsAsync(final String url, final ABTestConfig config,
                                 final boolean checkDue) {

        if (QHConfig.isManualMode(appContext)) {
            ABTestLog.logDebug("updateTestNow now is manualMode");
            return;
        }

        if (QHConfig.isSafeModel(appContext)) {
            ABTestLog.logDebug("updateTestNow now is safeMode");
            return;
        }

        if (!CommonUtil.isNetworkAvailable(appContext)) return;
        if (config.updateDisabled)
            return;
        // Counted before the due check, so a call skipped as not yet due is still counted.
        ABTestUtil.countDailyEvent(appContext, appKey, "dc_updateTestCall");
        if (checkDue && !isUpdateDue()) return;
        BaseTask task = new BaseTask(true) {
            @Override
            public final void execute() {
                try {
                    // Checked again on the executor, because a task queued earlier may already
                    // have stamped lastTestUpdate.
                    if (checkDue && !isUpdateDue()) return;
                    // Every parameter ends with "&", and the trailing one is cut later. For
                    // example, "u?appkey=k&a=1&" becomes "u?appkey=k&a=1".
                    StringBuilder pb = new StringBuilder()
                            .append(url)
                            .append("?appkey=")
                            .append(URLEncoder.encode(appKey, "UTF-8"))
                            .append("&");
                    loadDisplayMetrics();
                    Map<String, Object> params = ReportParamsBuilder
                            .buildBaseParams(appContext, appKey);
                    for (String key : params.keySet()) {
                        // Null values are left out of the query completely.
                        if (null != params.get(key)) {
                            pb.append(key).append("=")
                                    .append(URLEncoder.encode(params.get(key)
                                            .toString(), "UTF-8")).append("&");
                        }
                    }
                    String customLabels = PreferenceHelper.getString(appContext, appKey,
                            "cachedCustomLabels", null);
                    JSONObject customLabelsJson = null;
                    // Labels are appended only when cached text exists; it is re-parsed before it
                    // is encoded.
                    if (!TextUtils.isEmpty(customLabels))
                        customLabelsJson = new JSONObject(customLabels);
                    if (customLabelsJson != null)
                        pb.append("customLabels=")
                                .append(URLEncoder.encode(customLabelsJson.toString(),
                                        "UTF-8")).append("&");
                    params = ReportParamsBuilder.buildDeviceParams(appContext,
                            config,appKey);
                    for (String key : params.keySet()) {
                        if (params.get(key) != null)
                            pb.append(key).append("=")
                                    .append(URLEncoder.encode(params.get(key)
                                            .toString(), "UTF-8"))
                                    .append("&");
                    }
                    String paraUrl = pb.toString();
                    // At least the "&" after appkey is always present, so dropping the last
                    // character never cuts into a value.
                    paraUrl = paraUrl.substring(0, paraUrl.length() - 1);
                    requestTests(paraUrl, config);
                } catch (Throwable e) {
                    ABTestLog.logException("updateTestNow",
                            e);
                }
            }
        };
        // A single executor runs these fetches one after another, which the second due check
        // relies on.
        TaskExecutor.getSingleExecutor(appContext).execute(task);
    }

    public final void requestTests(String paraUrl, ABTestConfig config) {
        try {
            ABTestLog.logDebug("start test update:" + paraUrl);
            long spendTime = System.currentTimeMillis();
            String str = "";
            try {
                HttpURLConnection con = CommonUtil.openConnection(paraUrl, "GET",
                        null, "UTF-8");
                // The request counter is bumped only when updates are enabled, before the body is
                // read.
                if (!config.updateDisabled) {
                    ABTestUtil.countDailyEvent(appContext, appKey,
                            "dc_updateTestHttpReq");
                }
                InputStream inputStream = con.getInputStream();
                str = CommonUtil.readStreamToString(inputStream, "UTF-8");
            } catch (Throwable e) {
                ABTestLog.logException("updateTestHttp", e);
            } finally {
                ABTestLog.logFormatted(null, "req url:%s succeed." +
                                "content:%s 用时%d 毫秒", paraUrl, str,
                        System.currentTimeMillis() - spendTime);
                // "lnt" stores the elapsed milliseconds whether or not the request worked.
                PreferenceHelper.put(appContext, appKey, "lnt",
                        System.currentTimeMillis() - spendTime);
            }
            // A failed request leaves str empty, so the reply is not parsed.
            if (!TextUtils.isEmpty(str)) {
                JSONObject data = new JSONObject(str);
                // lastTestUpdate is stamped only on a successful reply with updates enabled, so a
                // failure leaves the next fetch due.
                if (data.optBoolean("success")) {
                    if (!config.updateDisabled) {
                        PreferenceHelper.put(appContext, appKey, "lastTestUpdate",
                                System.currentTimeMillis());
                        ABTestUtil.countDailyEvent(appContext, appKey,
                                "dc_updateTestHttpResp");
                    }
                    String oldjoinTLCache = PreferenceHelper.getString(appContext,
                            appKey, "abtest_cachedTests", null);
                    JSONObject dataObj = data.optJSONObject("data");
                    if (dataObj != null) {
                        String newjoinTLCache = saveTestsToCache(dataObj);
                        if (!isEqualNullSafe(oldjoinTLCache, newjoinTLCache)) {
                            PreferenceHelper.put(appContext, config.appKey,
                                    "KEY_ABTEST_UPDATE_IS_COMPLETED", false);
                            // The completion flag is cleared even when no listener is set.
                            if (callback.listener != null) {
                                callback.listener.onTestsUpdated();
                                ABTestLog.logDebug("test updated.");
                            }
                        }
                    }
                } else if (data.has("errorMsg")) {
                    ABTestLog.logDebug(data.optString("errorMsg"));
                }
            }
        } catch (Throwable e) {
            ABTestLog.logException("updateTestHttp", e);
        }
    }

    /**
     * 保存配置列表缓存
     */
    private String saveTestsToCache(JSONObject remoteTLJson) {
        // The join list is built from the server testList. Entries with id "0" are added directly.
        // Entries from TestList.diff of the server list against the cached join list are added
        // through addTest unless their id is "0". Then any test flagged "1" that is not yet
        // present is added. The method returns the cache JSON (testList plus tests), not the join
        // list, so the change check in requestTests covers only server data.
        try {
            String rmt = remoteTLJson.optString("testList", "");
            JSONArray tests = remoteTLJson.optJSONArray("tests");
            String localjoinTL = PreferenceHelper.getString(
                    appContext, appKey, "join_abtest_testList", "");
            TestList oldjoinTL = new TestList(rmt);
            TestList cachedjoinTL = new TestList(localjoinTL);
            TestList.TestListBuilder sum1 = oldjoinTL.toBuilder();
            for (TestList.TestEntry item : oldjoinTL.items)
                if (item.id.equals("0"))
                    sum1.items.add(item);
            for (TestList.TestEntry item : TestList.diff(oldjoinTL,
                    cachedjoinTL).items) {
                if (!item.id.equals("0"))
                    sum1.addTest(item.id);
            }
            if (null != tests && tests.length() > 0) {
                String prohibitTestId;
                boolean exist;
                for (int i = 0; i < tests.length(); i++) {
                    JSONObject item = tests.getJSONObject(i);
                    if (item.optString("flag", "0").
                            equals("1")) {
                        prohibitTestId = item.optString("testId");
                        exist = false;
                        // Linear scan, so a flagged test already in the list is not added twice.
                        for (TestList.TestEntry item2 : sum1.items) {
                            if (item2.id.equals(prohibitTestId)) {
                                exist = true;
                                break;
                            }
                        }
                        if (!exist)
                            sum1.addTest(prohibitTestId);
                    }
                }
            }
            JSONObject saveJson = new JSONObject();
            saveJson.put("testList", rmt);
            // "tests" is left out when the server sent no array.
            if (null != tests)
                saveJson.put("tests", tests);
            String jointl = sum1.toString();
            String tltc = saveJson.toString();
            PreferenceHelper.put(appContext, appKey, "abtest_cachedTests", tltc);
            PreferenceHelper.put(appContext, appKey, "join_abtest_testList", jointl);
            return tltc;
        } catch (Throwable e) {
            ABTestLog.logException("saveToCache", e);
        }
        // Returns null on any exception; if the exception comes before the writes, neither key is
        // stored.
        return null;
    }

}
