/*
 * One static SharedPreferences reference backs the static putData and getData. Both go through
 * preferences(), so they work before any getInstance call once PandaMediaManager.mContext is set;
 * otherwise writes are lost and reads return the default.
 */
package com.lanmevik.media.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.common.YTDictionarys;

/**
 * The ad layer's key-value cache (YTDictionarys names the keys). Values keep their type: a value
 * is read back as the type of the default passed to getData.
 */
public class PandaSharedPreference {

    private static PandaSharedPreference sInstance;
    /**
     * Replaced on every getInstance call; the instance itself holds no state.
     */
    private static SharedPreferences sPreferences;

    private PandaSharedPreference() {
    }

    /**
     * Opens the preference file by name in the context's app; later calls use that file.
     */
    public static synchronized PandaSharedPreference getInstance(Context context, String name) {
        // Opened through the application context, whatever context the caller passes.
        sPreferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        if (sInstance == null) {
            sInstance = new PandaSharedPreference();
        }
        return sInstance;
    }

    /**
     * Before getInstance has run, the file is opened from PandaMediaManager.mContext when that is
     * set; otherwise there is none.
     */
    private static SharedPreferences preferences() {
        // Only runs while no file is open; once one is, a later change of mContext has no effect
        // here.
        if (sPreferences == null && PandaMediaManager.mContext != null) {
            getInstance(PandaMediaManager.mContext, YTDictionarys.SP_NAME);
        }
        return sPreferences;
    }

    /**
     * Stores String, Integer, Long, Boolean and Float as such; any other value as its string.
     * Without a file the value is dropped.
     */
    public static void putData(String key, Object value) {
        SharedPreferences sp = preferences();
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        // A null value removes the key.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates memory at once and writes to disk in the background, without a result.
        editor.apply();
    }

    /**
     * Reads the key as the type of defValue. A missing key, a missing file or a value stored with
     * another type gives defValue.
     */
    public static Object getData(String key, Object defValue) {
        SharedPreferences sp = preferences();
        // A missing key returns defValue without reading, even when defValue is null.
        if (sp == null || !sp.contains(key)) {
            return defValue;
        }
        try {
            if (defValue instanceof Integer) {
                return sp.getInt(key, (Integer) defValue);
            } else if (defValue instanceof Long) {
                return sp.getLong(key, (Long) defValue);
            } else if (defValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defValue);
            } else if (defValue instanceof Float) {
                return sp.getFloat(key, (Float) defValue);
            } else {
                // Any other default type, Double for instance, reads the value as a String, so the
                // returned object is then a String and not of the default's type.
                return sp.getString(key, defValue == null ? null : defValue.toString());
            }
        } catch (ClassCastException e) {
            // Example: putData("k", 5L) then getData("k", 0) makes getInt throw, so 0 is returned.
            return defValue;
        }
    }
}
