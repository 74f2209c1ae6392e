/*
 * Sets up the SDK once per process and shares the resulting ReaperApi through the static field
 * sApi. init rejects a null context, builds three process names from the package name, and in
 * those processes returns sApi unchanged. Elsewhere it reuses sApi while it reports valid;
 * otherwise it records the init start, stores the first-use time, initialises the extend-param
 * cache and wraps a new ReaperCore in a new ReaperApi. getReaperApi only reads sApi and never
 * initialises anything.
 */
package com.norrinix.loader;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.norrinix.ReaperLog;
import com.norrinix.Preconditions;
import com.norrinix.ProcessUtils;
import com.norrinix.ReaperInitChecker;
import com.norrinix.ReaperPrefs;
import com.norrinix.ReaperCore;
import com.norrinix.reaper.BumpVersion;

/**
 * Reaper sdk初始化管理类，应该时SDK的入口
 */
public class ReaperInit {

    public static final boolean DEBUG_REAPER_PATCH = true;
    public static final String TAG = "ReaperInit";
    /**
     * Within this class it is replaced only by init, and only when it is null or isValid returns
     * false.
     */
    public static ReaperApi sApi;
    public static String PROCESS_NAME_WEBVIEW;
    public static String PROCESS_NAME_FILE_DOWNLOADER;
    public static String PROCESS_NAME_QOS;

    /**
     * 获取Reaper Api
     */
    public static ReaperApi getReaperApi() {
        return sApi;
    }

    /**
     * 初始化 Reaper Sdk.
     *
     * @return 返回ReaperApi实例对象，详细接口查看{@link ReaperApi}
     */
    public synchronized static ReaperApi init(Context context) {
        Preconditions.checkNotNull(context, "context不能为null");
        int myUidInLoader = Process.myUid();
        int myPidInLoader = Process.myPid();
        int loaderUid = context.getApplicationInfo().uid;
        String processName = ProcessUtils.getProcessName(context);
        ReaperLog
                .debugWithTag(TAG, "Init ReaperApi, myUid: " + myUidInLoader + " myPid: " +
                        myPidInLoader + " processName: " + processName + " uid: " + loaderUid);
        // These are recomputed on each call; for package p they become "p.reaper.webview",
        // "p:filedownloader" and "p:qos".
        PROCESS_NAME_WEBVIEW = context.getPackageName() + ".reaper.webview";
        PROCESS_NAME_FILE_DOWNLOADER = context.getPackageName() + ":filedownloader";
        PROCESS_NAME_QOS = context.getPackageName() + ":qos";
        if (TextUtils.equals(PROCESS_NAME_WEBVIEW, processName) ||
                TextUtils.equals(PROCESS_NAME_FILE_DOWNLOADER, processName) ||
                TextUtils.equals(PROCESS_NAME_QOS, processName)) {
            ReaperLog.error("Init ReaperApi in webview process or file downloader process" +
                    " or qos process, ignore");
            // Returns the current sApi, which may be null, without creating one.
            return sApi;
        } else if (DEBUG_REAPER_PATCH) {
            // A uid mismatch is only logged, and setup still continues.
            if (myUidInLoader != loaderUid) {
                ReaperLog.error(
                        "Init ReaperApi in uid different from " + "context will " + "cause " +
                                "some problems, " + "myUid: " + myUidInLoader + " uid: " +
                                loaderUid);
            }
        }
        // Because init is synchronized, callers after the first get this same instance for as long
        // as it stays valid.
        if (sApi != null && sApi.isValid()) {
            ReaperLog.errorWithTag(TAG, "already init, use : " + sApi);
            return sApi;
        }

        ReaperInitChecker.getInstance(context).recordInitStart();

        // 记录开发者app版本第一次启动sdk的时间
        recordFirstUseTime(context);

        // init extend param cache.
        ExtendParamCache.init(context);

        ReaperCore core = new ReaperCore();
        sApi = new ReaperApi(core, BumpVersion.value());

        return sApi;
    }


    /**
     * 记录开发者app版本第一次拉起sdk的时间
     */
    public static void recordFirstUseTime(Context context) {
        // init时 放一条时间戳数据入sp
        if (TextUtils.isEmpty(com.norrinix.loader.ExtendParamSetter.getFirstActivateTime())) {
            // Zero means no timestamp has been saved yet; the first value written is kept, so
            // later launches reuse it.
            long firstActivateTime = com.norrinix.ReaperPrefs
                    .getLong(context, "third_app_first_use", 0L);
            // 用户第一次激活
            if (firstActivateTime == 0) {
                // 没有往sp中放入过时间戳
                firstActivateTime = System.currentTimeMillis();
                com.norrinix.ReaperPrefs.putLong(context, "third_app_first_use",
                        firstActivateTime);
            }
            // This runs only when the setter's time was empty, and copies the saved or newly
            // created timestamp into it.
            com.norrinix.loader.ExtendParamSetter.setFirstActivateTime(firstActivateTime);
        }
    }

}
