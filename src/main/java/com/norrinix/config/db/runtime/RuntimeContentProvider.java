/*
 * Exposes five tables of a local SQLite runtime database through content URIs, and a call() entry
 * point that runs named commands: reading and toggling debug switches, setting the device channel,
 * reporting extension values and permission flags. onCreate builds the UriMatcher and dbHelper
 * together, and only when a Context exists; query, insert, update and delete check both before
 * touching the database. Each table operation turns the matched URI code into a table name and
 * runs inside a transaction that is closed in finally. call() compares the method string against
 * the constants below and answers with a Bundle, or null for an unknown method or any caught
 * exception.
 */
package com.norrinix.config.db.runtime;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.norrinix.PersonalAdsPolicy;
import com.norrinix.ProcessUtils;
import com.norrinix.QdasConfig;
import com.norrinix.QdasTracker;
import com.norrinix.ReaperLog;
import com.norrinix.ReaperPropertyManager;
import com.norrinix.RuntimeDbHelper;
import com.norrinix.cache.AdCacheManager;
import com.norrinix.common.Device;
import com.norrinix.loader.ExtendParamSetter;
import com.norrinix.loader.ReaperCustomController;
import com.norrinix.reaper.BumpVersion;
import com.norrinix.thirdparty.fastjson.JSONArray;
import com.norrinix.thirdparty.fastjson.JSONException;
import com.norrinix.thirdparty.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * 数据支持
 */
public class RuntimeContentProvider extends ContentProvider {

    /**
     * Assigned only in onCreate, together with uriMatcher; both stay null if onCreate found no
     * Context, and every table method returns early in that case.
     */
    public RuntimeDbHelper dbHelper;
    //通过UriMatcher解析uri
    public UriMatcher uriMatcher;

    /**
     * Codes returned by uriMatcher.match for each registered table path; any other URI yields
     * UriMatcher.NO_MATCH (-1) and falls into the default branch of each switch.
     */
    private static final int BASE_COMPONENT = 1;
    private static final int RUNTIME_INFO = 2;
    private static final int RUNTIME_PROPERTY = 3;
    private static final int AD_INFO = 4;
    private static final int AD_TRACE = 5;

    public static final String LOG_TAG = "RuntimeContentProvider";
    /**
     * Command names compared against the method argument of call(); callers in other processes
     * send these exact strings, so renaming a value breaks them even though the Java constant
     * keeps its name.
     */
    public static final String METHOD_GET_REAPER_VERSION = "getReaperVersion";
    public static final String METHOD_GET_RUNTIME_PROPERTY_SWITCH = "getRuntimePropertySwitch";
    public static final String METHOD_SET_RUNTIME_PROPERTY_SWITCH = "setRuntimePropertySwitch";
    public static final String METHOD_CLEAR_RUNTIME_INFO = "clearRuntimeInfo";
    public static final String METHOD_CLEAR_QDAS_INFO = "clearQdasInfo";

    public static final String METHOD_SET_DEVICE_CHANNEL = "setDeviceChannel";
    public static final String METHOD_CLEAR_DEVICE_CHANNEL = "clearDeviceChannel";
    public static final String METHOD_GET_DEVICE_CHANNEL = "getDeviceChannel";

    public static final String METHOD_SET_REAPER_DEBUG_MODE = "setReaperDebugMode";
    public static final String METHOD_SET_REAPER_LOG_ENABLED = "setReaperLogEnabled";
    public static final String METHOD_SET_REAPER_IGNORE_NEW_PROTECT =
            "setReaperIgnoreNewProtect";
    public static final String METHOD_SET_REAPER_IGNORE_ABROAD = "setReaperIgnoreAbroad";

    public static final String METHOD_GET_REAPER_DEBUG_MODE = "getReaperDebugMode";
    public static final String METHOD_GET_REAPER_LOG_ENABLED = "getReaperLogEnabled";
    public static final String METHOD_GET_REAPER_IGNORE_NEW_PROTECT =
            "getReaperIgnoreNewProtect";
    public static final String METHOD_GET_REAPER_IGNORE_ABROAD = "getReaperIgnoreAbroad";

