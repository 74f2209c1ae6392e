/*
 * Wraps SharedPreferences for the SDK. Every helper that takes no file name opens
 * "QH_SDK_UserData" with the app key from CommonUtil.loadAppKey appended.
 * ApiConfig.getPreferenceContext picks the Context each file is opened from. Failures return the
 * default or false, and they are reported through QHStatAgent.onError when
 * CommonUtil.isFlagSet(ApiConfig.getErrorReportFlags(), 3) holds. upgradeSharedPreferences copies
 * three legacy unkeyed files into the keyed user-data file, guarded by a marker per legacy file.
 */
package com.norrinix.sdk.report.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norrinix.sdk.report.QHStatAgent;

import java.util.Map;
import java.util.Set;

public final class PrefStore {

    /**
     * Any non-empty packages string makes needUploadImmediately return true until
     * clearUploadImmediately removes it.
     */
    public static synchronized void saveUploadImmediately(Context context, String packages) {
        putValue(context, "KEY_SP_NEED_UPLOAD_IMMEDIATELY", packages);
    }

    public static synchronized void clearUploadImmediately(Context context) {
        removeValue(context, "KEY_SP_NEED_UPLOAD_IMMEDIATELY");
    }

    public static boolean needUploadImmediately(Context context) {
        boolean empty;
        // Locks PrefStore.class, the same monitor the two static synchronized methods above use,
        // so this check can't interleave with a save or clear.
        synchronized (PrefStore.class) {
            empty = TextUtils
                    .isEmpty(getString(context, "KEY_SP_NEED_UPLOAD_IMMEDIATELY", ""));
        }

        return !empty;
    }

