/*
 * Static helpers over Android SharedPreferences. Every read and most writes use the PREFS_NAME
 * file through prefs(context), which always opens it from the application context; only
 * putValueAsync takes a file name. Map writes and async writes all go through the private put,
 * which maps each Java value type to the matching editor call.
 */
package com.norrinix;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The SDK's shared preferences ("reaper_prefs"): typed reads with a default, and writes of one
 * value or of a whole map. The *Async writes go through AsyncExecutor; the others apply at once.
 */
public class ReaperPrefs {

    public static final String PREFS_NAME = "reaper_prefs";

    public static SharedPreferences prefs(Context context, String name) {
        return context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences prefs(Context context) {
        return prefs(context, PREFS_NAME);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as null.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    /** A missing key reads as "". */
    public static String getStringOrEmpty(Context context, String key) {
        return getString(context, key, "");
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static float getFloat(Context context, String key, float defValue) {
        return prefs(context).getFloat(key, defValue);
    }

    /** A missing key reads as false. */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getString right after already sees the value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putAll(Context context, Map<String, Object> values) {
        putAll(prefs(context), values);
    }

    public static void putAllAsync(final Context context, final Map<String, Object> values) {
        // The write runs later on AsyncExecutor, so a read made straight after may still see the
        // old values. The map is read only when the task runs, so changes made to it before then
        // are included.
        AsyncExecutor.post(new Runnable() {
            @Override
            public void run() {
                putAll(context, values);
            }
        });
    }

    public static void putValueAsync(final Context context, final String name, final String key, final Object value) {
        AsyncExecutor.post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = prefs(context, name).edit();
                put(editor, key, value);
                editor.apply();
            }
        });
    }

    public static void removeAsync(final Context context, final String key) {
        AsyncExecutor.post(new Runnable() {
            @Override
            public void run() {
                prefs(context).edit().remove(key).apply();
            }
        });
    }

    private static void putAll(SharedPreferences prefs, Map<String, Object> values) {
        // A null or empty map returns before an editor is opened, so nothing is applied.
        if (values == null || values.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // All entries share one editor and one apply, so they land together rather than as one
        // write per key.
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            put(editor, entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    private static void put(SharedPreferences.Editor editor, String key, Object value) {
        // A null value removes the key, so a map entry with a null value deletes that key.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any other type, such as a Double 1.5 or a Short, is stored as its String.valueOf
            // text, here "1.5", so it must be read back with getString.
            editor.putString(key, String.valueOf(value));
        }
    }
}
