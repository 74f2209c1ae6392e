/*
 * Fetches the remote control configuration from the server and applies it to local settings.
 * update first checks that the interval has passed and that the network is up. It then records the
 * attempt time, builds a GET query from app and device values, downloads the body through fetchUrl
 * and hands it to parse. parse walks the nested "d" and then "c" objects into a ControlConfig
 * whose sampling, report policy and timer sections stay null when their keys are absent. update
 * pushes each non-null section into ApiConfig and StoreFacade and finishes with
 * EventReporter.report.
 */
package com.norrinix.sdk.report.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.norrinix.sdk.report.QHConfig;
import com.norrinix.sdk.report.QHStatAgent;
import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.DailyFlagStore;
import com.norrinix.sdk.report.storage.EventReporter;
import com.norrinix.sdk.report.storage.JsonUtils;
import com.norrinix.sdk.report.storage.LocalReporter;
import com.norrinix.sdk.report.storage.NetworkProvider;
import com.norrinix.sdk.report.storage.PreferenceHelper;
import com.norrinix.sdk.report.store.StoreFacade;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Control 对应的代码
 */
public final class ControlConfig {

    /**
     * 定时器对象，设置timer的定时时间间隔
     */
    public static final class TimerConfig {
        /**
         * Maps each key of the "t" object to its long value; a key whose value can't be read as a
         * long is logged and left out.
         */
        public HashMap<String, Long> intervals;

