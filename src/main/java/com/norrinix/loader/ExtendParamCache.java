/*
 * Keeps the extend parameters in an in-memory map backed by preferences written through
 * ReaperPrefs, and schedules a forced config update when a value changes. Before init supplies a
 * Context, saveExtendParam queues values in needSaveProperties and starts a thread that waits for
 * the Context and then flushes the queue on AsyncExecutor through saveExtendParams2SP. After init,
 * writes go straight into extendParamMap and preferences. init also loads the known keys in the
 * background, and getExtendParam reads any other key from preferences on first use. Every method
 * that touches the two maps is synchronized on the class, and updateConfig debounces the forced
 * update through a main-looper Handler.
 */
package com.norrinix.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.norrinix.AsyncExecutor;
import com.norrinix.ConfigUpdater;
import com.norrinix.ReaperLog;
import com.norrinix.ReaperPrefs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 扩展参数缓存类，参数保存在内存和SP中，变更时会触发配置更新
 */
public class ExtendParamCache {
    public static final String TAG = "ExtendParamCache";
    /**
     * Null until init is called; getExtendParam, saveExtendParam and saveExtendParams2SP check it
     * to choose between queueing and persisting.
     */
    public static Context mContext;

    /**
     * Values saved before a Context exists. A later save of the same key replaces the queued
     * value, and the queue is drained by saveExtendParams2SP.
     */
    public static LinkedHashMap<String, String> needSaveProperties = new LinkedHashMap<>();
    /**
     * Once a key is present here, getExtendParam returns this copy without reading preferences
     * again.
     */
    public static LinkedHashMap<String, String> extendParamMap = new LinkedHashMap<>();

    /**
     * Ensures checkContextThread is started only once, since starting a Thread a second time
     * throws IllegalThreadStateException. It is only read and set inside synchronized
     * saveExtendParam.
     */
    public static boolean threadStarted = false;

    public static final int EVENT_UPDATE_CONFIG = 1;

    /**
     * Polls every 100 ms until mContext is set. An interrupt is printed and the loop keeps
     * waiting, so the thread ends only once a Context exists.
     */
    public static Thread checkContextThread = new Thread() {

        @Override
        public void run() {
            ReaperLog.debugWithTag(TAG,"start run checkContextThread.");
            while (mContext == null) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The flush runs on AsyncExecutor, and because saveExtendParams2SP is synchronized it
            // waits for any save already in progress.
            AsyncExecutor.post(new Runnable() {
                @Override
                public void run() {
                    ReaperLog.debugWithTag(TAG,"start save extend params to SP.");
                    saveExtendParams2SP();
                    ReaperLog.debugWithTag(TAG,"end save extend params to SP.");
                }
            });
        }
    };

