/*
 * Keeps, in static synchronized state, whether personalised ads are limited, and tells an
 * AdCacheManager when that changes. limitPersonal starts true, can be reset by
 * setDefaultLimitPersonalAds, and is overwritten by a non-empty stored setting the first time
 * loadLocalPersonal runs. isLimitPersonalAds then lets PermissionConfig's limit mode override it.
 * setAdCacheManager must be called first for changes to reach the cache.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.cache.AdCacheManager;

/**
 * Personal AD Util
 */
public class PersonalAdsPolicy {
    public static final String TAG = "PersonalAdsUtils";
    public static final String LIMIT_PERSONAL_KEY = "key_limit_personal";

    /**
     * May be null; changes are then only logged and stored.
     */
    public static AdCacheManager adCacheManager;
    public static boolean limitPersonal = true;
    /**
     * Null until the stored setting has been read; after that it stays set and stops further
     * reads.
     */
    public static Boolean localPersonal = null;

    public static synchronized void setAdCacheManager(AdCacheManager adCacheManager) {
        ReaperLog.debugWithTag(TAG, "init adCacheManager: " + adCacheManager);
        PersonalAdsPolicy.adCacheManager = adCacheManager;
    }

    public static synchronized boolean isLimitPersonalAds(Context context) {
        loadLocalPersonal(context);
        boolean limit = limitPersonal;
        // Mode 1 forces limiting and mode 2 disables it; any other mode keeps limitPersonal, so
        // limitPersonal false with mode 1 returns true.
        if (PermissionConfig.getInstance().getLimitPersonalMode() == 1) {
            limit = true;
        } else if (PermissionConfig.getInstance().getLimitPersonalMode() == 2) {
            limit = false;
        }
        if (ReaperLog.debugLogEnabled) {
            ReaperLog.debugWithTag(TAG, "getLimitPersonalAds mLimitPersonal: " + limitPersonal
                    + ", limitPersonal: " + limit);
        }
        return limit;
    }

    public static synchronized void loadLocalPersonal(Context context) {
        // The stored value is read once per process; later calls only log.
        if (localPersonal == null) {
            String str = SettingsStore.getString(
                    context, PersonalAdsPolicy.LIMIT_PERSONAL_KEY);
            localPersonal = TextUtils.equals("true", str);
            // An empty or missing setting keeps the default, while "false" turns limitPersonal
            // off.
            if (!TextUtils.isEmpty(str)) {
                limitPersonal = localPersonal;
            }
            ReaperLog.debugWithTag(TAG, "loadLocalPerson. mLocalPersonal: " + localPersonal
                    + ", mLimitPersonal: " + limitPersonal + ", personalStr: " + str);
        } else {
            ReaperLog.debugWithTag(TAG, "loadLocalPerson. already load, ignore");
        }
    }

    public static synchronized void updateLimitPersonalAds(Context context) {
        // Compares the mode-adjusted value with limitPersonal without changing it, so
        // limitPersonal true with mode 2 sends updatePersonalAds(false).
        boolean limit = isLimitPersonalAds(context);
        ReaperLog.debugWithTag(TAG, "updateLimitPersonalAds mLimitPersonal: " + limitPersonal
                + ", limitPersonal: " + limit);
        if (limitPersonal != limit) {
            if (adCacheManager != null) {
                ReaperLog.debugWithTag(TAG, "updateLimitPersonalAds is changed. "
                        + "mAdCacheManager.updatePersonalAds");
                adCacheManager.updatePersonalAds(limit);
            } else {
                ReaperLog.debugWithTag(TAG, "updateLimitPersonalAds is changed. "
                        + "mAdCacheManager is null");
            }
        } else {
            ReaperLog.debugWithTag(TAG, "updateLimitPersonalAds is not changed.");
        }

    }

    /**
     * Not stored; if the first loadLocalPersonal runs later, a non-empty stored setting replaces
     * this value.
     */
    public static synchronized void setDefaultLimitPersonalAds(boolean limitPersonal) {
        ReaperLog.debugWithTag(TAG, "setDefaultLimitPersonalAds. limitPersonal: "
                + limitPersonal);
        PersonalAdsPolicy.limitPersonal = limitPersonal;
    }

    public static synchronized void setLimitPersonalAds(Context context, boolean limitPersonal) {
        // Loading first means the stored setting cannot later overwrite the value set here.
        loadLocalPersonal(context);
        if (PersonalAdsPolicy.limitPersonal != limitPersonal) {
            ReaperLog.debugWithTag(TAG, "setLimitPersonalAds is changed. "
                    + "limitPersonal: " + limitPersonal);
            PersonalAdsPolicy.limitPersonal = limitPersonal;
            if (adCacheManager != null) {
                ReaperLog.debugWithTag(TAG, "setLimitPersonalAds is changed. "
                        + "mAdCacheManager.updatePersonalAds");
                // The mode-adjusted value is sent, so PermissionConfig's mode still wins over the
                // user's choice.
                adCacheManager.updatePersonalAds(isLimitPersonalAds(context));
            }
            // Stored as "true" or "false", which loadLocalPersonal reads back on a later process
            // start.
            SettingsStore.putString(
                    context, PersonalAdsPolicy.LIMIT_PERSONAL_KEY, String.valueOf(limitPersonal));
        } else {
            ReaperLog.debugWithTag(TAG,
                    "setLimitPersonalAds not changed. limitPersonal: " + limitPersonal);
        }
    }

    /**
     * Returns the user or default value without the PermissionConfig override.
     */
    public static synchronized boolean getCustomLimitPersonalAds(Context context) {
        loadLocalPersonal(context);
        ReaperLog.debugWithTag(TAG,
                "getCustomLimitPersonalAds mLimitPersonal: " + limitPersonal);
        return limitPersonal;
    }

}