    public static final String METHOD_GET_EXT_VALUE = "getExtValue";

    public static final String METHOD_SET_DEST_VIEW = "setDestView";

    public static final String METHOD_GET_USER_PERMISSION_VALUE = "getUserPermissionValue";


    /**
     * Shared by the four debug setters: stores the flag as the string "true" or "false" under the
     * given property key, then copies it into the matching static field of this process.
     * methodName is used only in the error log text.
     */
    private Bundle setReaperProperty(String methodName, String property, Bundle extras) {
        try {
            if (extras == null) {
                ReaperLog.errorWithTag(LOG_TAG,
                        "call " + methodName + " with null parameter");
                return null;
            }

            Context context = getContext();
            // Only an int flag of exactly 1 counts as true; a missing key (default 0), 2 or -1 all
            // store "false".
            boolean result = (extras.getInt("flag", 0) == 1);
            // The stored string is what getReaperProperty later returns, so set and get stay in
            // step even across restarts of this process, while the static fields below affect only
            // the process running this provider.
            ReaperPropertyManager.getInstance().putRuntimeValue(context,
                    property, result ? "true" : "false");
            // 设置到运行时
            if ("debug.reaper.debug.mode".equals(property)) {
                Device.debugMode = result;
            } else if ("debug.reaper.log.enabled".equals(property)) {
                ReaperLog.debuggable = result;
            } else if ("debug.reaper.ignore.newprotect".equals(property)) {
                AdCacheManager.ignoreNewProtect = result;
            } else if ("debug.reaper.ignore.abroad".equals(property)) {
                AdCacheManager.ignoreAbroad = result;
            }

            // Success is reported as int 1 under "result"; a null extras or an exception both give
            // null instead, so callers cannot tell those two failures apart from the return value.
            Bundle resultBundle = new Bundle();
            resultBundle.putInt("result", 1);
            return resultBundle;
        } catch (Exception e) {
            ReaperLog.errorWithTag(LOG_TAG, "setReaperProperty error:" +
                    e.getMessage());
            return null;
        }
    }

