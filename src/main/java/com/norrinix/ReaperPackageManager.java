/*
 * Caches installed-app package names and version codes in a map keyed by package name. init
 * restores the last list saved in preferences and then may refresh it, and each lookup also checks
 * whether a refresh is due. A refresh runs only when canUseFromSo is true and at least loadPeriod
 * minutes have passed since the last saved load. It parses lines read from BootUpdateMark,
 * replaces the map, and saves the list and the load time to preferences. init must run first,
 * since the setters and saving use the stored context.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.defense.BootUpdateMark;
import com.norrinix.thirdparty.fastjson.JSON;
import com.norrinix.thirdparty.fastjson.JSONArray;

import java.util.HashMap;
import java.util.Map;

/**
 * 已安装App包信息的缓存，按周期从 BootUpdateMark 读取安装列表并保存到本地sp
 */
public class ReaperPackageManager {

    public static final String TAG = "ReaperPackageManager";
    public static final String PACKAGE_INFO_KEY = "reaper_package_info_List";
    public static final String LAST_LOAD_TIME_KEY = "last_load_package_time";
    public static final String CAN_USE_FROM_SO_KEY = "can_use_from_so";
    public static final String LOAD_PERIOD_KEY = "can_use_from_so_period";
    public static final int DEFAULT_LOAD_PERIOD = 60;    // 从so文件获取时的加载周期，默认60分钟
    public static ReaperPackageManager instance = null;
    public boolean canUseFromSo;        // 是否能从so文件获取安装包信息
    public Context context;
    public Map<String, AppPackageInfo> packageInfoMap = new HashMap<>();
    /**
     * Milliseconds since the epoch. It advances only when a non-empty list is saved, so a refresh
     * that yields nothing is tried again at the next check.
     */
    public long lastLoadTime;
    /**
     * In minutes.
     */
    public int loadPeriod;

    public ReaperPackageManager() {
    }

    public static ReaperPackageManager getInstance() {
        if (null == instance) {
            instance = new ReaperPackageManager();
        }
        return instance;
    }

    /**
     * 初始化加载数据
     *
     * @param context 上下文
     */
    public void init(Context context) {
        this.context = context;
        // The default of 0 makes the first check after enabling due at once.
        lastLoadTime = ReaperPrefs.getLong(context,
                LAST_LOAD_TIME_KEY, 0);
        canUseFromSo = ReaperPrefs.getBoolean(this.context, CAN_USE_FROM_SO_KEY);
        loadPeriod = ReaperPrefs.getInt(this.context, LOAD_PERIOD_KEY, DEFAULT_LOAD_PERIOD);
        final String localPackageJsonStr = ReaperPrefs.getStringOrEmpty(this.context,
                PACKAGE_INFO_KEY);
        ReaperLog.debugWithTag(TAG, "init mCanUseFromSo: " + canUseFromSo + ", "
                + "mLoadPeriod: " + loadPeriod + ", " + "" +
                "mLastLoadPackageTime: "
                + DateUtils.formatTimestamp(lastLoadTime)
                + ", localPackageJsonStr: " + localPackageJsonStr);
        // The saved list is restored before the period check, so a due refresh overwrites it;
        // otherwise the saved list stays in use.
        update(localPackageJsonStr);
        checkLoadPeriod();
    }

    /**
     * 是否能从so中获取安装包数据文件
     *
     * @return 结果
     */
    public boolean isCanUseFromSo() {
        return canUseFromSo;
    }

