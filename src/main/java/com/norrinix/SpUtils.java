/*
 * Helpers for the "report" SharedPreferences file. Writes go through ReaperPrefs.putValueAsync,
 * and removal goes through a task posted to AsyncExecutor. Reads and contains query
 * SharedPreferences directly on the calling thread, so whether a read made right after a write
 * sees it depends on when that write runs.
 */
package com.norrinix;

import android.content.Context;

public class SpUtils {

    public static final String PREFS_NAME = "report";


    /**
     * Each typed put boxes its value to Object and passes it here along with the fixed file name.
     */
    public static void putValue(Context context, String key, Object value) {
        ReaperPrefs.putValueAsync(context, PREFS_NAME, key, value);
    }

    public static void putString(Context context, String key, String value) {
        putValue(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        putValue(context, key, value);
    }

    public static void putLong(Context context, String key, long value) {
        putValue(context, key, value);
    }

    public static boolean contains(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .contains(key);
    }

    /**
     * A null context throws at once on the caller's thread. The removal itself is committed later,
     * inside the posted task.
     */
    public static void removeAsync(final Context context, final String key) {
        if (context == null) {
            throw new IllegalArgumentException("context is null !!!");
        }
        AsyncExecutor.post(new Runnable() {
            @Override
            public void run() {
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .remove(key)
                        .commit();
            }
        });
    }

    public static String getStringOrEmpty(Context context, String key) {
        return getString(context, key, "");
    }

    /**
     * Returns defaultValue when the key is absent. If the key holds another type, such as a long,
     * SharedPreferences throws ClassCastException.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(key, defaultValue);
    }

    /**
     * Returns false both when the key is absent and when it is stored as false.
     */
    public static boolean getBooleanOrFalse(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }

}