    /**
     * Example: a null name with app key K gives "QH_SDK_UserDataK".
     */
    public static String getSpFileName(Context context, String fileName) {
        if (fileName == null) {
            fileName = "QH_SDK_UserData";
        }
        fileName = fileName + CommonUtil.loadAppKey(context);
        return fileName;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. With useAppKey false the file opens under its bare name,
     * which is how upgradeSharedPreferences reads the legacy files.
     */
    public static SharedPreferences getPreferences(
            Context context, String spFileName, boolean useAppKey) {
        if (spFileName == null) {
            spFileName = "QH_SDK_UserData";
        }

        if (useAppKey) {
            spFileName = getSpFileName(context, spFileName);
        }

        context = ApiConfig.getPreferenceContext(context);
        return context.getSharedPreferences(spFileName, 0);
    }

    /**
     * Returns false both when the key is absent and when commit fails.
     */
    public static boolean removeValue(Context context, String name) {
        CommonUtil.logDebug("SPUtils", "removeValue: " + "fileName: " + null
                + " key: " + name + " useAppKey: " + true);

        SharedPreferences sp = getPreferences(context, null, true);

        boolean exits = sp.contains(name);
        if (exits) {
            SharedPreferences.Editor editor = sp.edit();
            editor.remove(name);
            return editor.commit();
        }
        return false;
    }

    public static Boolean getBoolean(Context context, String key, Boolean defaultObject) {
        CommonUtil.logDebug("SPUtils", "getBoolean fileName: " + null + "key: " + key
                + " defaultObject: " + defaultObject + " useAppKey： " + true);

        try {
            SharedPreferences sp = getPreferences(context, null, true);
            return sp.getBoolean(key, defaultObject);
        } catch (Throwable t) {
            if (CommonUtil.isFlagSet(ApiConfig.getErrorReportFlags(), 3)) {
                QHStatAgent.onError(context, CommonUtil.getStackTraceText(t), "dcsdk");
            }
        }
        return defaultObject;
    }

    public static Long getLong(Context context, String key, Long defaultValue) {
        CommonUtil.logDebug("SPUtils", "getString fileName: " + null + " context: " + context
                + " key: " + key
                + " default: " + defaultValue + " useAppKey:" + true);

        try {
            SharedPreferences sp = getPreferences(context, null, true);
            return sp.getLong(key, defaultValue);
        } catch (Throwable t) {
            if (CommonUtil.isFlagSet(ApiConfig.getErrorReportFlags(), 3)) {
                QHStatAgent.onError(context, CommonUtil.getStackTraceText(t), "dcsdk");
            }
        }
        return defaultValue;
    }

    /**
     * Reads from the app-keyed default file. A non-string stored under the key makes
     * SharedPreferences throw ClassCastException, which is caught and answered with defaultValue.
     */
    public static String getString(Context context, String key, String defaultValue) {
        return getStringFromFile(null, context, key, defaultValue, true);
    }

    public static String getStringFromFile(
            String spFileName, Context context, String key, String defaultValue, boolean useAppKey) {

        CommonUtil.logDebug("SPUtils", "getString fileName: " + spFileName + " context: " + context
                + " key: " + key
                + " default: " + defaultValue + " useAppKey:" + useAppKey);
        try {
            SharedPreferences sp = getPreferences(context, spFileName, useAppKey);
            return sp.getString(key, defaultValue);
        } catch (Throwable t) {
            if (CommonUtil.isFlagSet(ApiConfig.getErrorReportFlags(), 3)) {
                QHStatAgent.onError(context, CommonUtil.getStackTraceText(t), "dcsdk");
            }
        }
        return defaultValue;
    }

    public static void putValue(Context context, String key, Object value) {
        putValueToFile(null, context, key, value, true);
    }

    public static void putValueToFile(
            String spFileName, Context context, String key, Object value, boolean useAppKey) {
        commitValue(context, spFileName, key, value, useAppKey);
    }

    /**
     * String, Integer, Boolean, Float and Long keep their types, and any other object is stored as
     * its toString(), so it reads back only through getString. A null value goes through
     * putString(key, null), which Android treats as removing the key. commit() writes
     * synchronously and returns its result, which putValue and putValueToFile discard.
     */
    public static boolean commitValue(
            Context context, String spFileName, String key, Object value, boolean useAppKey) {
        CommonUtil.logDebug(
                "SPUtils",
                "putValue: "
                        + "fileName: "
                        + spFileName
                        + " key: "
                        + key
                        + " value: "
                        + value
                        + " withAppKey: "
                        + useAppKey);

        try {
            SharedPreferences sp = getPreferences(context, spFileName, useAppKey);
            SharedPreferences.Editor editor = sp.edit();
            if (value == null) {
                editor.putString(key, null);
            } else {
                if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else {
                    editor.putString(key, value.toString());
                }
            }
            return editor.commit();
        } catch (Throwable t) {
            if (CommonUtil.isFlagSet(ApiConfig.getErrorReportFlags(), 3)) {
                QHStatAgent.onError(context, CommonUtil.getStackTraceText(t), "dcsdk");
            }
            CommonUtil.logError("SPUtils", "", t);
        }
        return false;
    }

    /**
     * For each legacy file, the marker KEY_SP_UPDATE_TAG plus the file name is read from the keyed
     * user-data file. While that marker is absent, every entry is copied into the keyed file,
     * overwriting keys with the same name.
     */
    public static void upgradeSharedPreferences(Context context) {
        try {
            String[] spFiles = {"QH_SDK_UserData", "QH_SDK_ReportPolicy", "QH_SDK_TIMES"};
            for (int i = 0; i < 3; i++) {
                String name = spFiles[i];
                String updateKey = "KEY_SP_UPDATE_TAG" + name;
                String hasUpdated = getString(context, updateKey, null);
                SharedPreferences desPreferences = getPreferences(context, name, false);
                SharedPreferences.Editor editor = getPreferences(context, null, true).edit();
                if (hasUpdated == null) {
                    Map<String, ?> psw = desPreferences.getAll();
                    for (Map.Entry entry : psw.entrySet()) {
                        Object v = entry.getValue();
                        String key = (String) entry.getKey();
                        if (v instanceof String) {
                            editor.putString(key, (String) v);
                        } else if (v instanceof Set) {
                            // string sets are not migrated
                        } else if (v instanceof Integer) {
                            editor.putInt(key, (Integer) v);
                        } else if (v instanceof Long) {
                            editor.putLong(key, (Long) v);
                        } else if (v instanceof Float) {
                            editor.putFloat(key, (Float) v);
                        } else if (v instanceof Boolean) {
                            editor.putBoolean(key, (Boolean) v);
                        }

                        // The marker is set inside the loop, so an empty legacy file writes no
                        // marker and is checked again on the next call.
                        editor.putString(updateKey, "Y");
                    }
                    // The marker goes into the same editor as the copied entries, so a failed
                    // commit leaves it unset and the copy is retried next time.
                    if (!editor.commit()) {
                        String error = "升级SharedPreferences失败";
                        if (CommonUtil.isFlagSet(ApiConfig.getErrorReportFlags(), 3)) {
                            QHStatAgent.onError(context, error, "dcsdk");
                        }

                        CommonUtil.logErrorMessage("SPUtils", error);
                    }
                }
            }
        } catch (Throwable t) {

        }
    }
}