    /**
     * 解析安装包信息列表的JsonStr
     *
     * @param jsonStr 安装包信息列表的JsonStr
     */
    public synchronized void update(String jsonStr) {
        ReaperLog.debugWithTag(TAG, "update jsonStr: " + jsonStr);
        // A null or empty string, or an empty array, leaves the map unchanged.
        if (!TextUtils.isEmpty(jsonStr)) {
            final JSONArray jsonArray = JSON.parseArray(jsonStr);
            if (jsonArray != null && !jsonArray.isEmpty()) {
                // The new map is filled first and copied in only after the loop, so if an element
                // fails to parse, the old contents stay. With duplicate package names, the later
                // entry wins.
                Map<String, AppPackageInfo> newPackageInfoMap = new HashMap<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    AppPackageInfo packageInfo = AppPackageInfo.fromJson(jsonArray.getJSONObject(i));
                    newPackageInfoMap.put(packageInfo.getPackageName(), packageInfo);
                }
                packageInfoMap.clear();
                packageInfoMap.putAll(newPackageInfoMap);
                newPackageInfoMap.clear();
            }
        }
    }

    /**
     * 设置能否从so文件中获取安装报数据
     *
     * @param canUseFromSo 开关
     */
    public void setCanUseFromSo(boolean canUseFromSo) {
        // Persisted at once; context must already have been set by init.
        this.canUseFromSo = canUseFromSo;
        Map<String, Object> map = new HashMap<>();
        map.put(CAN_USE_FROM_SO_KEY, this.canUseFromSo);
        ReaperPrefs.putAll(context, map);
        ReaperLog.debugWithTag(TAG, "setCanUseFromSo canUseFromSo: " + canUseFromSo);
    }

    /**
     * 设置从so文件加载安装包信息的时间间隔
     *
     * @param loadPeriod 间隔
     */
    public void setLoadPeriod(int loadPeriod) {
        // Any int is accepted; zero or a negative value makes every check due.
        this.loadPeriod = loadPeriod;
        Map<String, Object> map = new HashMap<>();
        map.put(LOAD_PERIOD_KEY, this.loadPeriod);
        ReaperPrefs.putAll(context, map);
        ReaperLog.debugWithTag(TAG, "setLoadPeriod loadPeriod: " + loadPeriod);
    }

    /**
     * 获取App安装包信息
     *
     * @param packageName 包名
     * @return 安装包信息
     */
    public synchronized AppPackageInfo getInstalledPackageInfo(String packageName) {
        // A lookup can trigger a full reload, which then runs synchronously on the caller's
        // thread.
        checkLoadPeriod();
        AppPackageInfo packageInfo = packageInfoMap.get(packageName);
        ReaperLog.debugWithTag(TAG, "getInstalledPackageInfo packageName: "
                + packageName + ", packageInfo: " + packageInfo);
        return packageInfo;
    }


    /**
     * 检查时间间隔。符合加载条件时，将读取so文件中App安装信息列表，并缓存到map和本地sp
     */
    private synchronized void checkLoadPeriod() {
        if (!canUseFromSo) {
            ReaperLog.debugWithTag(TAG, "checkLoadPeriod mCanUseFromSo is false");
            return;
        }
        long currentTime = System.currentTimeMillis();
        // The cast makes the multiplication long, so large periods do not overflow int. Example: a
        // period of 60 gives 3,600,000 ms.
        boolean needLoad = currentTime - lastLoadTime >= (long) loadPeriod * 60 * 1000;
        ReaperLog.debugWithTag(TAG, "checkLoadPeriod needLoadFromSo: " + needLoad
                + ", mLoadPeriod: " + loadPeriod + "min, "
                + "mLastLoadPackageTime: " + DateUtils.formatTimestamp(lastLoadTime)
                + ", currentTime: " + DateUtils.formatTimestamp(currentTime));
        if (needLoad) {
            try {
                final String[] packages = new BootUpdateMark().getPackages();
                if (null != packages && packages.length > 0) {
                    Map<String, AppPackageInfo> map = new HashMap<>();
                    for (String appPackage : packages) {
                        if (!TextUtils.isEmpty(appPackage)) {
                            final AppPackageInfo packageInfo = new AppPackageInfo();
                            // Each line is expected as "package:<name> versionCode:<n>". For
                            // example, "package:com.example.app versionCode:42" gives the name
                            // com.example.app and version code 42. A line without a second token,
                            // or with a non-numeric code, throws; the catch below then abandons
                            // the whole refresh.
                            String packageInfoStr = appPackage.replace("package:", "");
                            String[] packageInfoArray = packageInfoStr.split(" ");
                            packageInfo.setPackageName(packageInfoArray[0]);
                            packageInfo.setVersionCode(Integer.parseInt(packageInfoArray[1].
                                    replace("versionCode:", "")));
                            map.put(packageInfo.getPackageName(), packageInfo);
                        }
                    }
                    // The shared map is swapped only after every line has parsed.
                    packageInfoMap.clear();
                    packageInfoMap.putAll(map);
                    savePackageInfoToSp(map);
                    map.clear();
                }
            } catch (Throwable throwable) {
                // On failure, lastLoadTime is unchanged, so the next check tries again.
                throwable.printStackTrace();
            }
        }
    }

    /**
     * 将读取到App安装包信息列表缓存到本地sp中
     *
     * @param packageInfoMap App安装包信息列表
     */
    private void savePackageInfoToSp(Map<String, AppPackageInfo> packageInfoMap) {
        if (packageInfoMap != null && !packageInfoMap.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            for (Map.Entry<String, AppPackageInfo> entry : packageInfoMap.entrySet()) {
                jsonArray.add(entry.getValue().toJson());
            }
            Map<String, Object> map = new HashMap<>();
            String jsonString = jsonArray.toJSONString();
            map.put(PACKAGE_INFO_KEY, jsonString);
            // The load time is written together with the list in a single putAll, so the two stay
            // in step.
            lastLoadTime = System.currentTimeMillis();
            map.put(LAST_LOAD_TIME_KEY, lastLoadTime);
            ReaperPrefs.putAll(context, map);
            ReaperLog.debugWithTag(TAG, "save2SP mLastLoadPackageTime: "
                    + DateUtils.formatTimestamp(lastLoadTime)
                    + ", jsonString: " + jsonString);
        } else {
            ReaperLog.debugWithTag(TAG, "save2SP packageInfoMap is null or empty");
        }
    }

}
