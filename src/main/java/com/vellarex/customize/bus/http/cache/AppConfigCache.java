/*
 * Keeps two lists of DictionaryInfo entries, app configuration and pay channels, in memory and
 * stores them as Gson JSON in the default MMKV store. The static block loads both lists from MMKV
 * when the class is first used. The setters replace the in-memory contents and write new JSON
 * back. Config lookups scan the list for an entry whose value equals the key and return its
 * remark. Whenever a config list is stored, the loadingImage remark is also copied into
 * PreferencesUtils.
 */
package com.vellarex.customize.bus.http.cache;

import android.text.TextUtils;

import com.vellarex.customize.bus.http.app.HttpApplication;
import com.vellarex.customize.bus.http.bean.DictionaryInfo;
import com.vellarex.ibd.base.model.util.PreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class AppConfigCache {

    private static final String APP_CONFIG = "AppConfig";
    private static final String APP_PAY = "AppPay";
    private static final List<DictionaryInfo> appConfigList = new ArrayList<>();
    private static final List<DictionaryInfo> appPayChannelList = new ArrayList<>();
    public static final String LOADING_IMG = "loadingImage";
    static {
        String appConfig = MMKV.defaultMMKV().getString(APP_CONFIG, "");
        if (!TextUtils.isEmpty(appConfig)) {
            appConfigList.addAll(new Gson().fromJson(appConfig, new TypeToken<List<DictionaryInfo>>() {
            }.getType()));
        }
        String appPay = MMKV.defaultMMKV().getString(APP_PAY, "");
        if (!TextUtils.isEmpty(appPay)){
            appPayChannelList.addAll(new Gson().fromJson(appPay, new TypeToken<List<DictionaryInfo>>() {
            }.getType()));
        }
    }

    /**
     * A null list clears memory but leaves the stored JSON, so the old entries return on the next
     * load.
     */
    public static void putAppConfigCache(List<DictionaryInfo> appConfigs){
        appConfigList.clear();
        if (appConfigs != null){
            appConfigList.addAll(appConfigs);
            Gson gson = new Gson();
            MMKV.defaultMMKV().putString(APP_CONFIG, gson.toJson(appConfigs));
            // The lookup runs after the list is filled, so it sees the new entries; an empty or
            // missing remark leaves the preference untouched.
            if (!TextUtils.isEmpty(AppConfigCache.getAppConfigValue(AppConfigCache.LOADING_IMG))){
                PreferencesUtils.putString(HttpApplication.getApplication(),AppConfigCache.LOADING_IMG,AppConfigCache.getAppConfigValue(AppConfigCache.LOADING_IMG));
            }
        }
    }

    public static String getAppConfigValue(String value) {
        DictionaryInfo info = getAppConfigDic(value);
        return info == null ? null: info.getRemark();
    }

    /**
     * Linear scan that returns the first entry whose value matches, or null when none does.
     */
    public static DictionaryInfo getAppConfigDic(String value) {
        for (DictionaryInfo info:appConfigList){
            if (info.getValue().equals(value)){
                return info;
            }
        }
        return null;
    }

    public static void setAppPayChannel(List<DictionaryInfo> data) {
        appPayChannelList.clear();
        if (data != null) {
            appPayChannelList.addAll(data);
        }
        // An empty or null list is not written, so MMKV keeps the last non-empty channel list.
        if (data != null && !data.isEmpty()){
            Gson gson = new Gson();
            MMKV.defaultMMKV().putString(APP_PAY, gson.toJson(data));
        }
    }

    /**
     * Returns the live shared list, so callers see later replacements and their own changes affect
     * the cache.
     */
    public static List<DictionaryInfo> getAppPayChannel() {
        return appPayChannelList;
    }
}
