/*
 * Holds the SDK's process-wide settings as public static fields, with setters and getters that
 * other SDK code reads. Settings that persist or reach other components go through ApiConfig and
 * LocalReporter. Most of those methods call ApiConfig.initialize(context) first and log any
 * Throwable instead of rethrowing it. Manual and safe mode changes are also broadcast on a new
 * thread. setReportServer builds the endpoint URLs from one base address per service.
 */
package com.norrinix.sdk.report;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.norrinix.sdk.report.abtest.ABTestListener;
import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.BroadcastPermission;
import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.ConnectivityMonitor;
import com.norrinix.sdk.report.storage.EventReporter;
import com.norrinix.sdk.report.storage.LocalReporter;
import com.norrinix.sdk.report.storage.NetworkProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 启动配置接口类
 */
public class QHConfig {
    /**
     * Coordinates are kept as the strings that String.valueOf produces in setLocation; both stay
     * null until that method is called.
     */
    public static String longitude;
    public static String latitude;
    public static boolean multiProcessMode = true; // 默认多进程上传
    public static boolean debugMode; // 默认生产模式
    // 性能记录级别，按位组合
    public static int performanceLevel = 4;
    public static boolean openBackGroundSession;
    // 用户行为心跳时间间隔（毫秒）
    public static long sessionHeartBeatInterval = 5000L;
    public static boolean enableBackgroundUpload;
    public static NetWorkServiceCallBack netWorkServiceCallBack;
    public static boolean betaVersion; // 是否为测试版本
    public static String groupName = ""; // 项目分组名
    /**
     * Per-tag overrides read by checkPermission; a tag with no entry counts as allowed. It is a
     * plain HashMap with no locking, filled by addPermissionControl.
     */
    public static Map<String, Boolean> permissionControls = new HashMap<String, Boolean>();

    /**
     * safeMode and manualMode hold 1 for enabled and 0 for disabled; the is... getters compare
     * against 1, so any other value written directly reads as disabled.
     */
    public static long safeMode;
    public static long manualMode;
    public static boolean isRecorderMode;
    public static boolean fileNameUseAppkey;
    public static String basePath;
    public static boolean usePrivatePath;
    public static boolean disableTimeTickTrigger = false; // remove time tick trigger
    public static boolean autoInitABTest;
    public static ABTestListener abTestListener = null;
    /**
     * setABTestAuthorities refuses null or empty input, so this keeps a non-empty value unless the
     * field is assigned directly.
     */
    public static String abTestAuthorities = "com.norrinix.sdk.report.abtest.";

    /**
     * volatile so a write made by one thread is visible to threads that read the flag; in this
     * class it is written only inside the synchronized registerReceiver.
     */
    public static volatile boolean broadcastRegistered;
    public static String hostProviderAuthorities = "";
    /**
     * Seconds; setImeiTimeout keeps it within 0..180.
     */
    public static int imeiTimeout;
    /**
     * Final, so the set instance never changes; setSSLAuthCerts refills it in place and
     * getSSLAuthCerts returns this same mutable set.
     */
    public static final Set<String> sslAuthCerts = new HashSet<String>();
    /**
     * Default provider. setNetworkProvider replaces it but ignores null.
     */
    public static HttpBufferedProvider networkProvider = new NetworkProvider();

    public static int getPerformanceLevel() {
        return performanceLevel;
    }

