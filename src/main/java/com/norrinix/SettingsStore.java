/*
 * Reads and writes typed values in one private SharedPreferences file, SP_REAPER_CONFIG, and
 * defines the key names kept there. Reads run in the caller's thread. The single-value writes and
 * removeAsync build an Editor and commit it inside a Runnable given to DelayedTaskRunner.post,
 * while putAll commits in the caller's thread. Every write goes through putTypedValue, which picks
 * the matching Editor method, so this class stores only String, Integer, Long, Boolean and Float
 * values.
 */
package com.norrinix;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

public class SettingsStore {

    public static final String REAPER_VAID = "reaper_vaid";

    public static final String REAPER_AAID = "reaper_aaid";

    public static final String REAPER_OAID = "reaper_oaid";

    public static final String REAPER_UDID = "reaper_udid";

    public static final String SP_REAPER_CONFIG = "sp_reaper_config";

    public static final String RECOMMEND_APP_POS_ID = "recommend_app_pos_id";

    public static final String SOURCE_INFO = "source_info";

    public static final String CACHED_M1 = "cached_m1";

    public static final String USER_ID = "user_id";

    public static final String PKG_MAP = "pkg_map";

    public static final String PKG_NAME = "pkg_name";

    public static final String IMMO_SWITCH = "immo_switch";
    public static final String IMMO_APP_SIGNATURE = "immo_app_signature";

    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;

    public static final String CSJ_ADV_DOWNLOAD = "csj_adv_download";

    public static final String FIRST_ACT_DAY = "first_act_day";

    public static final String FIRST_ACT_HOUR = "first_act_hour";

    public static final String TRACK_REALTIME_URL = "track_realtime_url";

    public static final String TRACK_REALTIME = "track_realtime";

    public static final String DOWNLOAD_PROGRESS = "download_progress";


    public static final String LAST_SUCCESS_TIME = "last_success_time";

    public static final String NEXT_TIME_INTERVAL = "next_time_interval";

    public static final String PRIVACY_RIGHTS_CONTROL = "privacy_rights_control";

    public static final String AD_APP_NAME = "ad_app_name";

    public static final String AD_APP_PKG = "ad_app_pkg";

    public static final String VERIFY_PKG_LIST = "verify_pkg_list";

    public static final String EXCHANGE_RATE = "exchange_rate";

    public static final String BACK_PERCENT = "back_percent";

    public static final String PRICE_POSTBACK = "price_postback";

    public static final String WX_APP_ID = "wx_app_id";

    public static final String INIT_REQ_GUARANTEE = "init_req_guarantee";

    public static final String WHITE_TRACK_EVENTS = "white_track_events";

    public static final String GUARANTEE_BLACK_POSIDS = "guarantee_black_posids";

    public static final String MIN_GUARANTEE_POS = "min_guarantee_pos";

    public static final String THIRD_APP_FIRST_USE = "third_app_first_use";

    public static final String EMMC_ID_KEY = "emmc_id_key";

    public static final String REAPER_SUPPORT_MSA = "reaper_support_msa";

    public static final String IS_CONFIG_UPDATED = "is_config_updated";

    public static final String OUT_NEXT_TIME_INTERVAL = "out_next_time_interval";

    public static final String OUT_LAST_SUCCESS_TIME = "out_last_success_time";

    public static final String DEVICE_STATUS_INFO = "device_status_info";

    public static final String QUERY_DEVICE_STATUS_TIME = "query_device_status_time";

    public static final String QUERY_APP_POSID_SUCCESS_TIME = "query_app_posid_success_time";

    public static final String REPORT_INSTALL_LIST_SUCCESS_TIME = "report_install_list_success_time";

    /**
     * The value comes before the key, the reverse of putValue(Context, String, Object). When the
     * value is a String, a call with key and value swapped still compiles and stores the pair the
     * wrong way round.
     */
    public static void putValue(SharedPreferences.Editor editor, Object value, String key) {
        putTypedValue(editor, value, key);
    }

    /**
     * The map is read only when the posted Runnable runs, and putAll then clears it, so the caller
     * must not go on using or changing it after this call.
     */
    public static void putAllAsync(final Context context, final Map<String, Object> data) {
        if (context == null) {
            throw new IllegalArgumentException("context is null !!!");
        }

        DelayedTaskRunner.post(new Runnable() {

            @Override
            public void run() {
                putAll(context, data);

            }
        });
    }

    public static void putAll(Context context, final Map<String, Object> data) {
        if (context == null) {
            throw new IllegalArgumentException("context is null !!!");
        }
        SharedPreferences sp = context.getSharedPreferences(SP_REAPER_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Iterator iterator = data.entrySet().iterator();
        Map.Entry entry = null;
        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            // Keys must be Strings; any other key fails this cast with ClassCastException.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            putTypedValue(editor, value, key);
        }
        // clear changes the caller's map. On an unmodifiable map it throws
        // UnsupportedOperationException before commit is reached, so none of the entries are
        // saved.
        data.clear();
        // commit writes all collected entries in one batch and blocks until the write is done.
        editor.commit();
    }

    /**
     * Values of any other type, including null, Double and Set, match no branch and are not
     * stored; for example a Double 1.5 leaves the key as it was.
     */
    public static void putTypedValue(SharedPreferences.Editor editor, Object value, String key) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        }
    }

    /**
     * putInt, putString, putLong and putBoolean all end here. The write happens inside the posted
     * Runnable, so a get right after may return the old value or the default until that Runnable
     * has committed.
     */
    public static void putValue(Context context, String key, Object value) {
        SettingsStore.putValueAsync(context, SP_REAPER_CONFIG, key, value);

    }

    // fileName is not used; values always go to SP_REAPER_CONFIG
    public static void putValueAsync(final Context context, final String fileName, final String key,
                                     final Object value) {
        if (context == null) {
            throw new IllegalArgumentException("context is null !!!");
        }
        DelayedTaskRunner.post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sp = context.getSharedPreferences(SP_REAPER_CONFIG, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                SettingsStore.putValue(editor, value, key);
                editor.commit();
            }
        });
    }

    public static String getString(Context context, String key) {
        // A missing key reads as the empty string, not null.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(SP_REAPER_CONFIG, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences(SP_REAPER_CONFIG, Context.MODE_PRIVATE);
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning defValue; the same holds for the other getters.
        return sp.getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        putValue(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        putValue(context, key, value);
    }

    public static void putLong(Context context, String key, long value) {
        putValue(context, key, value);
    }

    public static float getFloat(Context context, String key, float defValue) {
        SharedPreferences sp = context.getSharedPreferences(SP_REAPER_CONFIG, Context.MODE_PRIVATE);
        return sp.getFloat(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        SharedPreferences sp = context.getSharedPreferences(SP_REAPER_CONFIG, Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }


    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(SP_REAPER_CONFIG, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static boolean getBoolean(Context context, String key) {

        // A missing key reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(SP_REAPER_CONFIG, Context.MODE_PRIVATE);
        // This is true for a stored value of any type, so a later typed get can still throw if the
        // type does not match.
        return sp.contains(key);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putValue(context, key, value);
    }

    public static void removeAsync(final Context context, final String key) {
        if (context == null) {
            throw new IllegalArgumentException("context is null !!!");
        }
        DelayedTaskRunner.post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sp = context.getSharedPreferences(SP_REAPER_CONFIG, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.remove(key).commit();
            }
        });
    }
}