    /**
     * Each branch returns as soon as its name matches, so at most one command runs per call;
     * everything runs inside one try, and any exception falls through to the null return at the
     * end.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {

        try {
            ReaperLog.debugWithTag(LOG_TAG, "call method is " + method);
            if (METHOD_GET_REAPER_VERSION.equals(method)) {
                Bundle resultBundle = new Bundle();
                resultBundle.putString("reaper_version", BumpVersion.value());
                return resultBundle;
            }

            // 获取是否打开ReaperSDK监控运行时代码信息属性开关
            if (METHOD_GET_RUNTIME_PROPERTY_SWITCH.equals(method)) {
                Bundle resultBundle = new Bundle();
                resultBundle.putInt("runtime_property_switch",
                        ReaperPropertyManager.getInstance().isPropertySwitchOpened(getContext()) ? 1 : 0);
                return resultBundle;
            }

            // 设置是否打开ReaperSDK监控运行时代码信息属性开关
            if (METHOD_SET_RUNTIME_PROPERTY_SWITCH.equals(method)) {
                // Null extras returns null here, not a Bundle with result 0.
                if (extras == null) {
                    ReaperLog.errorWithTag(LOG_TAG,
                            "call METHOD_SET_RUNTIME_PROPERTY_SWITCH with null parameter");
                    return null;
                }
                // An absent key is passed on as 0.
                int runtime_property_switch = extras.getInt("runtime_property_switch", 0);
                ReaperPropertyManager.getInstance().saveSwitchStatus(getContext(), runtime_property_switch);
                Bundle resultBundle = new Bundle();
                resultBundle.putInt("result", 1);
                return resultBundle;
            }

            // 清空运行时监控信息
            if (METHOD_CLEAR_RUNTIME_INFO.equals(method)) {
                ReaperPropertyManager.getInstance().clearAllRuntimeInfo(getContext());
                Bundle resultBundle = new Bundle();
                resultBundle.putInt("result", 1);
                return resultBundle;
            }

            // 清空广告数据
            if (METHOD_CLEAR_QDAS_INFO.equals(method)) {
                QdasTracker.clearAdInfo(getContext());
                Bundle resultBundle = new Bundle();
                resultBundle.putInt("result", 1);
                return resultBundle;
            }

            // 设置渠道号
            if (METHOD_SET_DEVICE_CHANNEL.equals(method)) {
                if (extras == null) {
                    ReaperLog.errorWithTag(LOG_TAG,
                            "call METHOD_SET_DEVICE_CHANNEL with null parameter");
                    return null;
                }

                // Bundle.getString with a default returns "" for a missing key, so both absent and
                // empty channels land in the first branch with result 0 and leave the current
                // channel unchanged.
                Bundle resultBundle = new Bundle();
                String channel = extras.getString("candidate_channel", "");
                if (channel == null || "".equals(channel)) {
                    resultBundle.putInt("result", 0);
                } else {
                    Device.setChannel(channel);
                    resultBundle.putInt("result", 1);
                }
                return resultBundle;
            }

            // 获取渠道号
            if (METHOD_GET_DEVICE_CHANNEL.equals(method)) {
                Bundle resultBundle = new Bundle();
                // Unlike most commands, "result" here is a String, the current channel, not an int
                // status.
                resultBundle.putString("result", Device.getChannel());
                return resultBundle;
            }

            // 清空渠道号
            if (METHOD_CLEAR_DEVICE_CHANNEL.equals(method)) {
                // Clearing stores an empty string rather than null, so a later getDeviceChannel
                // returns "" instead of null.
                Device.setChannel("");
                Bundle resultBundle = new Bundle();
                resultBundle.putInt("result", 1);
                return resultBundle;
            }

            // 设置sdk debug模式
            if (METHOD_SET_REAPER_DEBUG_MODE.equals(method)) {
                // The four setters differ only in the property key; each key must equal the
                // literal checked inside setReaperProperty and the one read by the matching getter
                // below.
                return setReaperProperty(METHOD_SET_REAPER_DEBUG_MODE,
                        "debug.reaper.debug.mode", extras);
            }

            // 设置sdk 打印log模式
            if (METHOD_SET_REAPER_LOG_ENABLED.equals(method)) {
                return setReaperProperty(METHOD_SET_REAPER_LOG_ENABLED,
                        "debug.reaper.log.enabled", extras);
            }

            // 设置sdk ignore newprotect开关
            if (METHOD_SET_REAPER_IGNORE_NEW_PROTECT.equals(method)) {
                return setReaperProperty(METHOD_SET_REAPER_IGNORE_NEW_PROTECT,
                        "debug.reaper.ignore.newprotect", extras);
            }

            // 设置sdk ignore abroad开关
            if (METHOD_SET_REAPER_IGNORE_ABROAD.equals(method)) {
                return setReaperProperty(METHOD_SET_REAPER_IGNORE_ABROAD,
                        "debug.reaper.ignore.abroad", extras);
            }

            // 获取sdk debug模式
            if (METHOD_GET_REAPER_DEBUG_MODE.equals(method)) {
                // Getters read back the persisted string, "true" or "false" once set, rather than
                // the live static field.
                return getReaperProperty("debug.reaper.debug.mode");
            }

            // 获取sdk 打印log模式
            if (METHOD_GET_REAPER_LOG_ENABLED.equals(method)) {
                return getReaperProperty("debug.reaper.log.enabled");
            }

            // 获取sdk ignore newprotect开关
            if (METHOD_GET_REAPER_IGNORE_NEW_PROTECT.equals(method)) {
                return getReaperProperty("debug.reaper.ignore.newprotect");
            }

            // 获取sdk ignore abroad开关
            if (METHOD_GET_REAPER_IGNORE_ABROAD.equals(method)) {
                return getReaperProperty("debug.reaper.ignore.abroad");
            }

            // Collects eight extension values, the channel id and the first activation time into
            // one string under "result".
            if (METHOD_GET_EXT_VALUE.equals(method)) {
                String firstTimeStamp = ExtendParamSetter.getFirstActivateTime();
                String extValue1 = ExtendParamSetter.getExt1();
                String extValue2 = ExtendParamSetter.getExt2();
                String extValue3 = ExtendParamSetter.getExt3();
                String extValue4 = ExtendParamSetter.getExt4();
                String extValue5 = ExtendParamSetter.getExt5();
                String extValue6 = ExtendParamSetter.getExt6();
                String extValue7 = ExtendParamSetter.getExt7();
                String extValue8 = ExtendParamSetter.getExt8();
                String channelId = ExtendParamSetter.getChannelId();

                // 激活时间以秒为单位，补齐为毫秒
                String firstTimeString = "";
                // The stored activation time is in seconds; appending "000" turns it into
                // milliseconds for Date, e.g. "1700000000" becomes 1700000000000. A non-numeric
                // value throws NumberFormatException, which the outer catch turns into a null
                // reply.
                if (!TextUtils.isEmpty(firstTimeStamp)) {
                    // SimpleDateFormat uses the device's default time zone and locale, so the same
                    // timestamp can print differently on different devices.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(Long.parseLong(firstTimeStamp + "000"));
                    firstTimeString = simpleDateFormat.format(date);
                }
                // The order is fixed: ext1 to ext8, then channel id, then the formatted time;
                // Arrays.toString renders it as "[a, b, ..., time]" with "null" for missing
                // values, and readers split by position.
                String[] extArray = new String[] { extValue1, extValue2, extValue3, extValue4,
                        extValue5, extValue6, extValue7, extValue8, channelId, firstTimeString };

                Bundle resultBundle = new Bundle();
                resultBundle.putString("result", Arrays.toString(extArray));
                return resultBundle;
            }

            // Replies with a String under "result" describing the first check that fails, in this
            // order: process, null extras, empty path, type, empty code.
            if (METHOD_SET_DEST_VIEW.equals(method)) {
                Bundle resultBundle = new Bundle();

                // This check runs before extras is examined, so a call from the wrong process is
                // refused whatever its parameters.
                if (!ProcessUtils.isCurrentProcess(getContext())) {
                    ReaperLog.errorWithTag(LOG_TAG,
                            "call not in main process");
                    resultBundle.putString("result", "call not in main process");
                    return resultBundle;
                }

                if (extras == null) {
                    ReaperLog.errorWithTag(LOG_TAG,
                            "call METHOD_SET_EXTENDED_DEST_VIEW with null parameter");
                    resultBundle.putString("result", "call METHOD_SET_EXTENDED_DEST_VIEW with null parameter");
                    return resultBundle;
                }

                String channel = extras.getString("dest_view_path", "");
                if (channel == null || "".equals(channel)) {
                    resultBundle.putString("result", "destViewPath value is empty");
                } else {
                    // -1 is the sentinel for an absent "dest_view_type"; any other int, including
                    // 0 and negatives other than -1, passes.
                    int destViewType = extras.getInt("dest_view_type", -1);
                    if (destViewType == -1) {
                        resultBundle.putString("result", "destViewType value is illegal");
                        return resultBundle;
                    }

                    String destViewCode = extras.getString("dest_view_code", "");
                    if (destViewCode == null || "".equals(destViewCode)) {
                        resultBundle.putString("result", "destViewCode value is null");
                        return resultBundle;
                    }
                }

                return resultBundle;
            }

            if (METHOD_GET_USER_PERMISSION_VALUE.equals(method)) {
                Bundle resultBundle = new Bundle();
                // The reply key here is "userProperty", not "result".
                resultBundle.putString("userProperty", getUserPermissionJson());
                return resultBundle;
            }
        } catch (Exception e) {
            ReaperLog.errorWithTag(LOG_TAG, "call error:" +
                    e.getMessage());
        }
        ReaperLog.debugWithTag(LOG_TAG, "call method return with null");
        return null;
    }

    /**
     * Returns -1 when the provider is not initialised or no database is available, otherwise the
     * number of deleted rows; after a caught exception it returns count, which is still 0 unless
     * the exception came after delete returned.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase database = null;
        int count = 0;
        try {
            if (dbHelper == null || uriMatcher == null) {
                ReaperLog.debugWithTag(LOG_TAG, "delete dbHelper is null");
                return -1;
            }
            database = dbHelper.getWritableDatabase();
            if (database == null) {
                ReaperLog.debugWithTag(LOG_TAG, "delete db is null");
                return -1;
            }
            // The transaction is opened before the URI is matched; endTransaction in finally
            // commits only if setTransactionSuccessful was reached and rolls back otherwise.
            database.beginTransaction();
            String result = null;
            switch (uriMatcher.match(uri)) {
                case BASE_COMPONENT:
                    result = "base_component";
                    break;
                case RUNTIME_INFO:
                    result = "runtime_info";
                    break;
                case RUNTIME_PROPERTY:
                    result = "runtime_property";
                    break;
                case AD_INFO:
                    result = "adinfo";
                    break;
                case AD_TRACE:
                    result = "ad_trace";
                    break;
                default:
                    break;
            }
            count = database.delete(result, selection, selectionArgs);
            database.setTransactionSuccessful();
            return count;
        } catch (Exception e) {
            ReaperLog.errorWithTag(LOG_TAG, "delete error:" +
                    e.getMessage());
        } finally {
            // database is non-null here only if getWritableDatabase returned one, which is also
            // when beginTransaction was called, so this closes exactly the transaction opened
            // above on both the return and exception paths.
            if (database != null) {
                database.endTransaction();
            }
        }
        return count;
    }

    /**
     * Returns the MIME type that QdasConfig defines for each table, or null before onCreate has
     * built the matcher or for an unmatched URI.
     */
    @Override
    public String getType(Uri uri) {
        if (uriMatcher == null) {
            return null;
        }
        String result = null;
        switch (uriMatcher.match(uri)) {
            case BASE_COMPONENT:
                result = QdasConfig.BASE_COMPONENT_TYPE;
                break;
            case RUNTIME_INFO:
                result = QdasConfig.RUNTIME_INFO_TYPE;
                break;
            case RUNTIME_PROPERTY:
                result = QdasConfig.RUNTIME_PROPERTY_TYPE;
                break;
            case AD_INFO:
                result = QdasConfig.AD_INFO_TYPE;
                break;
            case AD_TRACE:
                result = QdasConfig.AD_TRACE_TYPE;
                break;
            default:
                break;
        }
        return result;
    }