    /**
     * Bound to the main looper, so forceUpdateConfig always runs on the main thread no matter
     * which thread called updateConfig.
     */
    public static Handler updateConfigHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == EVENT_UPDATE_CONFIG) {
                ReaperLog.debugWithTag(TAG,"updateConfig force.");
                ConfigUpdater.forceUpdateConfig();
            }
        }
    };

    /**
     * 获取指定的扩展参数
     */
    public synchronized static String getExtendParam(String key) {
        // Without a Context this returns "" and leaves the map untouched, so values still queued
        // before init are not visible here.
        String value = "";
        if (mContext != null) {
            if (extendParamMap.containsKey(key)) {
                value = extendParamMap.get(key);
            } else {
                // A key with no stored value yields "", and that "" is cached, so later reads of
                // the key skip preferences.
                value = ReaperPrefs.getString(mContext, key, "");
                ReaperLog.debugWithTag(TAG,"load extend param from SP. key: " + key + ", value: " + value);
                extendParamMap.put(key, value);
            }
        }
        return value;
    }

    /**
     * The Context is set right away, but loading runs later on AsyncExecutor, so early reads fall
     * back to getExtendParam's per-key lookup.
     */
    public synchronized static void init(Context context) {
        mContext = context;
        AsyncExecutor.post(new Runnable() {
            @Override
            public void run() {
                loadExtendParams();
            }
        });
    }

    /**
     * Fills only keys not already in the map, so a value saved before loading finishes is not
     * overwritten by the stored one.
     */
    public synchronized static void loadExtendParams() {
        ReaperLog.debugWithTag(TAG,"loadExtendParams. start");
        // 从SP读取扩展参数
        for (String key : ExtendParamSetter.EXTEND_KEYS) {
            if (!extendParamMap.containsKey(key)) {
                // The null default tells a key that was never stored apart from one stored as "",
                // and missing keys stay absent from the map.
                String value = ReaperPrefs.getString(mContext, key, null); // 默认值为null，未初始化过
                if (value != null) {
                    ReaperLog.debugWithTag(TAG,"loadExtendParams. key: " + key + ", value: " + value);
                    extendParamMap.put(key, value);
                }
            }
        }
        ReaperLog.debugWithTag(TAG,"loadExtendParams. end");
    }

    /**
     * 缓存扩展参数，有Context时直接保存到SP文件中
     */
    public synchronized static void saveExtendParam(String key, String value) {
        // Null becomes "", so the map, preferences and the change check treat null and "" alike.
        String newValue = value;
        if (newValue == null) {
            newValue = "";
        }
        if (mContext == null) {
            // 广告SDK完成初始化前，先缓存在内存中
            ReaperLog.debugWithTag(TAG,"saveExtendParam. mContext == null, cached. " +
                            "key: " + key + ", value: " + newValue);
            needSaveProperties.put(key, newValue);
            if (!threadStarted) {
                threadStarted = true;
                checkContextThread.start();
            }
        } else {
            if (extendParamMap.containsKey(key)) { // 已经有值
                String oldValue = extendParamMap.get(key);
                ReaperLog.debugWithTag(TAG,"saveExtendParam." + " key: " + key
                            + ", new value: " + newValue + ", old value: " + oldValue);
                // Only keys already in the map are checked here. Example: with ext1 cached as "a",
                // saving "b" schedules an update, and saving "b" again does not.
                if (!TextUtils.equals(newValue, oldValue)) {
                    updateConfig(); // 有参数变更，需要发送消息及时检测是否需要拉取配置文件
                }
            } else {
                ReaperLog.debugWithTag(TAG,"saveExtendParam." + " key: " + key + ", value: " + newValue);
            }
            extendParamMap.put(key, newValue);
            ReaperPrefs.putString(mContext, key, newValue);
            // Drops any queued copy, so a pending flush cannot replace this newer value with an
            // older one.
            needSaveProperties.remove(key);
        }
    }

    public synchronized static void saveExtendParams2SP() {
        // Does nothing without a Context or when nothing is queued, so the posted flush is
        // harmless if saveExtendParam already handled every key.
        if (mContext != null && !needSaveProperties.isEmpty()) {
            Iterator<Map.Entry<String, String>> it = needSaveProperties.entrySet().iterator();
            Map<String, Object> maps = new HashMap<>();
            boolean shouldUpdateConfig = false; // 是否需要拉取配置文件
            // 需要检测所有的参数变更
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                String key = entry.getKey();
                String value = entry.getValue();
                maps.put(key, value); // 将缓存在内存中的参数保存到SP中
                // Unlike saveExtendParam, a key not yet in the map also counts as a change here
                // and triggers an update.
                if (extendParamMap.containsKey(key)) {
                    String oldValue = extendParamMap.get(key);
                    ReaperLog.debugWithTag(TAG,"saveExtendParams2SP." + " key: " + key
                                + ", new value: " + value + ", old value: " + oldValue);
                    if (!shouldUpdateConfig && !TextUtils.equals(value, oldValue)) { // 有参数变更
                        shouldUpdateConfig = true;
                    }
                } else {
                    ReaperLog.debugWithTag(TAG,"saveExtendParams2SP." + " key: " + key + ", value: " + value);
                    shouldUpdateConfig = true; // 新增参数也会影响配置
                }
            }
            // The map is updated at once, while preferences are written asynchronously through
            // putAllAsync.
            extendParamMap.putAll(needSaveProperties);
            needSaveProperties.clear();
            ReaperPrefs.putAllAsync(mContext, maps);
            ReaperLog.debugWithTag(TAG,"saveExtendParams2SP. shouldUpdateConfig: " + shouldUpdateConfig);
            if (shouldUpdateConfig) {
                updateConfig(); // 有参数变更，需要发送消息及时检测是否需要拉取配置文件
            }
        }
    }

    /**
     * Debounces the forced update. Any pending message is removed before a new one is posted 10 s
     * ahead, so changes at 0 s and 4 s give a single update at 14 s.
     */
    public static void updateConfig() {
        ReaperLog.debugWithTag(TAG,"updateConfig send update config message delay 10s");
        updateConfigHandler.removeMessages(EVENT_UPDATE_CONFIG);
        updateConfigHandler.sendEmptyMessageDelayed(EVENT_UPDATE_CONFIG, 10 * 1000);
    }

}
