/*
 * Holds string switches by key in a concurrent map, shared through a lazily created instance.
 * loadAllSwitches copies key and value pairs from ReaperPropertyManager's runtime infos into the
 * map, so setContext must be called first. getSwitch and putSwitch read and write the same map
 * directly.
 */
package com.norrinix;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SwitchCache {

    public static final String TAG = "ReaperSwitchCache";

    public Map<String, String> switchMap;

    public static SwitchCache instance;

    public Context context;

    public static Uri contentUri;

    public void setContext(Context context) {
        this.context = context;
    }

    public void loadAllSwitches() {
        ReaperLog.debugWithTag(TAG, "loadAllSwitch. start");
        try {
            List<DebugSwitches> debugSwitchesList =
                    ReaperPropertyManager.getInstance().getRuntimeInfos(context);
            // With nothing to copy, the existing entries are kept as they are.
            if (debugSwitchesList == null || debugSwitchesList.size() == 0) {
                return;
            }
            for (DebugSwitches debugSwitches : debugSwitchesList) {
                String key = debugSwitches.getDebugMode();
                String value = debugSwitches.getLogEnabled();
                // Entries with an empty key or value are skipped, which also keeps nulls out of
                // the ConcurrentHashMap, where they would throw. A repeated key overwrites the
                // earlier value.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    switchMap.put(key, value);
                }
            }
        } catch (Exception e) {
            // Entries copied before the failure remain in the map.
            ReaperLog.errorWithTag(TAG, "loadAllSwitch. exception: " + e.getMessage());
            e.printStackTrace();
        }

        ReaperLog.debugWithTag(TAG, "loadAllSwitch. end");
    }

    public static SwitchCache getInstance() {
        if (instance == null) {
            instance = new SwitchCache();
        }
        return instance;
    }

    public String getSwitch(String key) {
        // Returns null for an unknown key, and a null key throws NullPointerException.
        return switchMap.get(key);
    }

    public void putSwitch(String key, String value) {
        switchMap.put(key, value);
    }

    public SwitchCache() {
        switchMap = new ConcurrentHashMap<String, String>();
    }
}
