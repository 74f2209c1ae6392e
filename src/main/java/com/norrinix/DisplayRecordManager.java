/*
 * Stores, per position id and under a global key, a string of the form interval&lastShowMillis,
 * with the interval in seconds. needsUpdatePosId uses it to decide whether enough time has passed
 * to allow another showing. The position's own entry is read first, with the global one as the
 * fallback. Writes go through DelayedTaskRunner.post while reads hit the preferences directly, so
 * a read made right after a write depends on when that runner runs the task.
 */
package com.norrinix;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * @Title: AppUpdateConfigSP
 * @description: app升级配置强弹机制，使用SP保存
 */
public class DisplayRecordManager {


    public static final String TAG = "AppUpdateConfigSP";

    public final static String PREF_NAME = "reaper_app_update_config_self";

    public final static String GLOBAL_POSID_KEY = "-10000";

    //升级强弹时间间隔，单位s
    public static long updateInterval;

    public Context context;
    public SharedPreferences prefs;
    public static DisplayRecordManager instance;

    /**
     * Keeps the application context, so the singleton does not hold an Activity or another
     * short-lived context.
     */
    public DisplayRecordManager(Context context) {
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized DisplayRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new DisplayRecordManager(context);
        }
        return instance;
    }

    /**
     * 初始化配置 globalUpdateInterval升级强弹时间间隔
     */
    public static void setUpdateInterval(String globalUpdateInterval) {
        try {
            // A value that does not parse leaves the previous interval unchanged, which is 0 by
            // default.
            DisplayRecordManager.updateInterval = Long.parseLong(globalUpdateInterval);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public String getConfigValue(String key) {
        return prefs.getString(key, "");
    }

    /**
     * 是否要做强弹
     */
    public boolean isAppUpdatePosId(String posid) {
        if (TextUtils.isEmpty(posid)) {
            return false;
        }
        // Any stored entry for the key counts, whatever its value.
        boolean contains = prefs.contains(posid);
        if (contains) {
            ReaperLog.debugWithTag(TAG, posid + " isAppUpdatePosid true");
        }
        return contains;
    }

    /**
     * 判断是否要进行升级强弹
     */
    public boolean needsUpdatePosId(String posId) {
        try {
            String needUpdatePosidConfig = getConfigValue(posId);
            ReaperLog.debugWithTag(TAG, "needUpdatePosidConfig1 " + needUpdatePosidConfig);
            // Worked case: with no entry for posId and a global entry "60&T", the result is true
            // once more than 60 × 1000 ms have passed since T. With neither entry it is true.
            if (TextUtils.isEmpty(needUpdatePosidConfig)) {
                String globalPosidConfig = getConfigValue(GLOBAL_POSID_KEY);
                ReaperLog.debugWithTag(TAG, "needUpdatePosidConfig2 " + globalPosidConfig);
                if (!TextUtils.isEmpty(globalPosidConfig)) {
                    // 解析: updateInterval&lastShowTimestamp
                    String[] configs = globalPosidConfig.split("&");
                    long updateInterval = Long.parseLong(configs[0]);
                    long lastShowTimestamp = Long.parseLong(configs[1]);
                    return System.currentTimeMillis() - lastShowTimestamp > updateInterval * 1000;
                } else {
                    // 默认
                    return true;
                }
            }
            // 解析: updateInterval&lastShowTimestamp
            String[] configs = needUpdatePosidConfig.split("&");
            long updateInterval = Long.parseLong(configs[0]);
            long lastShowTimestamp = Long.parseLong(configs[1]);
            return System.currentTimeMillis() - lastShowTimestamp > updateInterval * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void recordGlobalUpdate(String posId) {
        StringBuilder sb = new StringBuilder();
        sb.append(posId).append("&").append(System.currentTimeMillis());
        putString(GLOBAL_POSID_KEY, sb.toString());
    }

    public void recordPosIdUpdate(String posId) {
        StringBuilder sb = new StringBuilder();
        // Takes the interval from the static field set by setUpdateInterval. Before any such call
        // it is 0, which makes the next needsUpdatePosId true as soon as any time has passed.
        sb.append(updateInterval).append("&").append(System.currentTimeMillis());
        putString(posId, sb.toString());
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }

    public void putBoolean(final String key, final boolean value) {
        DelayedTaskRunner.post(new Runnable() {
            @Override
            public void run() {
                prefs.edit().putBoolean(key, value).commit();
            }
        });
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putString(final String key, final String value) {
        DelayedTaskRunner.post(new Runnable() {
            @Override
            public void run() {
                prefs.edit().putString(key, value).commit();
            }
        });
    }

    public void putLong(final String key, final long value) {
        DelayedTaskRunner.post(new Runnable() {
            @Override
            public void run() {
                prefs.edit().putLong(key, value).commit();
            }
        });
    }

    public long getLong(Context context, String key) {
        // Returns 0 when the key is absent.
        return prefs.getLong(key, 0);
    }

}
