package com.vellarex.ibd.base.model.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept in the app's one SharedPreferences file. Writes use apply(), so they are
 * visible to the next read at once and reach the disk in the background.
 */
public class PreferencesUtils {
    public static final String PREFERENCE_NAME = "app_preferences";

    private PreferencesUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
        return true;
    }

    /**
     * null when the key is absent.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
        return true;
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static boolean putLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
        return true;
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return preferences(context).getLong(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
        return true;
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