    /**
     * Returns BASE_URI + table + "/" + new row id, or null when not initialised, on an unmatched
     * URI or after an exception. SQLiteDatabase.insert returns -1 when the row cannot be written,
     * and that -1 then appears in the returned URI, e.g. ".../adinfo/-1".
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase database = null;
        try {
            if (dbHelper == null || uriMatcher == null) {
                ReaperLog.debugWithTag(LOG_TAG, "insert dbHelper is null");
                return null;
            }
            database = dbHelper.getWritableDatabase();
            if (database == null) {
                ReaperLog.debugWithTag(LOG_TAG, "insert db is null");
                return null;
            }
            database.beginTransaction();
            long newid = 0;
            Uri insertResultUri = null;
            switch (uriMatcher.match(uri)) {
                case BASE_COMPONENT:
                    newid = database.insert("base_component", null, values);
                    insertResultUri = Uri.parse(QdasConfig.BASE_URI +
                            "base_component/" + newid);
                    break;
                case RUNTIME_INFO:
                    newid = database.insert("runtime_info", null, values);
                    insertResultUri = Uri.parse(QdasConfig.BASE_URI +
                            "runtime_info/" + newid);
                    break;
                case RUNTIME_PROPERTY:
                    newid = database.insert("runtime_property", null, values);
                    insertResultUri = Uri.parse(QdasConfig.BASE_URI +
                            "runtime_property/" + newid);
                    break;
                case AD_INFO:
                    newid = database.insert("adinfo", null, values);
                    insertResultUri = Uri.parse(QdasConfig.BASE_URI +
                            "adinfo/" + newid);
                    break;
                case AD_TRACE:
                    newid = database.insert("ad_trace", null, values);
                    insertResultUri = Uri.parse(QdasConfig.BASE_URI +
                            "ad_trace/" + newid);
                    break;
                // An unmatched URI writes nothing, still marks the empty transaction successful
                // and returns null.
                default:
                    insertResultUri = null;
                    break;
            }
            database.setTransactionSuccessful();
            return insertResultUri;
        } catch (Exception e) {
            ReaperLog.errorWithTag(LOG_TAG, "insert error:" +
                    e.getMessage());
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
        return null;
    }

    /**
     * Returns false, leaving uriMatcher and dbHelper null, when there is no Context; every table
     * method then takes its early "is null" return.
     */
    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            // Runs first, before QdasConfig.AUTHORITY is read below and before BASE_URI is used by
            // insert.
            QdasConfig.initStaticValues(context);
            //arg表示UriMatcher.NO_MATCH
            uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
            uriMatcher.addURI(QdasConfig.AUTHORITY, "base_component", BASE_COMPONENT);
            uriMatcher.addURI(QdasConfig.AUTHORITY, "runtime_info", RUNTIME_INFO);
            uriMatcher.addURI(QdasConfig.AUTHORITY, "runtime_property", RUNTIME_PROPERTY);
            uriMatcher.addURI(QdasConfig.AUTHORITY, "adinfo", AD_INFO);
            uriMatcher.addURI(QdasConfig.AUTHORITY, "ad_trace", AD_TRACE);
            // The database file name and schema version are passed to RuntimeDbHelper here.
            dbHelper = new RuntimeDbHelper(context,
                    "reaper_runtime.db", null, 1);
            return true;
        }
        return false;
    }

    /**
     * Opens a readable database, runs the query for the matched table inside a transaction, and
     * returns the Cursor after that transaction has been closed in finally. An unmatched URI
     * returns null, as do a missing helper or database and any exception.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase database = null;
        try {
            if (dbHelper == null || uriMatcher == null) {
                ReaperLog.debugWithTag(LOG_TAG, "query mDBHelper is null");
                return null;
            }
            database = dbHelper.getReadableDatabase();
            if (database == null) {
                ReaperLog.debugWithTag(LOG_TAG, "query db is null");
                return null;
            }

            // Mirrors the write methods: the transaction is committed in finally only if
            // setTransactionSuccessful ran.
            database.beginTransaction();
            Cursor cursor = null;
            switch (uriMatcher.match(uri)) {
                case BASE_COMPONENT:
                    cursor = database.query("base_component",
                            projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case RUNTIME_INFO:
                    cursor = database.query("runtime_info",
                            projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case RUNTIME_PROPERTY:
                    cursor = database.query("runtime_property",
                            projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case AD_INFO:
                    cursor = database.query("adinfo",
                            projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                case AD_TRACE:
                    cursor = database.query("ad_trace",
                            projection, selection, selectionArgs, null, null, sortOrder);
                    break;
                default:
                    break;
            }
            database.setTransactionSuccessful();
            return cursor;
        } catch (Exception e) {
            ReaperLog.errorWithTag(LOG_TAG, "query error:" +
                    e.getMessage());
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
        return null;
    }

    /**
     * Returns -1 when the provider is not initialised or no database is available, otherwise the
     * number of updated rows; after a caught exception it returns count, which is 0 unless the
     * update had already finished.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase database = null;
        int count = 0;
        try {
            if (dbHelper == null || uriMatcher == null) {
                ReaperLog.debugWithTag(LOG_TAG, "update dbHelper is null");
                return -1;
            }
            database = dbHelper.getWritableDatabase();
            if (database == null) {
                ReaperLog.debugWithTag(LOG_TAG, "update db is null");
                return -1;
            }
            // Opened before the table is chosen, and committed or rolled back in finally like
            // delete.
            database.beginTransaction();
            String result = null;

            if (values != null) {
                switch (uriMatcher.match(uri)) {
                    case BASE_COMPONENT:
                        result = "base_component";
                        break;
                    case RUNTIME_INFO:
                        result = "runtime_info";
                        break;
                    case RUNTIME_PROPERTY:
                        result = "runtime_property";
                        break;
                    case AD_INFO:
                        result = "adinfo";
                        break;
                    case AD_TRACE:
                        result = "ad_trace";
                        break;
                    default:
                        break;
                }
            }
            count = database.update(result, values, selection, selectionArgs);
            database.setTransactionSuccessful();
            return count;
        } catch (Exception e) {
            ReaperLog.errorWithTag(LOG_TAG, "update error:" +
                    e.getMessage());
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
        return count;
    }

    /**
     * Wraps the persisted string for one debug property under "result"; any exception is logged
     * and gives null, which call() returns unchanged.
     */
    private Bundle getReaperProperty(String property) {
        try {
            Context context = getContext();
            String value = ReaperPropertyManager.getInstance().getRuntimeValue(context, property);
            Bundle resultBundle = new Bundle();
            resultBundle.putString("result", value);
            return resultBundle;
        } catch (Exception e) {
            ReaperLog.errorWithTag(LOG_TAG, "getReaperProperty error:" +
                    e.getMessage());
            return null;
        }
    }

    /**
     * Builds {"userpermission":[{...}]}: an array holding a single object with nine flags. Clients
     * read the keys exactly as written here, including "canUserLocation" and the capitalised
     * personal-ads keys. Returns "" if building the JSON throws JSONException.
     */
    public String getUserPermissionJson(){
        String jsonresult = "";
        JSONObject userpermission = new JSONObject();
        try{
            JSONArray jsonArray = new JSONArray();
            JSONObject userpermissionLists = new JSONObject();
            userpermissionLists.put("canUserLocation", ReaperCustomController.isCanUseLocation());
            userpermissionLists.put("canUsePhoneState", ReaperCustomController.isCanUsePhoneState());
            userpermissionLists.put("canUseWifiState", ReaperCustomController.isCanUseWifiState());
            userpermissionLists.put("canUseWriteExternal", ReaperCustomController.isCanUseWriteExternal());
            userpermissionLists.put("canUseOaid", ReaperCustomController.isCanUseOaid());
            userpermissionLists.put("canUseAppList", ReaperCustomController.isCanUseAppList());
            userpermissionLists.put("canUseAndroidId", ReaperCustomController.isCanUseAndroidId());
            // The two personal-ads entries read their values through the provider's Context; the
            // seven entries above take no Context.
            userpermissionLists.put("CustomLimitPersonalAds",PersonalAdsPolicy.getCustomLimitPersonalAds(getContext()));
            userpermissionLists.put("LimitPersonalAds",PersonalAdsPolicy.isLimitPersonalAds(getContext()));
            jsonArray.add(userpermissionLists);
            userpermission.put("userpermission", jsonArray);

            jsonresult  = userpermission.toString();
            ReaperLog.debugWithTag(LOG_TAG, "jsonresult =" + jsonresult);
            return jsonresult;
        }catch (JSONException e) {
           e.printStackTrace();
        }
        return jsonresult;
    }
}