    /**
     * 启动配置.
     *
     * @param context 调用组件的context对象
     */
    public static void init(Context context) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "init: " + "context: " + context);
        try {
            // A null context is logged and ignored instead of throwing; otherwise ApiConfig is
            // initialized, and any failure there is only logged.
            if (context == null) {
                CommonUtil.logErrorMessage(QHConfig.class.getSimpleName(), "QHConfig的init方法参数Context对象为空");
                return;
            }
            ApiConfig.initialize(context);
        } catch (Throwable t) {
            CommonUtil.logError(QHConfig.class.getSimpleName(), "init", t);
        }
    }


    /**
     * 开启后台上报
     *
     * @param context 调用组件的context对象
     * @param enable  是否启用
     */
    public static void setEnableBackgroundUpload(Context context, boolean enable) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setEnableBackgroundUpload: " + "context: " + context + " enabled: " + enable);
        // Only stores the flag; the context argument is used just for the log line.
        enableBackgroundUpload = enable;
    }

    /**
     * 采集崩溃信息
     */
    public static void openAutoCollectNativeCrash() {
        // Only switches the flag on; no method in this class resets it.
        autoCollectNativeCrash = true;
    }

    public synchronized static void registerReceiver(final Context context) {
        try {
            // A null context throws here, so the method returns before broadcastRegistered is set.
            // Being synchronized on the class, concurrent callers pass through one at a time.
            context.getApplicationContext();

            broadcastRegistered = true;

            CommonUtil.logDebug(QHConfig.class.getSimpleName(), "has register broadcastReceiver");
        } catch (Exception e) {
            return;
        }
    }

    public static boolean isEnabledBackgroundUpload() {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "isEnabledBackgroundUpload");
        return enableBackgroundUpload;
    }

    public static boolean isAutoCollectNativeCrash() {
        return autoCollectNativeCrash;
    }

    /**
     * The context argument is not read; the result is just the static debugMode flag.
     */
    public static boolean isDebugMode(final Context context) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "isDebugMode");
        return debugMode;
    }

    public static boolean isBetaVersion(final Context context) {
        return betaVersion;
    }

    @Deprecated
    public static String getGroupName() {
        return groupName;
    }

    public static String getLongitude() {
        return longitude;
    }

    public static String getLatitude() {
        return latitude;
    }

    public static boolean isMultiProcessMode() {
        return multiProcessMode;
    }

    public static NetWorkServiceCallBack getNetWorkServiceCallBack() {
        return netWorkServiceCallBack;
    }

    public static boolean checkPermission(String permission) {
        Boolean value = permissionControls.get(permission);
        // A tag never registered through addPermissionControl, or one stored with a null value,
        // counts as allowed; otherwise the stored true or false is returned.
        return value == null ? true : value;
    }

    public static boolean isPerformanceLevel(int value) {
        // performanceLevel is a bit mask, and the check passes only if every bit of value is set.
        // With the default 4, isPerformanceLevel(4) is true, but isPerformanceLevel(6) is false
        // because 4 & 6 is 4, not 6; a value of 0 always passes.
        return (performanceLevel & value) == value;
    }

    public static boolean isOpenBackGroundSession() {
        return openBackGroundSession;
    }

    public static long getSessionHeartBeatInterval() {
        return sessionHeartBeatInterval;
    }

    public static void setPerformanceLevel(int performanceLevel) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setPerformanceLevel: " + performanceLevel);
        // There is no range check; the new mask applies from the next isPerformanceLevel call.
        QHConfig.performanceLevel = performanceLevel;
    }

    public static void setVersionName(String versionName) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setVersionName: versionName: " + versionName);
        try {
            // Applied through ApiConfig; a failure there is logged, not thrown.
            ApiConfig.applyVersionName(versionName);
        } catch (Throwable t) {
            CommonUtil.logError(QHConfig.class.getSimpleName(), "setVersionName", t);
        }
    }

    /**
     * 修改数据上报间隔
     *
     * @param context         上下文
     * @param startInterval   启动上报间隔
     * @param sendInterval    发送上报间隔
     * @param retryInterval   重发上报间隔
     * @param flushInterval   刷新间隔
     */
    public static void setReportTimeInterval(Context context, long startInterval,
                                             long sendInterval, long retryInterval, long flushInterval, QHStatAgent.DataUploadLevel level) {
        try {
            // ApiConfig is initialized first, as in the other persisting setters, and each
            // interval is then stored for the given upload level. If one setter throws, the ones
            // after it are skipped and the error is only logged.
            ApiConfig.initialize(context);
            ApiConfig.setStartInterval(context, startInterval, level);
            ApiConfig.setSendInterval(context, sendInterval, level);
            ApiConfig.setRetryInterval(context, retryInterval, level);
            ApiConfig.setFlushInterval(context, flushInterval, level);
        } catch (Throwable t) {
            CommonUtil.logError(QHConfig.class.getSimpleName(), "setReportTimeInterval", t);
        }
    }

    /**
     * 修改数据上报间隔(默认L5)
     *
     * @param context         上下文
     * @param startInterval   启动上报间隔
     * @param sendInterval    发送上报间隔
     * @param retryInterval   重发上报间隔
     * @param flushInterval   刷新间隔
     */
    public static void setReportTimeInterval(Context context, long startInterval,
                                             long sendInterval, long retryInterval, long flushInterval) {
        try {
            // Same as the six-argument form, using upload level L5.
            setReportTimeInterval(context, startInterval, sendInterval, retryInterval, flushInterval, QHStatAgent.DataUploadLevel.L5);
        } catch (Throwable t) {
            CommonUtil.logError(QHConfig.class.getSimpleName(), "setReportTimeInterval", t);
        }
    }

    /**
     * 启动统计分析时间间隔
     *
     * @param context  上下文
     * @param interval 二次启动间隔
     */
    public static void setSurvivalTimeInterval(Context context, long interval) throws Exception {
        try {
            ApiConfig.initialize(context);
            // A non-positive interval is rejected by throwing inside the try, so the catch below
            // logs it and the stored interval stays unchanged. The exception does not reach
            // callers despite the throws clause.
            if (interval <= 0) {
                throw new Exception("间隔必须大于0");
            }
            ApiConfig.setSurvivalInterval(context, interval);
        } catch (Throwable t) {
            CommonUtil.logError(QHConfig.class.getSimpleName(), "setSurvivalTimeInterval", t);
        }
    }

    /**
     * 设置数据采集开关
     *
     * @param context 上下文
     * @param value   开关值
     */
    public static void setDataGatherSwitch(final Context context, long value) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setDataGatherSwitch: " + "value:" + value);
        try {
            ApiConfig.initialize(context);
            // value is stored as given. setPermissionLimit later changes single bits of this same
            // stored value.
            ApiConfig.setGatherSwitch(context, value);
        } catch (Throwable t) {
            CommonUtil.logError(QHConfig.class.getSimpleName(), "setDataGatherSwitch", t);
        }
    }

    /**
     * 不同平台，调整服务器地址
     *
     * @param cfg 地址配置
     */
    public static boolean setReportServer(ReportServerAddress cfg) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), cfg != null ? cfg.toString() : "address is null ");
        CommonUtil.logWarning(QHConfig.class.getSimpleName(),
                "在Android P（即Android 9.0）开始，如果您的应用TargetSDK版本>=28，将默认禁止明文HTTP协议网络传输", null);
        try {
            // A URL counts as valid only if its scheme starts with the prefix decoded from
            // BroadcastPermission.ENCODED_VALUE_1. A null cfg, a null field, or a URL without a
            // scheme (getScheme returns null) throws inside this try and is logged, leaving that
            // endpoint unchanged.
            boolean httpType = Uri.parse(cfg.serverUrl).getScheme().startsWith(CommonUtil.base64Decode(BroadcastPermission.ENCODED_VALUE_1));
            if (httpType) {
                // Fixed paths are appended to the base: a base B yields B + "/pstat/plog.php" for
                // reports and B + "/update/update.php" for updates.
                ApiConfig.reportUrl = cfg.serverUrl + "/pstat/plog.php";
                ApiConfig.updateUrl = cfg.serverUrl + "/update/update.php";
                CommonUtil.logDebug(QHConfig.class.getSimpleName(), "set serverUrl: " + cfg.serverUrl);
            } else {
                CommonUtil.logWarning(QHConfig.class.getSimpleName(), "修改Qdas SDK打点地址失败，格式应为：http(s)://xxx.xxx.xx", null);
            }
        } catch (Throwable t) {
            CommonUtil.logWarning(QHConfig.class.getSimpleName(), "serverUrl", t);
        }

        // Each address has its own try, so a bad or missing value for one does not stop the others
        // from being applied.
        try {
            boolean httpType = Uri.parse(cfg.configUrl).getScheme().startsWith(CommonUtil.base64Decode(BroadcastPermission.ENCODED_VALUE_1));
            if (httpType) {
                // Unlike the other three, the config address is stored as given, with no path
                // appended.
                ApiConfig.configUrl = cfg.configUrl;
                CommonUtil.logDebug(QHConfig.class.getSimpleName(), "set configServerUrl: " + cfg.configUrl);
            } else {
                CommonUtil.logWarning(QHConfig.class.getSimpleName(), "修改Qdas SDK云控地址失败，格式应为：http(s)://xxx.xxx.xx", null);
            }
        } catch (Throwable t) {
            CommonUtil.logWarning(QHConfig.class.getSimpleName(), "controlUrl", t);
        }

        try {
            boolean httpType = Uri.parse(cfg.abtestUrl).getScheme().startsWith(CommonUtil.base64Decode(BroadcastPermission.ENCODED_VALUE_1));
            if (httpType) {
                // The AB test address gets "/abtest/cloud.so" appended to the base.
                ApiConfig.abtestUrl = cfg.abtestUrl + "/abtest/cloud.so";
                CommonUtil.logDebug(QHConfig.class.getSimpleName(), "set abtestServerUrl: " + cfg.abtestUrl);
            } else {
                CommonUtil.logWarning(QHConfig.class.getSimpleName(), "修改Qdas SDK ABTest实验更新地址失败，格式应为：http(s)://xxx.xxx.xx", null);
            }
        } catch (Throwable t) {
            CommonUtil.logWarning(QHConfig.class.getSimpleName(), "abtestUrl", t);
        }

        try {
            boolean httpType = Uri.parse(cfg.activeUrl).getScheme().startsWith(CommonUtil.base64Decode(BroadcastPermission.ENCODED_VALUE_1));
            if (httpType) {
                // One base address yields three activation endpoints, with "/app/ac.do",
                // "/app/ac1.do" and "/app/sdk.do" appended.
                ApiConfig.activeUrl = cfg.activeUrl + "/app/ac.do";
                //广告主活跃接口
                ApiConfig.activeUrlAc1 = cfg.activeUrl + "/app/ac1.do";
                ApiConfig.activeUrlSdk = cfg.activeUrl + "/app/sdk.do";
                CommonUtil.logDebug(QHConfig.class.getSimpleName(), "set appActiveUrl: " + cfg.activeUrl);
            } else {
                CommonUtil.logWarning(QHConfig.class.getSimpleName(), "修改Qdas SDK appActiveUrl地址失败，格式应为：http(s)://xxx.xxx.xx", null);
            }
        } catch (Throwable t) {
            CommonUtil.logWarning(QHConfig.class.getSimpleName(), "activeUrl", t);
        }
        // Returns true whether or not any address was accepted; rejected addresses show up only as
        // logged warnings.
        return true;
    }

    public static void addPermissionControl(String tag, Boolean havePermission) {
        // A later call for the same tag overwrites the earlier value.
        permissionControls.put(tag, havePermission);
    }

    public static void setLocation(double longitude_, double latitude_) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setLocation: " + "longitude: " + longitude_ + " latitude: " + latitude_);
        // Stored as decimal strings, so 116.4 becomes "116.4".
        longitude = String.valueOf(longitude_);
        latitude = String.valueOf(latitude_);
    }

    public static void setMultiProcessMode(boolean multiProcessMode) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setMultiProcessMode: " + "enabled: " + multiProcessMode);
        QHConfig.multiProcessMode = multiProcessMode;
    }

    /**
     * 设置默认手动上报模式
     *
     * @param p_context context对象
     * @param p_enable  是否启用
     */
    public static void setDefaultManualModel(Context p_context, boolean p_enable) {
        // Sets the flag without the broadcast that setManualMode sends, then registerReceiver
        // marks broadcastRegistered.
        manualMode = p_enable ? 1 : 0;
        registerReceiver(p_context);
    }

    public static void setManualMode(final Context p_context, final boolean p_enable) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setManualMode: " + "enable: " + p_enable);
        manualMode = p_enable ? 1 : 0;
        // The flag has already changed in this process, and a null p_context throws here after
        // that change. The anonymous task captures only the application context and p_enable.
        // BaseTask(false) skips the wait for an app key, so the broadcast goes out on the new
        // thread at once.
        final Context appContext = p_context.getApplicationContext();
        BaseTask baseTask = new BaseTask(false) {
            @Override
            public final void execute() {
                sendEnableBroadcast(appContext, ConnectivityMonitor.ACTION_MANUAL_MODE, p_enable);
            }
        };
        (new Thread(baseTask)).start();
    }


    public static boolean isManualMode(final Context p_context) {
        // The context is not read; the result is true only when manualMode is exactly 1.
        return manualMode == 1;
    }

    public static void setDefaultSafeModel(Context p_context, boolean p_enable) {
        // Sets safe mode without the broadcast or the report that setSafeModel performs.
        safeMode = p_enable ? 1 : 0;
    }

    public static void setSafeModel(final Context p_context, final boolean p_enable) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setSafeModel: " + "enable: " + p_enable);
        safeMode = p_enable ? 1 : 0;
        // Follows the same pattern as setManualMode: the flag changes synchronously and the
        // broadcast runs on a new thread.
        final Context appContext = p_context.getApplicationContext();
        BaseTask baseTask = new BaseTask(false) {
            @Override
            public final void execute() {
                sendEnableBroadcast(appContext, ConnectivityMonitor.ACTION_SAFE_MODE, p_enable);

                // Leaving safe mode also calls CommonUtil.reportData with true, after the
                // broadcast, on the same background thread.
                if (!p_enable) {
                    // 需要上报数据
                    CommonUtil.reportData(appContext, true);
                }
            }
        };
        (new Thread(baseTask)).start();

    }

    public static boolean isSafeModel(final Context p_context) {
        return safeMode == 1;
    }


    /**
     * 清楚缓存，重新定义appkey
     * @param context
     * @param appkey
     */
    public static void setAppkey(Context context, String appkey ) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setAppkey: "
                + "context: " + context + " appkey: " + appkey);
        try {
            // The steps run in order: ApiConfig is initialized, the key is replaced, then
            // LocalReporter's cache is cleared. An exception at any step skips the later ones and
            // is only logged.
            ApiConfig.initialize(context);
            CommonUtil.setAppKey(appkey);
            LocalReporter.clearCache();
        } catch (Throwable t) {
            CommonUtil.logError(QHConfig.class.getSimpleName(), "setAppkey", t);
        }
    }

    public static void sendEnableBroadcast(Context context, String switcher, boolean enable) {
        // The intent action is the switcher string, and the flag travels as the boolean extra
        // "enable", the key receivers must read.
        Intent intent = new Intent(switcher);
        intent.putExtra("enable", enable);
        CommonUtil.sendBroadcast(context, intent);
    }

    /**
     * 设置基于后台session结束后重启APP的心跳上报
     *
     * @param isEnable true开启，false关闭
     */
    public static void setOpenBackGroundSession(boolean isEnable) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setOpenBackGroundSession: " + "isEnable: " + isEnable);
        openBackGroundSession = isEnable;
    }

    /**
     * 设置用户行为心跳时间间隔
     *
     * @param interval 毫秒
     */
    public static void setSessionHeartBeatInterval(long interval) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setSessionHeartBeatInterval: " + "interval: " + interval);
        // A zero or negative interval is ignored, keeping the previous value (5000 ms by default).
        if (interval <= 0) {
            return;
        }

        sessionHeartBeatInterval = interval;
    }

    public static void setPermissionLimit(Context context, int postion, boolean enable) {
        // Valid positions are 0..63, one for each bit of the long gather switch; anything else is
        // only logged.
        if (postion >= 0 && postion <= 63) {
            ApiConfig.initialize(context);
            // The cast makes the shift 64-bit; an int shift would wrap for positions 32 and above.
            long base = (long) 1 << postion;
            long dataGatherValue = ApiConfig.getGatherSwitchValue(context)._number;
            // Sets or clears one bit of the stored switch. For position 3, base is 8: with 5
            // (0101) stored, enabling gives 13 (1101), and disabling from 13 gives ~8 & 13 = 5.
            long finalLimit = enable ? base | dataGatherValue : ~base & dataGatherValue;
            ApiConfig.setGatherSwitch(context, finalLimit);
        } else {
            CommonUtil.logWarning(QHConfig.class.getSimpleName(),
                    "postion is not available", null);
        }
    }

    /**
     * setBetaVersion:是否为测试版。默认false
     */
    public static void setBetaVersion(final Context context, boolean isBetaVersion) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setBetaVersion: " + "context: " + context + " isBeta: " + isBetaVersion);
        betaVersion = isBetaVersion;
    }

    /**
     * setGroupName:请设置项目名。
     */
    @Deprecated
    public static void setGroupName(String groupName) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setGroupName: " + "name: " + groupName);
        QHConfig.groupName = groupName;
    }

    /**
     * setDebugMode:是否为调试版。默认false
     */
    public static void setDebugMode(final Context context, boolean isDebugMode) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setDebugMode " + "context: " + context + " isDebugMode: " + isDebugMode);
        debugMode = isDebugMode;
    }

    /**
     * set not use system default file name
     *
     * @param fileNameUseAppkey
     */
    public static void setFileNameUseAppkey(boolean fileNameUseAppkey) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setFileNameUseAppkey: " + "fileNameUseAppkey: " + fileNameUseAppkey);
        QHConfig.fileNameUseAppkey = fileNameUseAppkey;
    }

    public static boolean isFileNameUseAppkey() {
        return fileNameUseAppkey;
    }

    public static void setBasePath(String basePath_) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setBasePath: " + "path: " + basePath_);
        basePath = basePath_;
    }

    public static String getBasePath() {
        return basePath;
    }

    public static boolean isUsePrivatePath() {
        return usePrivatePath;
    }

    public static void setUsePrivatePath(boolean isUse) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setUsePrivatePath: " + "usePrivatePath: " + isUse);
        usePrivatePath = isUse;
    }

    public static void setDataUploadLevel(Context context, QHStatAgent.DataType dataType, QHStatAgent.DataUploadLevel uploadLevel) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setDataUploadLevel: " + "context: " + context
                + " type: " + dataType + " uploadLevel: " + uploadLevel);
        try {
            ApiConfig.initialize(context);
            // The key is "DataUploadLevel" plus the data type's enum name, and the value is the
            // level's enum name; a null dataType or uploadLevel throws and is logged.
            LocalReporter.putString(context, "DataUploadLevel" + dataType.name(), uploadLevel.name());
        } catch (Throwable t) {
            CommonUtil.logError(QHConfig.class.getSimpleName(), "setDataUploadLevel", t);
        }
    }

    /**
     * 设置AB测试用例和标签，用例为空时清除
     */
    @Deprecated
    public static void setAbTestTag(Context context, String testCase, AbTestTag tag) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setAbTestTag: " + "context: " + context
                + " testCase: " + testCase + " tag: " + tag);
        try {
            ApiConfig.initialize(context);
            // An empty or null testCase removes both stored keys; otherwise both are written.
            if (TextUtils.isEmpty(testCase)) {
                LocalReporter.remove(context, "AbTestCase");
                LocalReporter.remove(context, "AbTestTag");
                CommonUtil.logDebug(QHConfig.class.getSimpleName(), "clearAbTest");
            } else {
                LocalReporter.putString(context, "AbTestCase", testCase);
                LocalReporter.putString(context, "AbTestTag", tag.name());
                CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setAbTest:Case=" + testCase + ",Tag=" + tag);
            }
            // The extra params are set in both branches, so after clearing, the empty testCase and
            // the given tag are still passed through.
            EventReporter.setExtraParam(CommonUtil.loadAppKey(context), "abt", testCase);
            EventReporter.setExtraParam(CommonUtil.loadAppKey(context), "ab", tag);
        } catch (Throwable t) {
            CommonUtil.logError(QHConfig.class.getSimpleName(), "", t);
        }
    }

    /**
     * 设置数据存储目录名
     *
     * @param name 目录名
     */
    public static void setDataBaseName(String name) {
        if (TextUtils.isEmpty(name)) {
            CommonUtil.logWarning(QHConfig.class.getSimpleName(),
                    "setDataBaseName 修改数据的存储目录名字失败!", null);
            return;
        }
        // name becomes the first path segment, so "mydata" gives "mydata/sdk/persistence/"; an
        // empty or null name is logged and leaves the path unchanged.
        ApiConfig.persistencePath = name + "/sdk/persistence/";
    }

    @Deprecated
    public static void setIsRecorderMode(boolean isIgnore) {
        isRecorderMode = isIgnore;
    }

    @Deprecated
    public static boolean isRecorderMode() {
        return isRecorderMode;
    }

    /**
     * 关闭时间tick触发
     */
    public static void disableTimeTickTrigger() {
        // One-way switch: no method in this class turns the trigger back on.
        disableTimeTickTrigger = true;
    }

    public static boolean isDisableTimeTickTrigger() {
        return disableTimeTickTrigger;
    }

    public static void autoInitABTest() {
        autoInitABTest = true;
    }

    public static boolean isAutoInitABTest() {
        return autoInitABTest;
    }

    public static void setABTestListener(ABTestListener listener) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setABTestListener: " + "listener: " + listener);
        abTestListener = listener;
    }

    public static ABTestListener getABTestListener() {
        return abTestListener;
    }

    /**
     * 设置提供者的 Authorities
     */
    @Deprecated
    public static void setHostProviderAuthorities(String hostProviderAuthorities) {
        QHConfig.hostProviderAuthorities = hostProviderAuthorities;
    }

    /**
     * 获取提供者的 Authorities
     */
    @Deprecated
    public static String getHostProviderAuthorities() {
        return hostProviderAuthorities;
    }

    /**
     * 设置IMEI的超时时间, max 180, 默认0
     *
     * @param seconds
     */
    public static void setImeiTimeout(int seconds) {
        CommonUtil.logDebug(QHConfig.class.getSimpleName(), "setImeiTimeout: maxTime: " +
                seconds);
        // Clamped to 0..180, so 200 becomes 180 and -5 becomes 0.
        if (seconds > 180) {
            seconds = 180;
        }
        if (seconds < 0) {
            seconds = 0;
        }
        imeiTimeout = seconds;
    }

    public static int getImeiTimeout() {
        return imeiTimeout;
    }

    /**
     * 设置证书认证URL，存储为全小写
     *
     * @param certs
     */
    public static void setSSLAuthCerts(Set<String> certs) {
        // Clearing first makes each call replace the whole set, and a null argument leaves it
        // empty. Entries are lowercased, so "ABC" is stored as "abc".
        sslAuthCerts.clear();
        if (certs != null) {
            for (String cert : certs) {
                sslAuthCerts.add(cert.toLowerCase());
            }
        }
    }

    /**
     * 获取https证书列表, 默认没有url设置
     */
    public static Set<String> getSSLAuthCerts() {
        // Returns the live set rather than a copy, so changes made by a caller affect what other
        // code reads.
        return sslAuthCerts;
    }

    public static HttpBufferedProvider getNetworkProvider() {
        return networkProvider;
    }

    public static void setNetworkProvider(HttpBufferedProvider provider) {
        // A null provider is ignored and the current one is kept.
        if (provider == null) {
            return;
        }
        networkProvider = provider;
    }

    /**
     * 设置网络服务回调
     *
     * @param callBack
     */
    public static void setNetWorkServiceCallBack(NetWorkServiceCallBack callBack) {
        netWorkServiceCallBack = callBack;
    }


    /**
     * 获取广告主开关,默认是开启的
     */
    public static boolean isAdverActiveEnable() {
        return adverActiveEnable;
    }

    /**
     * 关闭广告主的回传服务
     */
    public static void disableAdverActive() {
        // No method in this class turns the flag back on once it is disabled.
        adverActiveEnable = false;
    }

    /**
     * 开启广告主激活的在线模式（默认模式）
     */
    public static void setAdverActiveOnlineMode() {
        adverActiveMode = 1;
    }

    /**
     * 设置广告主激活的主动激活模式
     */
    public static void setAdverActiveInitiativeMode() {
        adverActiveMode = 2;
    }

    /**
     * 开启广告主激活的手动激活模式
     */
    public static void setAdverActiveManualMode() {
        adverActiveMode = 3;
    }

    /**
     * 获取广告主的激活状态
     */
    public static int getAdverActiveMode() {
        return adverActiveMode;
    }

    /**
     * 设置广告主激活在线模式广告获取时间间隔
     *
     * @param timeInterval 范围控制在1-10 这10个区间
     */
    public static void setAdverActiveMaxWaitTimes(int timeInterval) {

        // Accepts whole seconds 1..10 and stores milliseconds, so 3 becomes 3000; out-of-range
        // input is logged and the previous value kept.
        if (timeInterval > 10 || timeInterval <= 0) {
            CommonUtil.logWarning(QHConfig.class.getSimpleName(), "setAdverActiveMaxWaitTimes: " +
                    "the wait tiems is 1-10 ,please set corrent times", null);
            return;
        }
        adverActiveMaxWaitTimes = timeInterval * 1000;
    }

    /**
     * 获取广告主自定义间隔时间
     */
    public static int getAdverActiveMaxWaitTimes() {
        // Milliseconds, not the seconds passed to the setter.
        return adverActiveMaxWaitTimes;
    }

    /**
     * 广告激活是否使用LDId替换M2
     */
    public static void enableUseLDIdReplaceM2() {
        useLDIdReplaceM2 = true;
    }

    /**
     * 检查广告激活中LDId替换M2的标识
     */
    public static boolean isUseLDIdReplaceM2() {
        return useLDIdReplaceM2;
    }

    /**
     * 设置AB测试生效Authorities, 默认com.fighter.sdk.report.abtest.
     *
     * @param abTestAuthorities
     */
    public static void setABTestAuthorities(String abTestAuthorities) {
        // Null or empty input is ignored, keeping the previous authorities value.
        if (TextUtils.isEmpty(abTestAuthorities)) {
            return;
        }
        QHConfig.abTestAuthorities = abTestAuthorities;
    }

    public static String getABTestAuthorities() {
        return abTestAuthorities;
    }

    /**
     * 采用全局唯一标识替换M2
     */
    public static boolean useLDIdReplaceM2 = false;

    /**
     * Set to true only by openAutoCollectNativeCrash.
     */
    public static boolean autoCollectNativeCrash = false;

    public static boolean adverActiveEnable = true;//广告激活开关，默认是开的

    /**
     * Values 1, 2 and 3 are written by setAdverActiveOnlineMode, setAdverActiveInitiativeMode and
     * setAdverActiveManualMode; this class writes no other value.
     */
    public static int adverActiveMode = 1;//广告激活mode，默认是online

    /**
     * Milliseconds; the default 10000 equals the largest value setAdverActiveMaxWaitTimes can
     * store (10 * 1000).
     */
    public static int adverActiveMaxWaitTimes = 10000;


}