        /**
         * Each key has its own try, so one bad entry does not stop the rest; for example
         * {"x":5,"y":"abc"} gives {x=5}.
         */
        public static TimerConfig parse(JSONObject json) {
            TimerConfig config = new TimerConfig();
            config.intervals = new HashMap<String, Long>();

            Iterator<String> iter = json.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                try {
                    long value = json.getLong(key);
                    config.intervals.put(key, value);
                } catch (Throwable th) {
                    CommonUtil.logError("Control", "", th);
                }
            }
            return config;
        }
    }

    /**
     * 采样数据对象存储
     */
    public static final class SamplingConfig {
        /**
         * 总采样率
         */
        public long percent;

        /**
         * 启动分组采样率中A分组的采样率
         */
        public long planAPercent;

        /**
         * 启动分组采样率中B分组的采样率
         */
        public long planBPercent;
    }

    /**
     * 上报策略对象
     */
    public static final class ReportPolicy {
        /**
         * Each field is read from the "g" object in parse, which supplies its own default for
         * every missing key.
         */
        public long policy;
        public long level2Interval;
        public long level3Interval;
        public long level4Interval;
        public long backgroundInterval;
        public long wifiInterval;
        public long tracing;
        public long sendTimeout;
        public long packetSize;
        public long batchSize;
        public long maxStorageSize;
        public long maxNetworkCacheCount;
        public long retryTimes;
        public long retryPeriod;
        public long fallbackPolicy;
        public long maxEvents;
        public long triggerInterval;
        public long networkFileSize;
    }

    // 控制位对象
    public ControlFlag controlFlag;

    // 采样数据对象
    public SamplingConfig samplingConfig;

    public TimerConfig timerConfig;

    // 上报策略对象
    public ReportPolicy reportPolicy;
    /**
     * Set from key "a" of the "c" object, or "" when that key is absent; it stays null when parse
     * returns before reaching "c".
     */
    public String appKey;


    /**
     * 解析json数据
     *
     * @return ControlConfig
     */
    public static ControlConfig parse(Context context, String data) {
        // This config, with every section null, is returned on each early exit, so callers must
        // null-check every section.
        ControlConfig config = new ControlConfig();
        try {
            // Empty input, "e" or "{}" (in any letter case) means there is nothing to parse.
            if (TextUtils.isEmpty(data) || data.equalsIgnoreCase("e") || data.equalsIgnoreCase("{}")) {
                return config;
            }
            JSONObject json = new JSONObject(data);
            if (!json.has("d")) {
                return config;
            }
            json = json.getJSONObject("d");
            // The new version is saved before the comparison, so the next fetch sends it as cv.
            // When it differs from the stored one, a "$ccc" event carries both values. Any failure
            // here returns the empty config, which drops the "c" section as well.
            if (json.has("cv")) {
                try {
                    String lv = ApiConfig.getConfigVersion(context);
                    // A missing or null "cv" is read as "0".
                    String cv = json.optString("cv", "0");
                    ApiConfig.saveConfigVersion(context, cv);
                    if (!cv.equals(lv)) {
                        Map<String, String> data0 = new HashMap<String, String>();
                        data0.put("lv", lv);
                        data0.put("cv", cv);
                        QHStatAgent.onEvent(context, "$ccc", data0, 1, QHStatAgent.DataUploadLevel.L9, QHStatAgent.SamplingPlan.NONE);
                    }
                } catch (Throwable th) {
                    CommonUtil.logError("Control", "", th);
                    return config;
                }
            }
            if (!json.has("c")) {
                return config;
            }
            json = json.getJSONObject("c");
            /**
             * 从json数据中解析存入appKey
             */
            config.appKey = JsonUtils.getString(json, "a", "");

            // A missing "l" gives -1, with all bits set, which ControlFlag marks as all; so
            // controlFlag is never null once "c" is reached.
            long l = JsonUtils.getLong(json, "l", Long.valueOf(-1L));
            config.controlFlag = new ControlFlag(l);
            // Without "s", samplingConfig stays null and update leaves the stored rates untouched;
            // within "s", missing keys default to 0 overall and 100 for each plan.
            if (json.has("s")) {
                JSONObject js = json.getJSONObject("s");
                SamplingConfig samplingConfig = new SamplingConfig();
                samplingConfig.percent = JsonUtils.getLong(js, "a", Long.valueOf(0));
                samplingConfig.planAPercent = JsonUtils.getLong(js, "ea", Long.valueOf(100));
                samplingConfig.planBPercent = JsonUtils.getLong(js, "eb", Long.valueOf(100));
                config.samplingConfig = samplingConfig;
            }
            if (json.has("g")) {
                JSONObject js = json.getJSONObject("g");
                ReportPolicy reportPolicy = new ReportPolicy();
                // Defaults apply per missing key, for example G2 10*60 = 600, BG 8*60*60 = 28800,
                // s 30*1000 = 30000, b 2*1024*1024 = 2097152 and ms 50*1024*1024 = 52428800.
                reportPolicy.policy = JsonUtils.getLong(js, "r", Long.valueOf(1));
                reportPolicy.level2Interval = JsonUtils.getLong(js, "G2", Long.valueOf(10 * 60));
                reportPolicy.level3Interval = JsonUtils.getLong(js, "G3", Long.valueOf(5 * 60));
                reportPolicy.level4Interval = JsonUtils.getLong(js, "G4", Long.valueOf(3 * 60));
                reportPolicy.backgroundInterval = JsonUtils.getLong(js, "BG", Long.valueOf(8 * 60 * 60));
                reportPolicy.wifiInterval = JsonUtils.getLong(js, "W", Long.valueOf(60));
                reportPolicy.tracing = JsonUtils.getLong(js, "t", Long.valueOf(1));
                reportPolicy.sendTimeout = JsonUtils.getLong(js, "s", Long.valueOf(30 * 1000));
                reportPolicy.packetSize = JsonUtils.getLong(js, "p", Long.valueOf(5 * 1024));
                reportPolicy.batchSize = JsonUtils.getLong(js, "b", Long.valueOf(2 * 1024 * 1024));
                reportPolicy.maxStorageSize = JsonUtils.getLong(js, "ms", Long.valueOf(50 * 1024 * 1024));
                reportPolicy.retryTimes = JsonUtils.getLong(js, "rt", Long.valueOf(1));
                reportPolicy.retryPeriod = JsonUtils.getLong(js, "rp", Long.valueOf(1));
                reportPolicy.fallbackPolicy = JsonUtils.getLong(js, "fb", Long.valueOf(0));
                reportPolicy.maxEvents = JsonUtils.getLong(js, "me", Long.valueOf(100));
                reportPolicy.triggerInterval = JsonUtils.getLong(js, "tm", Long.valueOf(30));
                reportPolicy.networkFileSize = JsonUtils.getLong(js, "nfs", Long.valueOf(2 * 1024 * 1024));
                reportPolicy.maxNetworkCacheCount = JsonUtils.getLong(js, "mncc", Long.valueOf(20));
                config.reportPolicy = reportPolicy;
            }
            // Without "t", timerConfig stays null and no timer intervals are written.
            if (json.has("t")) {
                config.timerConfig = TimerConfig.parse(json.getJSONObject("t"));
            }
            // The "d" member of "ep" is a string holding JSON, so it is parsed a second time. Each
            // top-level key is then stored with its object's JSON text as the value. Failures here
            // are only logged, so the sections parsed earlier are kept.
            if (json.has("ep")) {
                try {
                    JSONObject tmp = json.getJSONObject("ep");
                    JSONObject jsonEvent = new JSONObject(tmp.getString("d"));
                    String yearMonth;
                    HashMap<String, Object> map = new HashMap<>();

                    // 保存数据为 map
                    Iterator<String> iter = jsonEvent.keys();
                    while (iter.hasNext()) {
                        yearMonth = iter.next();
                        map.put(yearMonth, jsonEvent.getJSONObject(yearMonth).toString());
                    }

                    // The store is cleared only after the whole map is built, so a parse error
                    // above leaves the old list intact. An empty list clears it and writes
                    // nothing.
                    PreferenceHelper.clearAll(context, "SP_EVENTLIST_FILE_NAME");
                    if (map.size() > 0) {
                        PreferenceHelper.commitMap(context, "SP_EVENTLIST_FILE_NAME", map);
                    }
                } catch (Throwable th) {
                    CommonUtil.logError("Control", "ep", th);

                }
            }
        } catch (Throwable th) {
            // A malformed section after "c" leaves the sections parsed before it set and the later
            // ones null.
            CommonUtil.logError("Control", "", th);
        }
        return config;
    }

    /**
     * Values below 3600 are taken as hours and multiplied by 3600, so 24 becomes 86400; values of
     * 3600 or more are used as they are.
     */
    public static boolean shouldUpdate(Context context) {
        long interval = ApiConfig.getControlInterval();
        if (interval < 3600) {
            interval *= 3600;
        }
        return DailyFlagStore.isIntervalPassed(context, DailyFlagStore.DatePrefKey.ControlUpdateTime.name(), interval);
    }

    /**
     * Stores the current time under the same key that shouldUpdate checks, which restarts the
     * interval.
     */
    public static void markUpdated(Context context) {
        DailyFlagStore.saveTime(context, DailyFlagStore.DatePrefKey.ControlUpdateTime.name());
    }

    /**
     * 更新云控配置
     * @param context context
     */
    public static void update(Context context) {
        CommonUtil.logDebug("Control", "云控更新：context: " + context);
        try {
            // The cheap interval check runs before the network check, and neither one records a
            // time when it fails.
            if (!shouldUpdate(context)) {
                CommonUtil.logDebug("Control", "云控更新不满足间隔");
                return;
            }

            if (!CommonUtil.isNetworkAvailable(context)) {
                CommonUtil.logDebug("Control", "云控更新，网络不可用 ");
                return;
            }

            // The time is marked before the request, so a failed fetch still waits a full interval
            // before the next try.
            markUpdated(context);
            //清除EC相关
            LocalReporter.removeKey(context, "EC_Flag");
            LocalReporter.removeKey(context, "EC_SendFlag");

            String url;
            String av = CommonUtil.getVersionName(context);
            // slv and sslv both hold "0.0" and are sent as slv and sv.
            String slv = "0.0";
            String sslv = slv;
            String be = QHConfig.isBetaVersion(context) ? "_beta" : "";
            String lcv = ApiConfig.getConfigVersion(context);
            String p = context.getPackageName();
            int os = Build.VERSION.SDK_INT;
            // Whole hours since the epoch, so 7200000 ms gives 2.
            long h0 = System.currentTimeMillis() / (1000 * 60 * 60);
            int np = 0;

            // np is 1 only when the configured provider is a NetworkProvider instance; a null
            // provider fails instanceof and leaves 0.
            if (QHConfig.getNetworkProvider() instanceof NetworkProvider) {
                np = 1;
            }

            // 格式化地址
            String appKey = CommonUtil.loadAppKey(context);
            // Locale.US keeps the %d digits in ASCII; the values are inserted without URL
            // encoding.
            url = String.format(Locale.US, ApiConfig.serverUrl +
                    "/su/index.php?k=%s&av=%s&slv=%s&sv=%s&be=%s&cv=%s&p=%s&os=%d&d=%d&dnp=%d", appKey, av, sslv, slv, be, lcv, p, os, h0, np);
            // A null body (a non-2xx status or an error) skips applying the config entirely.
            String data = fetchUrl(url);
            //更新配置
            CommonUtil.logDebug("Control", "request url :" + url + " data: " + data);
            if (data != null) {
                CommonUtil.logDebug("Control", "response: " + data);

                ControlConfig config = ControlConfig.parse(context, data);

                if (config.reportPolicy != null) {
                    // The policy is narrowed from long to int.
                    QHStatAgent.setDefaultReportPolicy(context, (int) config.reportPolicy.policy);
                    ApiConfig.setBackgroundInterval(context, config.reportPolicy.backgroundInterval);
                    ApiConfig.setTracing(context, config.reportPolicy.tracing);
                    ApiConfig.setRetryTimes(context, config.reportPolicy.retryTimes);
                    ApiConfig.setSendTimeout(context, config.reportPolicy.sendTimeout);
                    ApiConfig.setPacketSize(context, config.reportPolicy.packetSize);
                    ApiConfig.setBatchSize(context, config.reportPolicy.batchSize);
                    ApiConfig.setMaxStorageSize(context, config.reportPolicy.maxStorageSize);
                    ApiConfig.setRetryPeriod(context, config.reportPolicy.retryPeriod);
                    ApiConfig.setFallbackPolicy(context, config.reportPolicy.fallbackPolicy);
                    ApiConfig.setMaxEvents(context, config.reportPolicy.maxEvents);
                    ApiConfig.setTriggerInterval(context, config.reportPolicy.triggerInterval);
                    ApiConfig.setNetworkFileSize(context, config.reportPolicy.networkFileSize);
                    ApiConfig.setMaxNetworkCacheCount(context, config.reportPolicy.maxNetworkCacheCount);
                }

                if (config.samplingConfig != null) {
                    ApiConfig.setSamplingRate(context, "activity", config.samplingConfig.percent);
                    ApiConfig.setSamplingRate(context, QHStatAgent.SamplingPlan.A.name(), config.samplingConfig.planAPercent);
                    ApiConfig.setSamplingRate(context, QHStatAgent.SamplingPlan.B.name(), config.samplingConfig.planBPercent);
                    // The rates are saved first, so isSampled sees the new activity rate when it
                    // decides whether to call reportString.
                    if (!ApiConfig.isSampled(context, "activity")) {
                        StoreFacade.reportString(context, CommonUtil.loadAppKey(context), "activity");
                    }
                }

                //云控位非全上报,更新最新一次的云控位，并吧上次缓存的上报一次
                if (config.controlFlag != null && !config.controlFlag.all) {
                    // This block runs only when the flags are not all set; a -1 or a missing "l"
                    // leaves the stored flags as they are. Each of terminate, activity, event and
                    // social whose bit is clear gets a reportString call for that type.
                    ApiConfig.setControlFlags(context, config.controlFlag._number);
                    StoreFacade.applyControlFlag(context, CommonUtil.loadAppKey(context), config.controlFlag);
                    if (!config.controlFlag.hasFlag(ControlFlag.TERMINATE)) {
                        StoreFacade.reportString(context, CommonUtil.loadAppKey(context), "terminate");
                    }
                    if (!config.controlFlag.hasFlag(ControlFlag.ACTIVITY)) {
                        StoreFacade.reportString(context, CommonUtil.loadAppKey(context), "activity");
                    }
                    if (!config.controlFlag.hasFlag(ControlFlag.EVENT)) {
                        StoreFacade.reportString(context, CommonUtil.loadAppKey(context), "event");
                    }
                    if (!config.controlFlag.hasFlag(ControlFlag.SOCIAL)) {
                        StoreFacade.reportString(context, CommonUtil.loadAppKey(context), "social");
                    }                                        
                }

                // intervals is always non-null when timerConfig is set, because TimerConfig.parse
                // creates it before reading any keys.
                if (config.timerConfig != null) {
                    Iterator<String> iter = config.timerConfig.intervals.keySet().iterator();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        ApiConfig.setTimerInterval(context, key, config.timerConfig.intervals.get(key));

                    }
                }

                // Runs only when a response body arrived, after all sections have been applied.
                EventReporter.report(context);
                CommonUtil.logDebug("Control", "over");
            }
        } catch (Throwable th) {
            // Every failure is logged and swallowed, so update never throws to its caller.
            CommonUtil.logError("Control", "", th);
        }
    }

    /**
     * 根据url传递的数据去请求数据
     *
     * @param path 请求的urlstring
     * @return 返回解析到的数据
     */
    public static String fetchUrl(String path) throws Exception {
        // Although it declares throws Exception, every Throwable inside is caught and logged, so
        // failures return null. Only a 2xx body is read, as UTF-8; any other status also gives
        // null.
        InputStream is = null;
        String res = null;
        HttpURLConnection conn = null;
        try {
            conn = CommonUtil.openConnection(path, "GET", null, "UTF-8");
            int code = conn.getResponseCode();
            //网络可用
            if (code >= 200 && code < 300) {
                is = conn.getInputStream();
                if (is != null) {
                    res = CommonUtil.readStreamToString(is, "UTF-8");
                }
            }
        } catch (Throwable ex) {
            CommonUtil.logError("Control", "readFromPath", ex);
        } finally {
            // The stream is closed before the connection is disconnected; close errors are ignored
            // so that disconnect still runs.
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return res;
    }
}
