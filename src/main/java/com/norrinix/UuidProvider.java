/*
 * Gives the install a random UUID string that is created on the first construction and written to
 * ReaperPrefs under KEY_UUID, so every later construction reads the same value back. getInstance
 * builds one shared instance lazily.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * This install's id for the reports: made once and kept in ReaperPrefs.
 */
public class UuidProvider {

    public static final String KEY_UUID = "reaper_uuid";
    public static UuidProvider instance;

    public final String uuid;

    public UuidProvider(Context context) {
        String stored = ReaperPrefs.getStringOrEmpty(context, KEY_UUID);
        if (TextUtils.isEmpty(stored)) {
            stored = UUID.randomUUID().toString();
            ReaperPrefs.putString(context, KEY_UUID, stored);
        }
        uuid = stored;
    }

    /**
     * Synchronized so that two threads arriving on first use can't both build an instance. The
     * context matters only on that first call.
     */
    public static synchronized UuidProvider getInstance(Context context) {
        if (instance == null) {
            instance = new UuidProvider(context);
        }
        return instance;
    }

    public String getUuid() {
        return uuid;
    }
}
