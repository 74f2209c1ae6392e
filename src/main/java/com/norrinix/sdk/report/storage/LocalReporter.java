/*
 * Reads and writes preference values through PrefStore, with two static in-memory caches keyed by
 * joinKey: one for longs and one for strings. getString and getLong check their cache first, fall
 * back to PrefStore, and cache only results that differ from the default. Writes update the cache,
 * then PrefStore. Header extension tags are kept in ten string slots named by headerExtKey.
 */
package com.norrinix.sdk.report.storage;

import android.content.Context;

import java.util.HashMap;

/**
 * 本地配置的读写与缓存。
 */
public final class LocalReporter {

    /**
     * Both caches are emptied together by clearCache, and their keys come from joinKey.
     */
    public static HashMap<String, Long> longCache = new HashMap<String, Long>();
    public static HashMap<String, String> stringCache = new HashMap<String, String>();

    /**
     * For example, appKey "K1" and key "uid" give "K1uid". A null appKey leaves "uid", the form
     * every public method here uses.
     */
    public static String joinKey(String appKey, String key) {
        if (appKey == null) {
            return key;
        }
        return appKey + key;
    }

    public static String getString(Context ctx, String key, String defaultValue) {
        return LocalReporter.getStringInternal(null, ctx, key, defaultValue, true);
    }

    public static void putStringInternal(String appKey, Context ctx, String key, String value, boolean asyncOpt) {
        final String fullKey = joinKey(appKey, key);
        // The cache is updated before the PrefStore call, so reads in this process see the new
        // value from then on.
        stringCache.put(fullKey, value);
        PrefStore.putValueToFile(appKey, ApiConfig.getAppContext(ctx), key, (Object) value, asyncOpt);
    }

    public static String getStringInternal(String appKey, Context ctx, String key, String defaultValue, boolean asyncOpt) {
        final String fullKey = joinKey(appKey, key);
        if (stringCache.containsKey(fullKey)) {
            return stringCache.get(fullKey);
        }
        final String v = PrefStore.getStringFromFile(appKey, ApiConfig.getAppContext(ctx), key, defaultValue, asyncOpt);
        // The comparison is by reference. A result that is the default object itself is not
        // cached, so a value stored later is still read from PrefStore.
        if (v != defaultValue) {
            stringCache.put(fullKey, v);
        }
        return v;
    }

    public static void putString(Context ctx, String key, String value) {
        LocalReporter.putStringInternal(null, ctx, key, value, true);
    }


    public static void clearCache() {
        longCache.clear();
        stringCache.clear();
    }

    /**
     * 根据key值获取 longCache 缓存中对应数值,如果没有则再去获取应用配置内。
     */
    public static long getLong(Context ctx, String key, long defaultValue) {
        // joinKey with a null appKey returns key unchanged, so k is always key.
        final String k = longCache.containsKey(joinKey(null, key)) ? joinKey(null, key) : key;
        if (longCache.containsKey(k)) {
            return longCache.get(k);
        } else {
            final long value = PrefStore.getLong(ApiConfig.getAppContext(ctx), key, defaultValue);
            // As with strings, a value equal to the default is not cached.
            if (value != defaultValue) {
                longCache.put(k, value);
            }
            return value;
        }
    }

    /**
     * 获取存储时的键值,序号从1开始
     * 0时 键值为 header_ext_tag1
     * 9时 键值为 header_ext_tag10
     */
    public static String headerExtKey(int tag) {
        return "header_ext_tag" + (tag + 1);
    }


    /**
     * 存储header
     */
    public static void putHeaderExt(Context ctx, String value, int tag) {
        LocalReporter.putString(ctx, headerExtKey(tag), value);
    }

    /**
     * 获取header
     */
    public static String[] getHeaderExts(Context ctx) {
        // There are always ten slots, for tags 0 to 9, and a slot with no stored value stays null.
        // Values come straight from PrefStore, not from stringCache.
        String[] tags = new String[10];
        for (int i = 0; i < 10; i++) {
            String tag = PrefStore.getString(ctx, headerExtKey(i), null);
            if (tag != null) {
                tags[i] = tag;
            }
        }
        return tags;
    }

    /**
     * 存储long,同时写入缓存
     */
    public static void putLong(Context ctx, String key, long value) {
        final String k = joinKey(null, key);
        longCache.put(k, Long.valueOf(value));
        PrefStore.putValueToFile(null, ApiConfig.getAppContext(ctx), key, Long.valueOf(value), true);
    }

    /**
     * 移除指定key值
     */
    public static void removeKey(Context ctx, String key) {
        String k = joinKey(null, key);
        // Both caches are cleared because the same key may be held as either a long or a string.
        longCache.remove(k);
        stringCache.remove(k);
        PrefStore.removeValue(ApiConfig.getAppContext(ctx), key);
    }

}
