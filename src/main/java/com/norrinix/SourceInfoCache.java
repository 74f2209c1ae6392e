/*
 * Keeps per-source settings as AdPreloadTask objects keyed by sourceKey, persists them as a JSON
 * array under the "source_info" preference, and can hand each one to the AdCacheManager for SDK
 * initialization. Parsing, saving and initialization are posted to one shared HandlerThread, so
 * they run one after another, off the calling thread. loadAndInitSourceSdk restores the saved list
 * and stores the manager. addSourceInfo merges entries, and commitAndInitSourceSdk writes the
 * current set back before initializing.
 */
package com.norrinix;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.norrinix.cache.AdCacheManager;
import com.norrinix.thirdparty.fastjson.JSON;
import com.norrinix.thirdparty.fastjson.JSONArray;
import com.norrinix.thirdparty.fastjson.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SourceInfoCache {

    public static final String TAG = "SourceInfoCache";
    public static SourceInfoCache instance;

    public Context context;

    /**
     * The first caller's context is kept; later calls return the same instance and ignore their
     * argument.
     */
    public static SourceInfoCache getInstance(Context context) {
        if (instance == null) {
            instance = new SourceInfoCache(context);
        }
        return instance;
    }

    public SourceInfoCache(Context context) {
        this.context = context;
    }

    /**
     * 使用自己的looper
     */
    public static class SourceInfoWorker extends HandlerThread {
        public static final String TAG = "SourceInfoThread";

        /**
         * The thread starts in the constructor, so its looper already exists when the static
         * handler below is built.
         */
        public SourceInfoWorker() {
            super(TAG);
            start();
            ReaperLog.debugWithTag(TAG, "create");
        }

        public static SourceInfoWorker INSTANCE = new SourceInfoWorker();

        public static SourceInfoWorker getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Every runnable this class posts runs in order on that one worker thread.
     */
    public static final Handler handler = new Handler(SourceInfoWorker.getInstance().getLooper());

    /**
     * The worker thread reads and writes this map, and public callers such as addSourceInfo can
     * too.
     */
    public Map<String, AdPreloadTask> sourceInfos = new ConcurrentHashMap<>();


    /**
     * Once initSourceSdk sets this to true, nothing in this class resets it.
     */
    public boolean initSdkWhenInit = false;

    public AdCacheManager adCacheManager;

    public synchronized void loadAndInitSourceSdk(AdCacheManager adCacheManager) {
        this.adCacheManager = adCacheManager;
        final String sourceInfoJson = ReaperPrefs.getStringOrEmpty(context, "source_info");
        ReaperLog.debugWithTag(TAG, "loadAndInitSourceSDK SourceInfos: " + sourceInfoJson);
        // With no saved list nothing is posted, so initialization does not run from this path.
        if (!TextUtils.isEmpty(sourceInfoJson)) {

            handler.post(new Runnable() {

                @Override
                public void run() {
                    JSONArray jsonArray = JSON.parseArray(sourceInfoJson);
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        // Each saved entry goes through addSourceInfo, so an entry equal to the
                        // one already held under its key is not replaced.
                        AdPreloadTask module = AdPreloadTask.fromJson(item);
                        addSourceInfo(module);
                    }
                    runInitSourceSdk(SourceInfoCache.this);
                }
            });
        }
    }

    public synchronized void addSourceInfo(AdPreloadTask sourceInfo) {
        AdPreloadTask oldSourceInfo = sourceInfos.get(sourceInfo.sourceKey);
        // A new key has no old entry, and equals(null) is false under the equals contract, so the
        // entry is stored. An equal entry is left as it is.
        if (!sourceInfo.equals(oldSourceInfo)) {
            sourceInfos.put(sourceInfo.sourceKey, sourceInfo);
            ReaperLog.debugWithTag(TAG, "addSourceInfo oldSourceInfo: " + oldSourceInfo + ", sourceInfo: " + sourceInfo);
        } else {
            ReaperLog.debugWithTag(TAG, "addSourceInfo equals ignore: sourceInfo: " + sourceInfo);
        }
    }

    public synchronized void commitAndInitSourceSdk() {
        ReaperLog.debugWithTag(TAG, "commitAndInitSourceSDK");
        // An empty map saves nothing and skips initialization.
        if (sourceInfos.isEmpty()) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                JSONArray jsonArray = new JSONArray();
                for (Map.Entry<String, AdPreloadTask> entry : sourceInfos.entrySet()) {
                    JSONObject jsonObject = entry.getValue().toJson();
                    jsonArray.add(jsonObject);
                }
                // Overwrites the saved list with the whole current map, so the next
                // loadAndInitSourceSdk restores exactly these entries.
                ReaperPrefs.putString(context, "source_info", jsonArray.toJSONString());
                runInitSourceSdk(SourceInfoCache.this);
            }
        });

    }

    private void initSourceSdk() {
        ReaperLog.debugWithTag(TAG, "initSourceSdk start");
        // Init mode 1 turns on eager initialization. While the flag is false, no source is
        // initialized.
        if (PermissionConfig.getInstance().getInitSdkMode() == 1) {
            //配置了在初始化时，直接初始化第三方SDK
            initSdkWhenInit = true;
        }
        ReaperLog.debugWithTag(TAG, "initSourceSdk mInitSdkWhenInitReaper: " + initSdkWhenInit);
        if (initSdkWhenInit) {
            Iterator<Map.Entry<String, AdPreloadTask>> iterator = sourceInfos.entrySet().iterator();
            while (iterator.hasNext()) {
                // adCacheManager is assigned only in loadAndInitSourceSdk, so that method must
                // have run before initialization reaches this line with the flag set.
                adCacheManager.initSourceSdk(iterator.next().getValue());
            }
        }
        ReaperLog.debugWithTag(TAG, "initSourceSdk end");
    }

    /**
     * just for call private method
     * @param sourceInfoCache sourceInfoCache
     */
    public static void runInitSourceSdk(SourceInfoCache sourceInfoCache) {
        sourceInfoCache.initSourceSdk();
    }

    /**
     * Returns the live map itself, so changes made through it affect this cache.
     */
    public static Map getSourceInfos(SourceInfoCache sourceInfoCache) {
        return sourceInfoCache.sourceInfos;
    }

    public static Context getContext(SourceInfoCache sourceInfoCache) {
        return sourceInfoCache.context;
    }
}
